/*
 * Plays a later game until at least three birds sit on the two blue-bird lines, and checks that a
 * tap on a bird does nothing until the shoot bonus is hit. While the power lasts, each tap
 * detaches one bird, adds one to the bird count and lowers the two ropes' summed load by one; two
 * fingers on one bird count once. After the power runs out, a tap leaves the bird in place.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShootTest
{
	/**
	 * Collects the sprites from both blue-bird lists that still have a parent; detached ones are
	 * skipped, so the result shrinks as birds are killed.
	 */
	@SuppressWarnings("unchecked")
	private static List<Entity> birdsOnTheLines(BaseScene game)
	{
		List<Entity> birds = new ArrayList<Entity>();
		for (String list : new String[] { "bluebird1spritearray", "bluebird2spritearray" })
		{
			for (Entity bird : (List<Entity>) Inside.get(game, list))
			{
				if (bird.getParent() != null)
				{
					birds.add(bird);
				}
			}
		}
		return birds;
	}

	@Test
	public void aShootHitLetsATapKillABirdForTenAndAHalfSeconds() throws InterruptedException
	{
		Player player = Inside.newGame(Inside.laterGame());
		player.tap(240, 400);
		BaseScene game = player.scene();
		// Waits at most 80 real steps of 0.1 s, about 8 s; the assertion below fails if three
		// birds never arrive.
		for (int i = 0; i < 80 && birdsOnTheLines(game).size() < 3; i++)
		{
			player.runReal(0.1f);
		}
		player.run(1);
		List<Entity> birds = birdsOnTheLines(game);
		assertTrue(birds.size() >= 3);

		// Before the shoot bonus, a tap does nothing to a bird.
		player.tap(birds.get(0).getX(), birds.get(0).getY());
		player.run(0.1f);
		assertNotNull(birds.get(0).getParent());

		// The bonus is created by a direct call and its sprite is hit at once, so the test does
		// not wait for the game to spawn one.
		Inside.call(game, "createshoot", 240);
		Inside.throwAt(player, (Entity) Inside.get(game, "shootsprite"));
		assertTrue((Boolean) Inside.get(game, "shootactive"));
		assertEquals("x 1", Inside.text(game, "birdcount"));
		// The summed load before the first kill; each later check expects one less per bird
		// killed.
		int onLines = (Integer) Inside.get(game, "rope1count") + (Integer) Inside.get(game, "rope2count");
		player.tap(birds.get(0).getX(), birds.get(0).getY());
		player.run(0.1f);
		assertNull(birds.get(0).getParent());
		assertEquals("x 2", Inside.text(game, "birdcount"));
		assertEquals(onLines - 1, (Integer) Inside.get(game, "rope1count") + (Integer) Inside.get(game, "rope2count"));

		// Two fingers on one bird in the same frame kill and count it once.
		player.tapTwice(birds.get(2).getX(), birds.get(2).getY());
		player.run(0.1f);
		assertNull(birds.get(2).getParent());
		assertEquals("x 3", Inside.text(game, "birdcount"));
		assertEquals(onLines - 2, (Integer) Inside.get(game, "rope1count") + (Integer) Inside.get(game, "rope2count"));

		// The hit came about 0.75 s before; the power lasts 10.5 s.
		player.run(9);
		assertTrue((Boolean) Inside.get(game, "shootactive"));
		// Elapsed since the hit: 0.75 + 0.1 + 0.1 + 9 = 9.95 s, still under 10.5; another 1.3 s
		// makes 11.25 s, past it.
		player.run(1.3f);
		assertFalse((Boolean) Inside.get(game, "shootactive"));
		player.tap(birds.get(1).getX(), birds.get(1).getY());
		player.run(0.1f);
		assertNotNull(birds.get(1).getParent());
		assertEquals("x 3", Inside.text(game, "birdcount"));
	}
}

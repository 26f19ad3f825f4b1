/*
 * Drives the game scene's angel and devil birds by hand, calling the scene's own creation methods
 * at x 240 and reading its fields by name through the Inside helper. The angel adds a bird per
 * tap, but a thrown stone that hits it costs 20 birds and removes it along with its sound. The
 * devil takes one bird for each mastercounter second; a first hit only turns it to tile 1 and adds
 * a bird, and a second hit removes it and stops the drain.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusBirdsTest
{
	@Test
	public void angelGivesOnTapCostsTwentyOnHitAndDevilTakesBirdsUntilHitTwice()
	{
		Player player = Inside.newGame(Inside.laterGame());
		player.tap(240, 400);
		BaseScene game = player.scene();

		// The angel bird, as the bonus task places it.
		Inside.call(game, "createangelbird", 240);
		// A short run lets the scene start the angel's sound.
		player.run(0.1f);
		Entity angel = (Entity) Inside.get(game, "angelbirdsprite");
		assertTrue(((Music) Inside.get(game, "angelsound")).isPlaying());
		player.tap(angel.getX(), angel.getY());
		player.tap(angel.getX(), angel.getY());
		// Two taps, one bird each.
		assertEquals("x 2", Inside.text(game, "birdcount"));
		Inside.throwAt(player, angel);
		// The hit costs 20: 2 - 20 gives -18.
		assertEquals("x -18", Inside.text(game, "birdcount"));
		assertNull(angel.getParent());
		assertFalse(((Music) Inside.get(game, "angelsound")).isPlaying());

		// The devil bird takes a bird each second while it lives.
		Inside.call(game, "createdevilbird", 240);
		AnimatedSprite devil = (AnimatedSprite) Inside.get(game, "devilbirdsprite");
		int bird = (Integer) Inside.get(game, "bird");
		int second = (Integer) Inside.get(game, "mastercounter");
		player.run(3);
		int seconds = (Integer) Inside.get(game, "mastercounter") - second;
		// Three seconds of play tick mastercounter at least twice, and the bird count falls by
		// exactly the ticks counted.
		assertTrue(seconds >= 2);
		assertEquals(bird - seconds, (int) (Integer) Inside.get(game, "bird"));

		// The first hit only marks it (+1), the second removes it (+1).
		bird = (Integer) Inside.get(game, "bird");
		second = (Integer) Inside.get(game, "mastercounter");
		Inside.throwAt(player, devil);
		// Seconds that pass during the throw still cost a bird each, so the expected count
		// subtracts them from the +1 for the hit.
		seconds = (Integer) Inside.get(game, "mastercounter") - second;
		assertEquals(1, devil.getCurrentTileIndex());
		assertNotNull(devil.getParent());
		assertEquals(bird + 1 - seconds, (int) (Integer) Inside.get(game, "bird"));
		bird = (Integer) Inside.get(game, "bird");
		second = (Integer) Inside.get(game, "mastercounter");
		Inside.throwAt(player, devil);
		assertNull(devil.getParent());
		assertFalse((Boolean) Inside.get(game, "devilbird"));
		int after = (Integer) Inside.get(game, "bird");
		// The drain may tick again before the second hit lands, so only a range can be checked.
		assertTrue(after <= bird + 1 && after >= bird + 1 - ((Integer) Inside.get(game, "mastercounter") - second));
		player.run(3);
		// With the devil gone, three more seconds take no birds.
		assertEquals(after, (int) (Integer) Inside.get(game, "bird"));
		assertFalse(((Music) Inside.get(game, "devilsound")).isPlaying());
	}
}

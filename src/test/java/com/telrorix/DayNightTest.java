/*
 * Runs the scene's day/night task once and steps engine time to check the comet and the crossfade
 * between the night and morning backgrounds. Thirty seconds after the task starts, a comet is
 * added and flies left until it is removed; the night fades out and the morning in over 120 s, and
 * 150 s after the comet the fade runs the other way.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DayNightTest
{
	/**
	 * Finds the first direct child drawn with the comet region, or null if none is on the scene.
	 */
	private static Sprite comet(Player player)
	{
		BaseScene game = player.scene();
		for (int i = 0; i < game.getChildCount(); i++)
		{
			if (game.getChildByIndex(i) instanceof Sprite && ((Sprite) game.getChildByIndex(i)).getTextureRegion() == player.resources().comet_region)
			{
				return (Sprite) game.getChildByIndex(i);
			}
		}
		return null;
	}

	@Test
	public void aCometCrossesAndTheSkyFadesToMorningAndBack()
	{
		Player player = Inside.newGame(Inside.laterGame());
		player.tap(240, 400);
		BaseScene game = player.scene();
		Entity night = (Entity) Inside.get(game, "bgnight");
		Entity morning = (Entity) Inside.get(game, "bgmorning");
		assertEquals(1, night.getAlpha(), 0);
		assertEquals(0, morning.getAlpha(), 0);

		// The day/night task, as its timer runs it: 30 s later the comet comes and the fade begins.
		Inside.runTask(game, "Backroundrepeatnormal");
		player.run(29.5f);
		assertNull(comet(player));
		assertEquals(1, night.getAlpha(), 0);
		player.run(1);
		Sprite comet = comet(player);
		assertNotNull(comet);
		float x = comet.getX();
		player.run(1);
		assertTrue(comet.getX() < x - 20);
		player.run(20);
		assertNull(comet.getParent());

		player.run(38.5f);
		// At 90 s the fade is 60 of its 120 s through, so both alphas are near 0.5.
		assertEquals(0.5f, night.getAlpha(), 0.02f);
		assertEquals(0.5f, morning.getAlpha(), 0.02f);
		player.run(60.5f);
		assertEquals(0, night.getAlpha(), 0);
		assertEquals(1, morning.getAlpha(), 0);

		// 150 s after the comet the sky turns back to night over 120 s.
		player.run(29);
		assertEquals(1, morning.getAlpha(), 0);
		player.run(30);
		// At about 209.5 s the return fade is 29.5 of 120 s in: morning near 0.75, night near
		// 0.25.
		assertEquals(0.75f, morning.getAlpha(), 0.02f);
		assertEquals(0.25f, night.getAlpha(), 0.02f);
	}
}

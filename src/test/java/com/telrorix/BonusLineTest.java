package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;

import java.util.Arrays;

import org.andengine.entity.Entity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BonusLineTest
{
	/**
	 * FLAGS, SPRITES and LIFE are parallel: index k is the same bonus in all three.
	 */
	private static final String[] FLAGS = { "angelbird", "money", "helmet", "shoot", "light", "twox", "devilbird" };
	private static final String[] SPRITES = { "angelbirdsprite", "moneysprite", "helmetsprite", "shootsprite", "lightsprite", "twoxsprite", "devilbirdsprite" };
	// Angel and devil live as long as their saved upgrades say (15 s and 20 s here), the others 16 s.
	private static final float[] LIFE = { 15, 16, 16, 16, 16, 16, 20 };

	@Test
	public void bonusesAppearOnTheTopLineGoAfterTheirTimeAndTopBandHitsGiveTheirEffects()
	{
		// Saved upgrades: angel 15 s, devil 20 s, money bag 200 coins, 2x time 10 s.
		Player player = Inside.newGame(Inside.laterGame("updateangel", "15", "updatedevil", "20", "updatemoneybag", "200",
				"updatetwoxtime", "10"));
		player.tap(240, 400);
		BaseScene game = player.scene();

		// Effects, one object at a time as the bonus task places it (x 240 is one of its places).
		Inside.call(game, "createtwox", 240);
		Inside.throwAt(player, (Entity) Inside.get(game, "twoxsprite"));
		Inside.call(game, "createmoney", 240);
		Inside.throwAt(player, (Entity) Inside.get(game, "moneysprite"));
		Inside.call(game, "createhelmet", 240);
		Inside.throwAt(player, (Entity) Inside.get(game, "helmetsprite"));
		player.run(6);
		Inside.call(game, "createlight", 240);
		Inside.throwAt(player, (Entity) Inside.get(game, "lightsprite"));
		// Birds 1 (2x) + 2 (money, doubled) + 4 (helmet, twice, doubled) + 1 (light, 2x over after
		// its saved 10 s); coins 300 + 2 x birds scored + the saved 200 of the money bag.
		assertEquals("x 8", Inside.text(game, "birdcount"));
		// 300 + 2 x 8 + 200 = 516.
		assertEquals("x 516", Inside.text(game, "coincount"));
		assertEquals("x 9", Inside.text(game, "helmetcount"));
		assertEquals("x 9", Inside.text(game, "lightningcount"));

		// The bonus line's own task, until every kind is up.
		double now = 0;
		double[] born = new double[FLAGS.length];
		Arrays.fill(born, -1);
		// At most 300 steps (6 s) are taken, so a kind that never appears ends the loop; the
		// checks below then fail for it.
		for (int i = 0; i < 300 && Arrays.stream(born).anyMatch(b -> b < 0); i++)
		{
			// The task runs once per step, as its timer would run it.
			Inside.runTask(game, "bonuslineloopc");
			player.run(0.02f);
			now += 0.02f;
			for (int k = 0; k < FLAGS.length; k++)
			{
				if (born[k] < 0 && (Boolean) Inside.get(game, FLAGS[k]))
				{
					born[k] = now;
					Entity sprite = (Entity) Inside.get(game, SPRITES[k]);
					assertNotNull(sprite.getParent());
					// Every bonus appears on the top line at y 620, within 2 px of one of the
					// fixed places.
					assertEquals(620, sprite.getY(), 0.01f);
					float x = sprite.getX();
					assertTrue(FLAGS[k] + " at " + x, Arrays.stream(new int[] { 0, 110, 130, 180, 240, 290, 360, 430, 480 }).anyMatch(p -> Math.abs(p - x) < 2));
				}
			}
		}
		double[] gone = new double[FLAGS.length];
		Arrays.fill(gone, -1);
		Entity[] sprites = new Entity[FLAGS.length];
		// Watched until 30 s: the devil's 20 s plus up to 6 s before it appeared still fits.
		while (now < 30)
		{
			player.run(0.1f);
			now += 0.1f;
			for (int k = 0; k < FLAGS.length; k++)
			{
				if (gone[k] < 0 && !(Boolean) Inside.get(game, FLAGS[k]))
				{
					gone[k] = now;
					sprites[k] = (Entity) Inside.get(game, SPRITES[k]);
					// Sampling is every 0.1 s, so a lifetime is checked to within 0.25 s.
					assertEquals(FLAGS[k], LIFE[k], gone[k] - born[k], 0.25f);
				}
			}
		}
		for (int k = 0; k < FLAGS.length; k++)
		{
			// Every kind must have gone, and its sprite must have left the scene.
			assertTrue(FLAGS[k], gone[k] > 0);
			assertNull(SPRITES[k], sprites[k].getParent());
		}
	}
}

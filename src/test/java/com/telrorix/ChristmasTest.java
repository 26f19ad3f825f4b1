/*
 * Starts the Christmas round from the menu tap at (320, 350) with saved angel and devil lifetimes
 * of 25 and 10 seconds, then checks its look and its santa bonus. The round is recorded as scene
 * "1", the menu music is released for looping Christmas music at volume 0.3, and the Christmas
 * night sky replaces the plain one. Two snow sprites fall and the blue birds use the Christmas
 * region. Santa takes the angel bird's place at the right end of the bonus line, adds a bird when
 * tapped, costs 20 when hit, and outlives the other bonuses.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.base.BaseScene;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager.SceneType;

import java.util.ArrayList;
import java.util.List;

import org.andengine.audio.music.Music;
import org.andengine.entity.Entity;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChristmasTest
{
	/**
	 * Collects the scene's direct children drawn with the shared snow region, compared by
	 * identity.
	 */
	private static List<Sprite> snow(BaseScene game, ResourcesManager resources)
	{
		List<Sprite> flakes = new ArrayList<Sprite>();
		for (int i = 0; i < game.getChildCount(); i++)
		{
			if (game.getChildByIndex(i) instanceof Sprite && ((Sprite) game.getChildByIndex(i)).getTextureRegion() == resources.snow)
			{
				flakes.add((Sprite) game.getChildByIndex(i));
			}
		}
		return flakes;
	}

	@Test
	public void theChristmasRoundHasItsSkySnowBirdsSantaAndMusic() throws InterruptedException
	{
		Player player = Inside.startFromMenu(320, 350, Inside.laterGame("updateangel", "25", "updatedevil", "10"));
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		assertEquals("1", player.db().getscene(0));
		BaseScene game = player.scene();
		ResourcesManager resources = player.resources();
		assertFalse(resources.menumusic.isPlaying());
		assertTrue(resources.menumusic.isReleased());
		assertTrue(resources.xmasmusic.isPlaying());
		assertTrue(resources.xmasmusic.isLooping());
		assertEquals(0.3f, resources.xmasmusic.getVolume(), 0.001f);
		assertFalse(resources.gamemusic.isPlaying());

		Sprite sky = (Sprite) Inside.get(game, "bgnightxmas");
		assertSame(resources.blueskynightxmas_region, sky.getTextureRegion());
		assertSame(game, sky.getParent());
		assertEquals(1, sky.getAlpha(), 0);
		assertNull(Inside.get(game, "bgnight"));

		List<Sprite> flakes = snow(game, resources);
		assertEquals(2, flakes.size());
		float y = flakes.get(0).getY();
		player.run(1);
		// In one second a flake's y drops by more than 20.
		assertTrue(flakes.get(0).getY() < y - 20);

		player.tap(240, 400);
		for (int i = 0; i < 60 && ((List<?>) Inside.get(game, "bluebird1spritearray")).size() + ((List<?>) Inside.get(game, "bluebird2spritearray")).size() == 0; i++)
		{
			// Birds appear on a real-time timer, so this waits up to 6 s of wall time for the
			// first one on either rope.
			player.runReal(0.1f);
		}
		List<?> birds = (List<?>) Inside.get(game, ((List<?>) Inside.get(game, "bluebird1spritearray")).isEmpty() ? "bluebird2spritearray" : "bluebird1spritearray");
		assertSame(resources.bluebirdxmas_region, ((Sprite) birds.get(0)).getTextureRegion());

		// The bonus task's bird is santa here, at the right end of the line.
		for (int i = 0; i < 300 && !(Boolean) Inside.get(game, "angelbird"); i++)
		{
			// The bonus task places kinds by chance, so it is run up to 300 times until the angel
			// slot is filled.
			Inside.runTask(game, "bonuslineloopc");
			player.run(0.02f);
		}
		Entity santa = (Entity) Inside.get(game, "santasprite");
		assertSame(game, santa.getParent());
		// x 480 is the right end of the line, within 2 units.
		assertEquals(480, santa.getX(), 2);
		assertEquals(620, santa.getY(), 0.01f);
		assertNull(Inside.get(game, "angelbirdsprite"));
		assertTrue(((Music) Inside.get(game, "santasound")).isPlaying());
		int bird = (Integer) Inside.get(game, "bird");
		int second = (Integer) Inside.get(game, "mastercounter");
		player.tap(santa.getX(), santa.getY());
		// If the devil also came up, each mastercounter second it lived took a bird.
		int taken = (Boolean) Inside.get(game, "devilbird") ? (Integer) Inside.get(game, "mastercounter") - second : 0;
		assertEquals(bird + 1 - taken, (int) (Integer) Inside.get(game, "bird"));

		// The other bonuses go (16 s, the devil its saved 10 s) while santa stays its saved 25 s.
		player.run(16.5f);
		bird = (Integer) Inside.get(game, "bird");
		Inside.throwAt(player, santa);
		// A stone hitting santa costs 20 birds, as with the angel.
		assertEquals(bird - 20, (int) (Integer) Inside.get(game, "bird"));
		assertNull(santa.getParent());
		assertFalse((Boolean) Inside.get(game, "angelbird"));
	}
}

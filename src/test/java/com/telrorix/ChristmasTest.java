package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.manager.SceneManager.SceneType;

import org.andengine.audio.music.Music;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Christmas (24) saves scene "1", ends the menu music and loads the game with the Christmas background. */
@RunWith(RobolectricTestRunner.class)
public class ChristmasTest
{
	@Test
	public void christmasLoadsChristmasGame()
	{
		Player player = Player.atMenu();
		Music menumusic = player.resources().menumusic;
		player.tap(320, 350);
		assertEquals("1", player.db().getscene(0));
		assertFalse(menumusic.isPlaying());
		assertTrue(menumusic.isReleased());
		assertEquals(SceneType.SCENE_GAMELOADING, player.sceneType());

		player.run(0.2f);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		Sprite night = player.field("bgnightxmas");
		assertSame(player.scene(), night.getParent());
		assertSame(player.resources().blueskynightxmas_region, night.getTextureRegion());
		assertNull(player.field("bgnight"));
	}
}

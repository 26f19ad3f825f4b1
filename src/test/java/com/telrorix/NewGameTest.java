/*
 * Seeds a saved scene state of "1" so the test can see New game overwrite it with "0". It then
 * checks the menu music, the loading scene and the game's background. The menu music object is
 * taken before the tap, because afterwards it has been stopped and released.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;

import org.andengine.audio.music.Music;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** New game (0) saves scene "0", ends the menu music and loads the game with the normal background. */
@RunWith(RobolectricTestRunner.class)
public class NewGameTest
{
	@Test
	public void newGameLoadsNormalGame()
	{
		GameDB saved = new GameDB(RuntimeEnvironment.getApplication()).open();
		saved.updatescenestate(0, "1");
		saved.close();

		Player player = Player.atMenu();
		Music menumusic = player.resources().menumusic;
		player.tap(130, 390);
		assertEquals("0", player.db().getscene(0));
		assertFalse(menumusic.isPlaying());
		assertTrue(menumusic.isReleased());
		// The loading scene comes up right after the tap; 0.2 engine seconds later the game scene
		// replaces it.
		assertEquals(SceneType.SCENE_GAMELOADING, player.sceneType());

		player.run(0.2f);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		Sprite night = player.field("bgnight");
		assertSame(player.scene(), night.getParent());
		assertSame(player.resources().blueskynight_region, night.getTextureRegion());
		// The Christmas background field stays null in a normal game.
		assertNull(player.field("bgnightxmas"));
	}
}

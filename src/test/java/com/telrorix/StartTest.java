/*
 * Starts the program and checks that the splash scene is still up at 4 s, the menu has replaced it
 * by 6.5 s, and the menu music is playing by then.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrorix.manager.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void splashThenMenuWithItsMusic()
	{
		Player player = Player.start();
		assertEquals(SceneType.SCENE_SPLASH, player.sceneType());
		player.run(4);
		assertEquals(SceneType.SCENE_SPLASH, player.sceneType());
		player.run(2.5f);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		assertTrue(player.resources().menumusic.isPlaying());
	}
}

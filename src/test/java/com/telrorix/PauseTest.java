/*
 * Plays one round and opens the pause window with the back key, then checks each of its buttons in
 * turn. The fields player and game are shared with the helper methods, and game is reassigned
 * after Restart so they check the new round. assertPaused and assertRunning each advance the
 * engine clock by two seconds and compare the displayed time before and after. The number of
 * "Timer-" threads is counted before the first round and must return to that number after leaving
 * to the menu.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;
import com.telrorix.scene.GameScene;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The back key pauses a round; back or Resume continue it, Restart starts a new one, Main menu
 * leaves it, and the Music and Sound buttons toggle and save their settings.
 */
@RunWith(RobolectricTestRunner.class)
public class PauseTest
{
	private Player player;
	private GameScene game;

	@Test
	public void pauseWindowAndItsButtons() throws InterruptedException
	{
		GameDB db = Player.returningPlayer();
		db.updatepowerline(0, "99");
		db.close();
		player = Player.atMenu();
		// The count is taken before any round starts, so threads from earlier activity setup are
		// not included.
		long timers = timerThreads();
		player.newGame();
		game = (GameScene) player.scene();
		player.run(2);

		player.back();
		assertPaused();
		int birds = Player.field(game, "rope1count");
		// Real time lets the java.util.Timer threads run, and rope 1 must gain no bird while
		// paused.
		player.runReal(2.5f);
		assertPaused();
		assertEquals(birds, (int) Player.<Integer>field(game, "rope1count"));
		player.back();
		assertRunning();

		player.back();
		// (240, 500) is Resume.
		player.tap(240, 500);
		assertRunning();

		// Music and Sound: off and saved, music on again; the round goes on with sound off.
		player.back();
		// (150, 200) toggles music and (350, 200) toggles sound.
		player.tap(150, 200);
		assertEquals("no", savedMusic());
		assertEquals(1, toggle("musicstate").getCurrentTileIndex());
		assertFalse(player.resources().gamemusic.isPlaying());
		player.tap(150, 200);
		assertEquals("yes", savedMusic());
		assertEquals(0, toggle("musicstate").getCurrentTileIndex());
		player.tap(350, 200);
		// Each Player.db call opens a new GameDB, so the test closes it after reading.
		GameDB saved = player.db();
		assertEquals("no", saved.getsoundstatus(0));
		saved.close();
		assertEquals(1, toggle("soundstate").getCurrentTileIndex());
		assertEquals(0f, player.resources().click.getVolume(), 0f);
		player.back();
		assertRunning();

		// Restart: a new round.
		player.back();
		// (240, 400) is Restart; after the new round loads, the same point taps the greeting
		// character away.
		player.tap(240, 400);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		assertNotSame(game, player.scene());
		game = (GameScene) player.scene();
		player.tap(240, 400);
		assertRunning();

		// Main menu. Neither round left its timer threads running.
		player.back();
		// (240, 300) is Main menu.
		player.tap(240, 300);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		// Timer threads can take a moment to end after the round is left, so this polls for up to
		// 2 real seconds.
		assertTrue(player.runRealUntil(2, () -> timerThreads() == timers));
	}

	private static long timerThreads()
	{
		// java.util.Timer names its threads "Timer-" followed by a number, so this counts the
		// game's timers.
		return Thread.getAllStackTraces().keySet().stream().filter(thread -> thread.getName().startsWith("Timer-")).count();
	}

	private void assertPaused()
	{
		assertTrue(Player.<Boolean>field(game, "pausewindowDisplayed"));
		assertSame(Player.field(game, "pausewindow"), game.getChildScene());
		assertFalse(player.resources().gamemusic.isPlaying());
		String clock = clock();
		player.run(2);
		assertEquals(clock, clock());
	}

	private void assertRunning()
	{
		assertFalse(Player.<Boolean>field(game, "pausewindowDisplayed"));
		assertTrue(player.resources().gamemusic.isPlaying());
		String clock = clock();
		player.run(2);
		assertFalse(clock.equals(clock()));
	}

	private String clock()
	{
		return Player.<Text>field(game, "time").getText().toString();
	}

	private AnimatedSprite toggle(String name)
	{
		return Player.field(game, name);
	}

	private String savedMusic()
	{
		GameDB saved = player.db();
		String music = saved.getmusicstatus(0);
		saved.close();
		return music;
	}
}

package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;

import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;
import com.telrorix.scene.GameScene;

import java.util.ArrayList;
import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * With both ropes down and no helmets the game-over window opens (once) with the round's bird
 * count, high score and coins, and the values are saved (here one lightning was spent); its
 * buttons share, start a new round, go to the menu or the store.
 */
@RunWith(RobolectricTestRunner.class)
public class GameOverTest
{
	private Player player;

	@Test
	public void gameOverWindowAndItsButtons() throws InterruptedException
	{
		// The round's saved values are set before the menu is built.
		GameDB db = Player.returningPlayer();
		db.updatepowerline(0, "1");
		db.updatehelmetcount(0, "0");
		db.updatehighcount(0, "7");
		db.close();
		player = Player.atMenu();
		// The share apps are registered before the round, so the share buttons find them.
		shareApp("com.facebook.katana");
		shareApp("com.twitter.android");
		player.newGame();
		player.tap(430, 40);

		GameScene game = gameOver();
		Scene window = game.getChildScene();
		// The window's texts, in order: birds this round, high score, coins.
		assertEquals(List.of("0", "7", "300"), texts(window));
		assertFalse(player.resources().gamemusic.isPlaying());
		db = player.db();
		assertEquals("300", db.getmoneycount(0));
		assertEquals("7", db.getlightningcount(0));
		assertEquals("0", db.gethelmetcount(0));
		assertEquals("7", db.gethighscorecount(0));
		db.close();
		player.run(2.5f);
		// The window opens once; 2.5 s later it is the same object.
		assertSame(window, game.getChildScene());

		// 300, 200 shares to the first app.
		player.tap(300, 200);
		assertShared("com.facebook.katana");
		// 400, 200 shares to the second app.
		player.tap(400, 200);
		assertShared("com.twitter.android");

		// New game: a new round on the same saved values.
		player.tap(355, 330);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		assertNotSame(game, player.scene());
		assertTrue(player.resources().gamemusic.isPlaying());

		// Main menu, from the next game over.
		player.tap(240, 400);
		gameOver();
		// 100, 365 goes to the menu; the game music is released.
		player.tap(100, 365);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		assertTrue(player.resources().gamemusic.isReleased());

		// Store, from the game over after that; it stays on screen.
		player.newGame();
		game = gameOver();
		// 100, 280 opens the store.
		player.tap(100, 280);
		player.run(2.5f);
		assertTrue(Player.<Boolean>field(game, "storewindowDisplayed"));
		assertSame(Player.field(game, "shopwindow"), game.getChildScene());
	}

	/** Waits for the game-over window of the round on screen. */
	private GameScene gameOver() throws InterruptedException
	{
		GameScene game = (GameScene) player.scene();
		// Up to 15 s of real time; the flag and the window on screen must both be set.
		assertTrue(player.runRealUntil(15, () -> Player.<Boolean>field(game, "gameOverDisplayed")
				&& game.getChildScene() == Player.field(game, "gameoverwindow")));
		return game;
	}

	private static List<String> texts(Scene window)
	{
		List<String> texts = new ArrayList<>();
		for (int i = 0; i < window.getChildCount(); i++)
		{
			IEntity child = window.getChildByIndex(i);
			if (child instanceof Text)
			{
				texts.add(((Text) child).getText().toString());
			}
		}
		return texts;
	}

	/** An installed app that takes shared text. */
	private void shareApp(String packageName)
	{
		ResolveInfo info = new ResolveInfo();
		info.activityInfo = new ActivityInfo();
		info.activityInfo.packageName = packageName;
		info.activityInfo.name = packageName + ".Share";
		// The text/plain share intent must resolve to this package, or the chooser has no target.
		shadowOf(player.activity.getPackageManager())
				.addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), info);
	}

	private void assertShared(String packageName)
	{
		Intent chooser = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals(packageName, share.getPackage());
		// The shared text carries the round's bird count, here 0.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("chase away 0 birds"));
	}
}

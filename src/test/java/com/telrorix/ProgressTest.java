/*
 * Plays one round, clears the birds with one lightning, leaves through the pause window to the
 * menu and checks the saved values. A second New game then checks that the new round shows them
 * and that the game count goes up again. The coin total is derived from the birds scored, at 2
 * coins each on top of 300.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;
import com.telrorix.scene.GameScene;

import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A round's progress is saved and is what the next start reads: coins, lightning and helmets,
 * the high score and the number of games played.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgressTest
{
	@Test
	public void progressIsSavedForTheNextStart() throws InterruptedException
	{
		GameDB db = Player.returningPlayer();
		db.updatehelmetcount(0, "3");
		db.close();
		Player player = Player.atMenu();
		player.newGame();
		GameScene game = (GameScene) player.scene();
		assertTrue(player.runRealUntil(8, () -> Player.<Integer>field(game, "rope1count") > 0
				&& Player.<Integer>field(game, "rope2count") > 0));
		player.tap(430, 40);
		// Strips the "x " prefix from the bird counter.
		int birds = Integer.parseInt(text(game, "birdcount").substring(2));
		// Both ropes held at least one bird when lightning struck.
		assertTrue(birds >= 2);
		player.run(1);
		player.back();
		player.tap(240, 300);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());

		db = player.db();
		// With 3 birds scored, the saved money is "306".
		assertEquals(String.valueOf(300 + 2 * birds), db.getmoneycount(0));
		assertEquals("7", db.getlightningcount(0));
		assertEquals("3", db.gethelmetcount(0));
		assertEquals(String.valueOf(birds), db.gethighscorecount(0));
		// The seeded count of 1 becomes 2 after this round; the next New game makes it 3.
		assertEquals("2", db.getgamecount(0));
		db.close();

		player.newGame();
		GameScene next = (GameScene) player.scene();
		assertEquals("x " + (300 + 2 * birds), text(next, "coincount"));
		assertEquals("x 7", text(next, "lightningcount"));
		assertEquals("x 3", text(next, "helmetcount"));
		db = player.db();
		assertEquals("3", db.getgamecount(0));
		db.close();
	}

	private static String text(GameScene game, String name)
	{
		return Player.<Text>field(game, name).getText().toString();
	}
}

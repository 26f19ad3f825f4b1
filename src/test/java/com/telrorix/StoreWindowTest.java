/*
 * Checks that the store opens over a running round with the HUD hidden, lists item IDs 1 and 16 to
 * 19, shows the coin count and holds a LoopScrollMenu page. It closes back to the round by the
 * back key or by the tap at (460, 750). After a game over, the store is opened from the game-over
 * window and five lightning are bought. Cancel or the back key then leads to the menu, and the
 * stored lightning and coins keep the purchase.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;
import com.telrorix.scene.LoopScrollMenu;

import java.util.Arrays;

import org.andengine.entity.scene.menu.MenuScene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreWindowTest
{
	/**
	 * Collects item IDs in index order, so a whole menu can be compared as one string.
	 */
	private static int[] ids(MenuScene menu)
	{
		int[] ids = new int[menu.getMenuItemCount()];
		for (int i = 0; i < ids.length; i++)
		{
			ids[i] = menu.getMenuItem(i).getID();
		}
		return ids;
	}

	/**
	 * The round counts as shown again when the HUD is visible, the store flag is false and the
	 * game scene has no child scene.
	 */
	private static void assertRoundShown(Player player) throws Exception
	{
		assertTrue(player.resources().camera.getHUD().isVisible());
		assertFalse((Boolean) player.field("storewindowDisplayed"));
		assertNull(player.scene().getChildScene());
	}

	/** Plays until the birds break both ropes, opens the store from the game-over window, buys 5 lightning. */
	private static int buyAfterGameOver(Player player) throws Exception
	{
		for (int i = 0; i < 60 && !(Boolean) player.field("gameOverDisplayed"); i++)
		{
			player.runReal(0.5f);
		}
		// The game-over timers queued while the ropes were down go on opening the window for 2 s.
		player.run(2.5f);
		GameDB db = player.db();
		int coins = Integer.parseInt(db.getmoneycount(0));
		db.close();
		player.tap(100, 280);
		player.tap(240, 700);
		player.tap(240, 550);
		// Coins read before the buy, minus the 500 the later assertions expect it to cost.
		return coins - 500;
	}

	@Test
	public void opensOverTheRoundAndClosesBackToItOrToTheMenu() throws Exception
	{
		Player player = Player.returning();
		GameDB db = player.db();
		db.updatemoneycount(0, "1000");
		db.updatepowerline(0, "1");
		db.updatehelmetcount(0, "0");
		db.close();
		player.newGame();

		player.tap(50, 50);
		assertFalse(player.resources().camera.getHUD().isVisible());
		MenuScene store = (MenuScene) player.scene().getChildScene();
		assertEquals("[1, 16, 17, 18, 19]", Arrays.toString(ids(store)));
		assertEquals("x 1000", ((Text) player.field("storecoincount")).getText().toString());
		assertTrue(store.getChildScene().getChildByIndex(0) instanceof LoopScrollMenu);
		player.tap(240, 130);
		assertEquals("[24, 25, 26, 27, 28, 29]", Arrays.toString(ids((MenuScene) store.getChildScene())));
		player.back();
		assertRoundShown(player);
		player.tap(50, 50);
		player.tap(460, 750);
		assertRoundShown(player);

		// After game over, Cancel and the back key lead to the menu and keep what was bought.
		int coins = buyAfterGameOver(player);
		player.tap(460, 750);
		player.run(0.5f);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		db = player.db();
		// The lightning count goes to 13 here and 18 after the second game: five more per
		// purchase.
		assertEquals("13", db.getlightningcount(0));
		assertEquals("" + coins, db.getmoneycount(0));
		db.close();

		player.newGame();
		coins = buyAfterGameOver(player);
		player.back();
		player.run(0.5f);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		db = player.db();
		assertEquals("18", db.getlightningcount(0));
		assertEquals("" + coins, db.getmoneycount(0));
		db.close();
	}
}

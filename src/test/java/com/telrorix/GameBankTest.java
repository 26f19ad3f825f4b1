/*
 * Seeds a game count of 1, enters a game from the menu and buys 1000 coins in its store through
 * the test BillingClient, whose paid switch decides whether a flow succeeds.
 * ElectricBirdsActivity.onPurchasesUpdated passes the coins to GameScene on the update thread, so
 * a short engine run comes before the store counter is read.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;

import org.andengine.entity.text.Text;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The game's bank: coins bought in the store are still saved after the store closes and the game
 * pauses; going back to the menu from the game shows the full-screen ad.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBankTest
{
	@Test
	public void boughtCoinsOutliveTheStoreAndTheWayBackShowsTheAd() throws Exception
	{
		GameDB seed = new GameDB(RuntimeEnvironment.getApplication()).open();
		seed.updategamecount(0, "1");
		seed.close();
		BillingClient.setPaidForTest(false);
		Player player = Player.atMenu();
		player.tap(130, 390);
		player.run(3);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		player.tap(240, 400);

		player.tap(50, 50);
		player.tap(240, 130);
		player.tap(240, 610);
		GameDB db = player.db();
		// With payment off the tap buys nothing and the saved 300 stays.
		assertEquals("300", db.getmoneycount(0));
		BillingClient.setPaidForTest(true);
		player.tap(240, 610);
		player.run(0.5f);
		Text counter = player.field("storecoincount");
		// 300 + 1000 = 1300 in the store's counter.
		assertEquals("x 1300", counter.getText().toString());
		player.tap(460, 750);
		// Closing the store at (460, 750) and then the back key both leave 1300 saved.
		assertEquals("1300", db.getmoneycount(0));
		player.back();
		assertEquals("1300", db.getmoneycount(0));

		assertEquals(0, player.interstitial().getTimesShown());
		player.tap(240, 300);
		player.run(1);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		// Leaving for the menu shows the interstitial once, and the banner comes back since the
		// player is not ad-free.
		assertEquals(1, player.interstitial().getTimesShown());
		assertEquals(View.VISIBLE, player.banner().getVisibility());
		db.close();
	}
}

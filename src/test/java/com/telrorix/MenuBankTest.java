/*
 * Seeds one played game and sets the billing test flag to unpaid, then opens the bank from the
 * menu and taps the coin purchase and the ad-free purchase. It does this twice: unpaid, then paid.
 * It finally plays through a round and back to the menu to check that neither ad kind appears.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.android.billingclient.api.BillingClient;
import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The main menu's bank: an unpaid purchase changes nothing; paid, coins are credited and ad-free
 * is saved, after which no banner and no full-screen ad show, in a game or back in the menu.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuBankTest
{
	@Test
	public void bankCreditsCoinsAndAdFreeHidesTheAds() throws Exception
	{
		GameDB seed = new GameDB(RuntimeEnvironment.getApplication()).open();
		seed.updategamecount(0, "1");
		seed.close();
		BillingClient.setPaidForTest(false);
		Player player = Player.atMenu();
		assertEquals(View.VISIBLE, player.banner().getVisibility());

		// (130, 290) opens the bank; (240, 560) buys coins; (240, 185) buys ad-free.
		player.tap(130, 290);
		player.tap(240, 560);
		player.tap(240, 185);
		GameDB db = player.db();
		assertEquals("300", db.getmoneycount(0));
		assertEquals("0", db.getadstate(0));
		assertEquals(View.VISIBLE, player.banner().getVisibility());

		BillingClient.setPaidForTest(true);
		player.tap(240, 560);
		// A paid coin purchase adds 1000 to the 300 already saved.
		assertEquals("1300", db.getmoneycount(0));
		player.tap(240, 185);
		assertEquals("1", db.getadstate(0));
		assertEquals(View.GONE, player.banner().getVisibility());

		// Back closes the bank. Then come New game, the tap on the greeting character, back to
		// pause and Main menu at (240, 300).
		player.back();
		player.tap(130, 390);
		player.run(3);
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		player.tap(240, 400);
		player.back();
		assertEquals(View.GONE, player.banner().getVisibility());
		player.tap(240, 300);
		player.run(1);
		assertEquals(SceneType.SCENE_MENU, player.sceneType());
		assertEquals(View.GONE, player.banner().getVisibility());
		// The full-screen ad was never shown in the whole run.
		assertEquals(0, player.interstitial().getTimesShown());
		db.close();
	}
}

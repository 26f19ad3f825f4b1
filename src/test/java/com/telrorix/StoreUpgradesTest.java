/*
 * With 10000 coins, buys four power-line steps and then one step each of four other upgrades,
 * checking the stored value after every purchase. Reopening the page checks each button's tile,
 * and the back key saves the coins left: 10000 − (500 + 1000 + 2000 + 3000) − 4 × 500 = 1500.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;

import com.telrorix.main.GameDB;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreUpgradesTest
{
	@Test
	public void eachStepIsPaidSavedAndShown() throws Exception
	{
		Player player = Player.returning();
		GameDB db = player.db();
		db.updatemoneycount(0, "10000");
		db.close();
		player.newGame();
		player.tap(50, 50);
		player.tap(390, 700);

		// Power line: four steps, 500 + 1000 + 2000 + 3000 coins.
		String[] powerline = { "7", "8", "10", "11" };
		// Each step stores the next value from the array, and the button's tile counts down from 3
		// after the first buy to 0 after the fourth.
		for (int step = 0; step < 4; step++)
		{
			player.tap(240, 600);
			db = player.db();
			assertEquals(powerline[step], db.getpowerline(0));
			db.close();
			assertEquals(3 - step, ((TiledSprite) player.field("upgradepowerline")).getCurrentTileIndex());
		}
		// One step each of money bag, 2x time, angel and devil, 500 coins each.
		player.tap(240, 510);
		player.tap(240, 420);
		player.tap(240, 330);
		player.tap(240, 240);
		db = player.db();
		assertEquals("200", db.getmoneybag(0));
		assertEquals("10", db.gettwoxtime(0));
		assertEquals("10", db.getangel(0));
		assertEquals("25", db.getdevil(0));
		db.close();

		// Opened again, the buttons show the steps reached; leaving the store saves the coins.
		player.tap(390, 700);
		String[] buttons = { "upgradepowerline", "upgrademoneybag", "upgradetwoxtime", "upgradeangel", "upgradedevil" };
		// Power line at tile 0 after four steps; the other four buttons at tile 3 after one step
		// each.
		int[] tiles = { 0, 3, 3, 3, 3 };
		for (int i = 0; i < 5; i++)
		{
			assertEquals(buttons[i], tiles[i], ((TiledSprite) player.field(buttons[i])).getCurrentTileIndex());
		}
		player.back();
		db = player.db();
		assertEquals("1500", db.getmoneycount(0));
		db.close();
	}
}

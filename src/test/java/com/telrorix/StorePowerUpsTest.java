/*
 * Spends 2800 coins on lightning and helmets in the store's power-ups page until the store's coin
 * text reads x 0, then checks that another buy tap opens a child scene over the page. It also
 * checks that the counts and coins reach the database once the store is closed.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.telrorix.main.GameDB;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StorePowerUpsTest
{
	@Test
	public void buysLightningAndHelmetsUntilTheCoinsRunOut() throws Exception
	{
		Player player = Player.returning();
		GameDB db = player.db();
		db.updatemoneycount(0, "2800");
		db.close();
		player.newGame();
		player.tap(50, 50);
		player.tap(240, 700);
		Scene powerups = ((Scene) player.field("shopwindow")).getChildScene();

		// Two taps for lightning, then two for helmets; each count reads x 23 after its pair.
		player.tap(240, 550);
		player.tap(240, 450);
		assertEquals("x 23", ((Text) player.field("lightningcountpowerupmenu")).getText().toString());
		player.tap(240, 350);
		player.tap(240, 250);
		assertEquals("x 23", ((Text) player.field("helmetcountpowerupmenu")).getText().toString());
		player.run(1);
		assertEquals("x 0", ((Text) player.field("storecoincount")).getText().toString());
		// With no coins left, this tap opens a child scene over the page instead of buying.
		player.tap(240, 550);
		assertNotNull(powerups.getChildScene());

		// Closing the store saves the counts and coins with the game.
		player.tap(240, 320);
		// The database is read only after this tap closes the store, since the assertions expect
		// the values to be written by then.
		player.tap(460, 750);
		db = player.db();
		assertEquals("23", db.getlightningcount(0));
		assertEquals("23", db.gethelmetcount(0));
		assertEquals("0", db.getmoneycount(0));
		db.close();
	}
}

package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;

import java.util.List;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.sprite.Sprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StoreObjectsTest
{
	@Test
	@SuppressWarnings("unchecked")
	public void buysChoosesAndTurnsAwayTooFewCoins() throws Exception
	{
		Player player = Player.returning();
		GameDB db = player.db();
		// 1000 coins: enough for the tennis ball at 500, too few for the basketball at 1200.
		db.updatemoneycount(0, "1000");
		db.close();
		player.newGame();
		player.tap(50, 50);
		Scene objects = ((Scene) player.field("shopwindow")).getChildScene();

		// The basketball (tag 9, 1200 coins) sits in the middle of the list: too dear.
		player.tap(240, 430);
		// Too few coins opens a child window over the list; the tap at 240, 320 closes it.
		assertNotNull(objects.getChildScene());
		player.tap(240, 320);
		assertNull(objects.getChildScene());

		// The tennis ball (tag 7, 500 coins) two rows lower is bought and becomes the object.
		player.tap(240, 430 - 2 * 78.3f);
		db = player.db();
		assertEquals("500", db.getmoneycount(0));
		assertEquals("1", db.gettennisball(0));
		assertEquals("7", db.getobject(0));
		db.close();
		for (AnimatedSprite item : (List<AnimatedSprite>) player.field("menubuttons"))
		{
			if (item.getTag() == 7)
			{
				// The bought item's button shows tile 1.
				assertEquals(1, item.getCurrentTileIndex());
			}
		}

		// Dragging the list up six rows brings the tomato (tag 2, owned) into view; it is chosen
		// and the store closes.
		player.swipe(240, 210, 240, 680);
		// Lets the dragged list come to rest before the tap.
		player.run(2.5f);
		player.tap(240, 430 - 78.3f);
		db = player.db();
		assertEquals("2", db.getobject(0));
		// Choosing an owned object costs nothing.
		assertEquals("500", db.getmoneycount(0));
		db.close();
		assertSame(player.resources().tomato, ((Sprite) player.field("staticobject")).getTextureRegion());
		assertFalse((Boolean) player.field("storewindowDisplayed"));
		assertTrue(player.resources().camera.getHUD().isVisible());

		// A tap that stops a fling only stops the list: it neither chooses nor buys.
		player.tap(50, 50);
		objects = ((Scene) player.field("shopwindow")).getChildScene();
		player.fling(240, 430, 530);
		player.run(0.2f);
		// Comes 0.2 s into the fling, while the list is still moving.
		player.tap(240, 430);
		player.run(1);
		db = player.db();
		assertEquals("2", db.getobject(0));
		assertEquals("500", db.getmoneycount(0));
		db.close();
		assertTrue((Boolean) player.field("storewindowDisplayed"));
		// No refusal window opened, so the tap did not try to buy either.
		assertNull(objects.getChildScene());
	}
}

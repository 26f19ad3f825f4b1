/*
 * Opens the tutorial from the menu and steps through its pages with the right arrow at (455, 400)
 * and the left arrow at (25, 400). Pages 0 to 2 show a tip text with the tutorial frame equal to
 * the page. From page 3 the tip is hidden and flash card sprites take its place. Each arrow hides
 * at its end page.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Tutorial (2): right (22) and left (23) step through 12 pages; back (21) or the back key closes it. */
@RunWith(RobolectricTestRunner.class)
public class MenuTutorialTest
{
	@Test
	public void tutorialPagesAndClosing()
	{
		Player player = Player.atMenu();
		player.tap(180, 100);
		Text tip = player.field("tutorialtext");
		AnimatedSprite tutorial = player.field("tutorial");
		assertTrue(tip.getText().toString().contains("yellow line"));
		assertFalse(player.menuItem(23).isVisible());

		// Two steps right reach page 2, so the tutorial shows frame 2.
		player.tap(455, 400);
		player.tap(455, 400);
		assertTrue(tip.getText().toString().contains("blue line"));
		assertEquals(2, tutorial.getCurrentTileIndex());
		assertTrue(player.menuItem(23).isVisible());

		// Page 3 is the first flash card page: the tip hides and card sprite 1 shows frame 0.
		player.tap(455, 400);
		AnimatedSprite cards1 = player.field("flashcardssprite1");
		assertFalse(tip.isVisible());
		assertTrue(cards1.isVisible());
		assertEquals(0, cards1.getCurrentTileIndex());

		// Eight more steps reach page 11, the last one, where card sprite 3 shows frame 2 and the
		// right arrow hides.
		for (int page = 4; page <= 11; page++)
		{
			player.tap(455, 400);
		}
		AnimatedSprite cards3 = player.field("flashcardssprite3");
		assertTrue(cards3.isVisible());
		assertEquals(2, cards3.getCurrentTileIndex());
		assertFalse(cards1.isVisible());
		assertFalse(player.menuItem(22).isVisible());

		// Eleven steps left return from page 11 to page 0.
		for (int page = 10; page >= 0; page--)
		{
			player.tap(25, 400);
		}
		assertTrue(player.menuItem(22).isVisible());
		assertFalse(player.menuItem(23).isVisible());
		assertTrue(tip.isVisible());
		assertTrue(tip.getText().toString().contains("yellow line"));
		assertEquals(0, tutorial.getCurrentTileIndex());
		assertFalse(cards3.isVisible());

		// (450, 750) is the tutorial's back item.
		player.tap(450, 750);
		assertNull(player.menuItem(21));
		assertNotNull(player.menuItem(0));

		player.tap(180, 100);
		player.back();
		assertNull(player.menuItem(21));
		assertNotNull(player.menuItem(0));
	}
}

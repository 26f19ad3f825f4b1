/*
 * Works through the menu scene on screen by taps, drags and engine time, finding its entities by
 * child index and menu item id.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The drifting balloon opens the credits; they scroll up and follow a drag; back (19) or the back key closes them. */
@RunWith(RobolectricTestRunner.class)
public class CreditsTest
{
	@Test
	public void balloonOpensScrollingCredits()
	{
		Player player = Player.atMenu();
		// The balloon is the menu scene's second child.
		IEntity balloon = player.scene().getChildByIndex(1);
		float startX = balloon.getX();
		player.run(2);
		// 44.8 over 2 s is a drift of 22.4 units a second to the right.
		assertEquals(startX + 44.8f, balloon.getX(), 2f);

		player.tap(balloon.getX(), balloon.getY());
		assertNotNull(player.menuItem(19));
		Text credits = player.field("creditsText");
		assertTrue(credits.getText().toString().startsWith("CREDITS:"));
		float y = credits.getY();
		player.run(1);
		// The credits rise by 80 units each second, within 2.
		assertEquals(y + 80, credits.getY(), 2f);

		y = credits.getY();
		player.swipe(240, 500, 240, 300);
		// A 200-unit upward drag moves the text about 160 up.
		assertEquals(y - 160, credits.getY(), 5f);

		// (450, 750) is where button 19 sits.
		player.tap(450, 750);
		assertNull(player.menuItem(19));
		assertNotNull(player.menuItem(0));

		player.tap(balloon.getX(), balloon.getY());
		assertNotNull(player.menuItem(19));
		player.back();
		assertNull(player.menuItem(19));
		assertNotNull(player.menuItem(0));
	}
}

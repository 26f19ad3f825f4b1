/*
 * Presses the back key on the bare menu and taps the exit window's two buttons by screen position.
 */
package com.telrorix;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The back key on the bare menu shows the exit window: green (10) keeps the menu, red (11) ends. */
@RunWith(RobolectricTestRunner.class)
public class ExitWindowTest
{
	@Test
	public void backKeyShowsExitWindowGreenStaysRedExits()
	{
		Player player = Player.atMenu();
		player.back();
		assertNotNull(player.menuItem(10));
		assertNull(player.menuItem(0));

		// (350, 300) is the green button.
		player.tap(350, 300);
		assertNull(player.menuItem(10));
		assertNotNull(player.menuItem(0));
		assertFalse(player.activity.isFinishing());

		player.back();
		// (200, 300) is the red button, which stops the menu music and finishes the activity.
		player.tap(200, 300);
		assertFalse(player.resources().menumusic.isPlaying());
		assertTrue(player.activity.isFinishing());
	}
}

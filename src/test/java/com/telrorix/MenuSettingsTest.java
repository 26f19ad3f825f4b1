/*
 * Opens Settings from the menu, toggles sound off, music off and on, then sound on, checking the
 * saved string, the button frame and the audio after each tap. Tile index 0 shows on and 1 shows
 * off. Saved states are read through a new GameDB from Player.db.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Settings (5) shows the music (6) and sound (7) buttons; each toggles its saved state. */
@RunWith(RobolectricTestRunner.class)
public class MenuSettingsTest
{
	@Test
	public void settingsToggleMusicAndSound()
	{
		Player player = Player.atMenu();
		// Before Settings opens, the music button is not in any open menu.
		assertNull(player.menuItem(6));
		player.tap(420, 100);
		assertEquals(0, ((TiledSprite) player.menuItem(6)).getCurrentTileIndex());
		assertEquals(0, ((TiledSprite) player.menuItem(7)).getCurrentTileIndex());

		player.tap(430, 300);
		assertEquals("no", player.db().getsoundstatus(0));
		assertEquals(1, ((TiledSprite) player.menuItem(7)).getCurrentTileIndex());
		// Turning sound off mutes the click sound by setting its volume to 0.
		assertEquals(0f, player.resources().click.getVolume(), 0f);

		player.tap(430, 200);
		assertEquals("no", player.db().getmusicstatus(0));
		assertEquals(1, ((TiledSprite) player.menuItem(6)).getCurrentTileIndex());
		assertFalse(player.resources().menumusic.isPlaying());
		// Toggling music does not bring the muted click sound back.
		assertEquals("sound stays off", 0f, player.resources().click.getVolume(), 0f);

		player.tap(430, 200);
		assertEquals("yes", player.db().getmusicstatus(0));
		assertEquals(0, ((TiledSprite) player.menuItem(6)).getCurrentTileIndex());
		// Music turned back on plays again and loops.
		assertTrue(player.resources().menumusic.isPlaying());
		assertTrue(player.resources().menumusic.isLooping());

		player.tap(430, 300);
		assertEquals("yes", player.db().getsoundstatus(0));
		assertEquals(0, ((TiledSprite) player.menuItem(7)).getCurrentTileIndex());
		assertEquals(1f, player.resources().click.getVolume(), 0f);

		// A second tap on Settings closes it and brings New game (0) back.
		player.tap(420, 100);
		assertNull(player.menuItem(6));
		assertNull(player.menuItem(7));
		assertNotNull(player.menuItem(0));
	}
}

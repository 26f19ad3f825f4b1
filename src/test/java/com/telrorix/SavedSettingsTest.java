/*
 * Saves music and sound as "no" in row 0 before the menu starts, then checks that the menu music
 * is not playing, the click sound's volume is 0, and after the tap at (420, 100) menu items 6 and
 * 7 show tile 1.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.telrorix.main.GameDB;

import org.andengine.entity.sprite.TiledSprite;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Music and sound saved as "no" hold when the program starts again. */
@RunWith(RobolectricTestRunner.class)
public class SavedSettingsTest
{
	@Test
	public void savedMusicAndSoundOffHoldAtStart()
	{
		GameDB saved = new GameDB(RuntimeEnvironment.getApplication()).open();
		saved.updatemusicstatus(0, "no");
		saved.updatesoundstatus(0, "no");
		// The database is closed before Player.atMenu, so start-up reads the saved "no" values.
		saved.close();

		Player player = Player.atMenu();
		assertFalse(player.resources().menumusic.isPlaying());
		assertEquals(0f, player.resources().click.getVolume(), 0f);
		player.tap(420, 100);
		assertEquals(1, ((TiledSprite) player.menuItem(6)).getCurrentTileIndex());
		assertEquals(1, ((TiledSprite) player.menuItem(7)).getCurrentTileIndex());
	}
}

/*
 * Taps positions on the main menu and checks what opens. The About page is a child scene,
 * identified by its texts and its menu item IDs through Player.menuItem. Each outside link is
 * checked through Robolectric's shadow activity. getNextStartedActivity returns the next intent
 * the activity started and consumes it, so each check sees only the intent of the tap before it.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.telrorix.electricbirds.R;

import org.andengine.entity.scene.Scene;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** About (8) opens the resource links, closed by back (20) or the back key; Share (9), Rate (26), Facebook (3) and Twitter (4) start their intents. */
@RunWith(RobolectricTestRunner.class)
public class MenuLinksTest
{
	@Test
	public void aboutPageAndOutsideLinks()
	{
		Player player = Player.atMenu();
		player.tap(60, 100);
		Scene about = player.scene().getChildScene();
		// Joins all Text children of the About scene, so the heading is found whichever Text holds
		// it.
		String texts = "";
		for (int i = 0; i < about.getChildCount(); i++)
		{
			if (about.getChildByIndex(i) instanceof Text)
			{
				texts += ((Text) about.getChildByIndex(i)).getText();
			}
		}
		assertTrue(texts.contains("RESOURCE LINKS"));
		// (450, 770) is the About page's back item. Once it is closed, item 20 is gone and New
		// game (0) is reachable again.
		player.tap(450, 770);
		assertNull(player.menuItem(20));
		assertNotNull(player.menuItem(0));
		player.tap(60, 100);
		assertNotNull(player.menuItem(20));
		// The back key closes About the same way as its back item.
		player.back();
		assertNull(player.menuItem(20));
		assertNotNull(player.menuItem(0));

		player.tap(300, 100);
		// Share wraps its SEND intent in a chooser, so the inner intent is read from EXTRA_INTENT.
		Intent chooser = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Play ELECTRIC BIRDS"));

		player.tap(215, 200);
		Intent rate = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// Rate opens the Play Store page by its market URI.
		assertEquals("market://details?id=com.telrorix.electricbirds", rate.getDataString());

		player.tap(55, 200);
		Intent facebook = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, facebook.getAction());
		// Each link is compared with its string resource, and the contains check confirms that the
		// resource points at the right site.
		assertEquals(player.activity.getString(R.string.facebook_page), facebook.getDataString());
		assertTrue(facebook.getDataString().contains("facebook.com/"));

		player.tap(135, 200);
		Intent twitter = shadowOf(player.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, twitter.getAction());
		assertEquals(player.activity.getString(R.string.twitter_page), twitter.getDataString());
		assertTrue(twitter.getDataString().contains("twitter.com/"));
	}
}

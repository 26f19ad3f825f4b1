/*
 * Checks that a round started from the menu shows the values saved in GameDB beforehand, and that
 * its clock, music, ropes and birds come up. The saved values are written and the database closed
 * before Player.atMenu starts the activity, so the new round reads them. The displayed clock
 * follows the engine clock, which Player.run advances. The birds follow the game's java.util.Timer
 * threads, so the test waits for them in real time with runRealUntil. The scene's private fields
 * are read by reflection through Player.field.
 */
package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.badlogic.gdx.physics.box2d.JointEdge;
import com.telrorix.main.GameDB;
import com.telrorix.manager.SceneManager.SceneType;
import com.telrorix.scene.GameScene;

import java.util.List;

import org.andengine.entity.IEntity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A round starts from the saved progress: HUD, clock, music, both ropes, and birds landing on them. */
@RunWith(RobolectricTestRunner.class)
public class GameSetupTest
{
	@Test
	public void roundStartsFromSavedProgress() throws InterruptedException
	{
		GameDB db = Player.returningPlayer();
		// Every GameDB update here writes to row 0 and takes its value as a string.
		db.updatemoneycount(0, "1234");
		db.updatelightningcount(0, "5");
		db.updatehelmetcount(0, "3");
		db.close();
		Player player = Player.atMenu();
		player.newGame();
		assertEquals(SceneType.SCENE_GAME, player.sceneType());
		GameScene game = (GameScene) player.scene();

		// Each HUD counter shows its value after an "x " prefix, so a saved 1234 reads "x 1234".
		assertEquals("x 1234", text(game, "coincount"));
		assertEquals("x 5", text(game, "lightningcount"));
		assertEquals("x 3", text(game, "helmetcount"));
		// The bird counter starts at zero whatever was saved.
		assertEquals("x 0", text(game, "birdcount"));
		assertTrue(player.resources().gamemusic.isPlaying());
		assertTrue(player.resources().gamemusic.isLooping());
		// Game music plays at volume 0.2; a tolerance of 0.001 absorbs float rounding.
		assertEquals(0.2f, player.resources().gamemusic.getVolume(), 0.001f);
		assertEquals("0:00", text(game, "time"));
		// Nine engine seconds move the clock from "0:00" to "0:09" without any real waiting.
		player.run(9);
		assertEquals("0:09", text(game, "time"));

		// Both ropes are built; birds come from the 2 s timers and each one is pinned to its rope.
		assertEquals(22, Player.<List<?>>field(game, "rope1spritearray").size());
		assertEquals(22, Player.<List<?>>field(game, "rope2spritearray").size());
		// Polls every 50 ms for up to 8 real seconds, because birds only appear through the Timer
		// threads.
		assertTrue(player.runRealUntil(8, () -> Player.<Integer>field(game, "rope1count") > 0
				&& Player.<Integer>field(game, "rope2count") > 0));
		// Two more engine seconds let the first birds land before their position is checked.
		player.run(2);
		// Rope 1 lies near y 350 and rope 2 near y 475, each within 50 units.
		assertPinned(game, "1", 350);
		assertPinned(game, "2", 475);

		String clock = text(game, "time");
		// Only the minute digit is fixed here; the seconds depend on how long the waits above
		// took.
		assertTrue(clock.matches("0:[0-5][0-9]"));
		player.run(60);
		// Sixty engine seconds change only the minute, so "0:17" becomes "1:17".
		assertEquals("1" + clock.substring(1), text(game, "time"));
	}

	private static String text(GameScene game, String name)
	{
		return Player.<Text>field(game, name).getText().toString();
	}

	/** The rope's first bird sits on the rope, pinned to one of its links. */
	private static void assertPinned(GameScene game, String rope, float ropeY)
	{
		// Sprite and physics body at index 0 of the rope's arrays are the same bird.
		IEntity bird = Player.<List<IEntity>>field(game, "bluebird" + rope + "spritearray").get(0);
		Body body = Player.<List<Body>>field(game, "bluebird" + rope + "bodyarray").get(0);
		assertEquals(ropeY, bird.getY(), 50);
		boolean pinned = false;
		for (JointEdge edge : body.getJointList())
		{
			// A single joint whose other body carries the user data "steelrope1" or "steelrope2"
			// is enough, because the flag is only ever OR-ed to true.
			pinned |= ("steelrope" + rope).equals(edge.other.getUserData());
		}
		assertTrue("bird on rope " + rope + " is pinned", pinned);
	}
}

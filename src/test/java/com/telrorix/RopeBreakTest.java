package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;
import com.telrorix.scene.GameScene;

import java.util.List;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A rope loaded to its limit turns red and breaks; with helmets left the rescue window asks:
 * Yes spends a helmet and rebuilds the rope, No leaves it down.
 */
@RunWith(RobolectricTestRunner.class)
public class RopeBreakTest
{
	@Test
	public void brokenRopeIsRescuedOrLeftDown() throws InterruptedException
	{
		GameDB db = Player.returningPlayer();
		// Loads here are in birds, with a black bird counting as two.
		db.updatepowerline(0, "2");
		// Two helmets: Yes on the first break spends one, so the second break still has one left
		// and asks again.
		db.updatehelmetcount(0, "2");
		db.close();
		Player player = Player.atMenu();
		player.newGame();
		GameScene game = (GameScene) player.scene();

		// Powerline 2: red at one bird, broken at two.
		assertTrue(player.runRealUntil(8, () -> Player.<Integer>field(game, "rope1count") == 1));
		// A short run lets the change to tile 2 take effect before the first link is read.
		player.run(0.15f);
		assertEquals(2, links(game, 1).get(0).getCurrentTileIndex());
		assertTrue(player.runRealUntil(15, () -> rescueAsked(game)));
		player.run(0.1f);
		// Either rope may break first; if rope 1 is still up, rope 2 is the one down.
		int down = active(game, 1) ? 2 : 1;
		assertFalse(active(game, down));
		// A link with no parent shows the rope was taken off the scene, not only flagged inactive.
		assertNull(links(game, down).get(10).getParent());

		// Yes: one helmet for the rope, rebuilt whole.
		player.tap(200, 300);
		player.run(0.1f);
		assertTrue(active(game, down));
		assertEquals(22, links(game, down).size());
		assertSame(game, links(game, down).get(10).getParent());
		assertEquals("x 1", Player.<Text>field(game, "helmetcount").getText().toString());

		// No: the rope stays down and the helmet is kept.
		assertTrue(player.runRealUntil(15, () -> rescueAsked(game)));
		// Either rope may break this time, so both states are noted before No and compared after.
		boolean rope1Down = !active(game, 1);
		boolean rope2Down = !active(game, 2);
		player.tap(300, 300);
		player.run(1);
		assertFalse(rescueAsked(game));
		assertEquals(rope1Down, !active(game, 1));
		assertEquals(rope2Down, !active(game, 2));
		assertEquals("x 1", Player.<Text>field(game, "helmetcount").getText().toString());
	}

	private static boolean rescueAsked(GameScene game)
	{
		// The flag alone is not enough; the window must also be the scene's current child scene.
		return Player.<Boolean>field(game, "samwindowDisplayed")
				&& game.getChildScene() == Player.field(game, "samwindow");
	}

	private static boolean active(GameScene game, int rope)
	{
		return Player.field(game, "rope" + rope + "active");
	}

	private static List<AnimatedSprite> links(GameScene game, int rope)
	{
		return Player.field(game, "rope" + rope + "spritearray");
	}
}

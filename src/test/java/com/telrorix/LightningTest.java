package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telrorix.main.GameDB;
import com.telrorix.scene.GameScene;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The lightning button clears and scores the birds on both ropes and spends one lightning; the
 * ropes' red warning works as before afterwards.
 */
@RunWith(RobolectricTestRunner.class)
public class LightningTest
{
	@Test
	public void lightningClearsBothRopes() throws InterruptedException
	{
		GameDB db = Player.returningPlayer();
		db.updatepowerline(0, "3");
		db.updatehelmetcount(0, "0");
		db.close();
		Player player = Player.atMenu();
		player.newGame();
		GameScene game = (GameScene) player.scene();
		assertTrue(player.runRealUntil(8, () -> load(game, 1) > 0 && load(game, 2) > 0));
		int birds = load(game, 1) + load(game, 2);

		// (430, 40) is the lightning button in camera coordinates.
		player.tap(430, 40);
		assertEquals("x " + birds, text(game, "birdcount"));
		// Each cleared bird adds 2 coins to the 300 this test expects to start with: 3 birds give
		// "x 306".
		assertEquals("x " + (300 + 2 * birds), text(game, "coincount"));
		assertEquals("x 7", text(game, "lightningcount"));
		assertEquals(0, load(game, 1));
		assertEquals(0, load(game, 2));
		for (String rope : new String[] { "1", "2" })
		{
			for (Entity bird : Player.<List<Entity>>field(game, "bluebird" + rope + "spritearray"))
			{
				// A cleared bird is detached from the scene, so its parent is null.
				assertNull(bird.getParent());
			}
		}

		// With powerline 3 rope 1 turns red at two birds and stays red while they sit there.
		assertTrue(player.runRealUntil(15, () -> load(game, 1) == 2));
		// A short delay lets the red frame be set before the frame-by-frame check starts.
		player.run(0.15f);
		AnimatedSprite link = Player.<List<AnimatedSprite>>field(game, "rope1spritearray").get(0);
		// The loop stops after 60 frames or as soon as the count leaves 2. Tile index 2 of the
		// first link is the red frame.
		for (int frame = 0; frame < 60 && load(game, 1) == 2; frame++)
		{
			player.run(1 / 60f);
			assertEquals(2, link.getCurrentTileIndex());
		}
	}

	private static int load(GameScene game, int rope)
	{
		return Player.field(game, "rope" + rope + "count");
	}

	private static String text(GameScene game, String name)
	{
		return Player.<Text>field(game, name).getText().toString();
	}
}

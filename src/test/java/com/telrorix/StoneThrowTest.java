package com.telrorix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.physics.box2d.Body;
import com.telrorix.main.GameDB;
import com.telrorix.scene.GameScene;

import java.util.List;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Stones thrown from the HUD stone fly toward the band's rope (band 3: the bonus line) and kill
 * the birds they hit through the contact listener: a blue bird at the first hit, a yellow or black
 * one (late in a round) at the second. The kill scores, frees the bird's slot and lightens the
 * rope.
 */
@RunWith(RobolectricTestRunner.class)
public class StoneThrowTest
{
	private Player player;
	private GameScene game;

	@Test
	public void stonesKillBirdsOnTheirRope() throws InterruptedException
	{
		GameDB db = Player.returningPlayer();
		// A limit of 99 keeps the ropes from breaking while birds gather and stones fly.
		db.updatepowerline(0, "99");
		db.close();
		player = Player.atMenu();
		player.newGame();
		// Wall-clock start, used later to pass the first bonus draw, which runs on real time.
		long start = System.currentTimeMillis();
		game = (GameScene) player.scene();

		// Band 3 sends the stone past both ropes (with a bird on each) to the bonus line.
		assertTrue(player.runRealUntil(8, () -> load(1) > 0 && load(2) > 0));
		player.swipe(240, 50, 240, 400);
		Entity stone = Player.<List<Entity>>field(game, "stone3spritearray").get(0);
		// Below y 600 the stone has passed both ropes, and the score must still be 0.
		assertTrue(player.runRealUntil(2, () -> stone.getY() > 600));
		assertEquals(0, count("birdcount"));

		// Early in a round only blue birds land, killed at the first hit: 1 point and 2 coins.
		// Band 1 throws at rope 1, band 2 at rope 2.
		for (int rope = 1; rope <= 2; rope++)
		{
			Bird blue = waitForBird("bluebird" + rope);
			if (Player.<Boolean>field(game, "devilbird"))
			{
				player.run(31); // a devil bird takes a point a second until it leaves
			}
			int score = count("birdcount");
			int coins = count("coincount");
			throwAt(blue);
			assertTrue(player.runRealUntil(2, () -> count("birdcount") == score + 1));
			assertEquals(coins + 2, count("coincount"));
			assertKilled(blue);
		}

		// Past 6 minutes only yellow (3 points) and black (2 points, load 2) birds land; lightning
		// clears the ropes for them. The clock passes the first bonus draw (10 s of real time) with
		// more than a devil bird's 30 s still to run, so none takes points during the throws.
		player.run(330);
		assertTrue(player.runRealUntil(15, () -> System.currentTimeMillis() - start > 11000));
		player.run(31);
		player.tap(430, 40);
		Bird late = waitForBird("yellowbird1", "blackbird1");
		int points = late.kind.startsWith("yellow") ? 3 : 2;
		int lateScore = count("birdcount");
		int coins = count("coincount");
		throwAt(late);
		// One hit does not kill a yellow or black bird; 1.5 s gives the first stone time to land
		// and pass.
		player.run(1.5f);
		assertEquals(lateScore, count("birdcount"));
		assertNotNull(late.sprite.getParent());
		throwAt(late);
		assertTrue(player.runRealUntil(2, () -> count("birdcount") == lateScore + points));
		// Two coins per point: a yellow bird gives 3 points and 6 coins, a black one 2 and 4.
		assertEquals(coins + 2 * points, count("coincount"));
		assertKilled(late);
	}

	/**
	 * The bird is gone from its rope and slot, and the rope's load is that of the birds still on
	 * it (a black bird weighs 2, the others 1), birds landing meanwhile included.
	 */
	private void assertKilled(Bird bird)
	{
		// Gives the kill time to remove the sprite, free the slot and lower the load.
		player.run(0.6f);
		// The rope number is the last character of the kind: "blackbird2" gives "2".
		String rope = bird.kind.substring(bird.kind.length() - 1);
		assertNull(bird.sprite.getParent());
		assertFalse(Player.<Boolean[]>field(game, "rope" + rope + "array")[bird.slot]);
		int weight = 0;
		// Black appears twice so each black sprite adds 2 to the weight.
		for (String kind : new String[] { "blue", "orange", "yellow", "black", "black" }) // black: 2
		{
			for (Entity sprite : Player.<List<Entity>>field(game, kind + "bird" + rope + "spritearray"))
			{
				weight += sprite.getParent() == null ? 0 : 1;
			}
		}
		assertEquals(weight, load(Integer.parseInt(rope)));
	}

	/**
	 * One bird found on a rope: its list name, its sprite and its slot on that rope.
	 */
	private static class Bird
	{
		String kind;
		Entity sprite;
		int slot;
	}

	/** Waits until a bird of one of the kinds sits on its rope, in a middle slot (x 160 to 340). */
	private Bird waitForBird(String... kinds) throws InterruptedException
	{
		Bird bird = new Bird();
		assertTrue(player.runRealUntil(40, () -> {
			for (String kind : kinds)
			{
				List<Entity> sprites = Player.field(game, kind + "spritearray");
				List<Body> bodies = Player.field(game, kind + "bodyarray");
				for (int i = 0; i < sprites.size(); i++)
				{
					// The body's user data holds the slot as its second space-separated word; an
					// off-rope sprite gets -1 and is skipped.
					int slot = sprites.get(i).getParent() == null ? -1
							: Integer.parseInt(((String) bodies.get(i).getUserData()).split(" ")[1]);
					if (slot >= 2 && slot <= 5)
					{
						bird.kind = kind;
						bird.sprite = sprites.get(i);
						bird.slot = slot;
						return true;
					}
				}
			}
			return false;
		}));
		player.run(0.5f);
		return bird;
	}

	/**
	 * Presses the HUD stone and lifts over the bird's band (1: y 125, 18 m/s up; 2: y 200, 22 m/s
	 * up) at the x whose speed across, (x - 240) / 10 m/s, sends the stone (radius 32, from y 50,
	 * 32 px a metre, gravity 17) into the bird's underside.
	 */
	private void throwAt(Bird bird)
	{
		boolean rope1 = bird.kind.endsWith("1");
		float speed = rope1 ? 18 : 22;
		// Metres the stone's top must rise to reach the bird's underside. For a bird at y 400 with
		// height 64: (400 - 32 - 32 - 50) / 32 = 8.94.
		float rise = (bird.sprite.getY() - bird.sprite.getHeight() / 2 - 32 - 50) / 32;
		// The earlier root of rise = speed t - 8.5 t². For 18 m/s and 8.94 m, t = (18 - 4.47) / 17
		// = 0.80 s. Out of reach, it clamps to the top of the arc, speed / 17.
		double time = (speed - Math.sqrt(Math.max(0, speed * speed - 34 * rise))) / 17;
		// Over t the stone must cross (x - 240) / 32 m at (lift x - 240) / 10 m/s, so the lift x
		// is 240 + dx / (3.2 t). With dx 100 and t 0.80 that gives about 279.
		player.swipe(240, 50, (float) (240 + (bird.sprite.getX() - 240) / (3.2 * time)), rope1 ? 125 : 200);
	}

	private int load(int rope)
	{
		return Player.field(game, "rope" + rope + "count");
	}

	private int count(String name)
	{
		// Strips the leading "x " from texts like "x 12".
		return Integer.parseInt(Player.<Text>field(game, name).getText().toString().substring(2));
	}
}

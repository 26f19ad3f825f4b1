package com.telrorix;

import com.telrorix.main.GameDB;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.TimerTask;

import org.andengine.entity.Entity;
import org.andengine.entity.text.Text;
import org.robolectric.RuntimeEnvironment;

/**
 * For the game-scene tests: saved values before the start, a new game from the menu, reading a
 * scene's fields to observe, and running one of its own timer tasks or the method such a task calls.
 */
class Inside
{
	/**
	 * A later game (the character only goes away on a tap) with every flash card seen and the
	 * power line upgraded to hold 11 birds, so that nothing but the case under test comes up;
	 * then more values.
	 */
	static String[] laterGame(String... more)
	{
		// Pairs of a GameDB update method name and its value. A game count of 1 makes this a later
		// game.
		String[] base = { "updategamecount", "1", "updatepowerline", "11", "updateangelflash", "1", "updatedevilflash", "1",
				"updateshockflash", "1", "updatesamflash", "1", "updatepressflash", "1", "updatebowlingflash", "1",
				"updatetoucanflash", "1", "updateowlflash", "1", "updatebirdflash", "1" };
		// Extra pairs go after the base ones. They are applied in order, so one that repeats a
		// base method is applied last and wins.
		String[] all = Arrays.copyOf(base, base.length + more.length);
		System.arraycopy(more, 0, all, base.length, more.length);
		return all;
	}

	/** Saves values as a saved game would (GameDB update method, value), then starts a new game. */
	static Player newGame(String... updates)
	{
		// (130, 390) is the menu's New game button, the same point Player.newGame taps.
		return startFromMenu(130, 390, updates);
	}

	/** The same, starting the game through the menu button at (x, y) (Christmas: 320, 350). */
	static Player startFromMenu(float x, float y, String... updates)
	{
		GameDB db = new GameDB(RuntimeEnvironment.getApplication()).open();
		try
		{
			// Updates come as name, value pairs, and an odd count runs past the array. Only row 0
			// is written.
			for (int i = 0; i < updates.length; i += 2)
			{
				GameDB.class.getMethod(updates[i], int.class, String.class).invoke(db, 0, updates[i + 1]);
			}
		}
		catch (ReflectiveOperationException e)
		{
			// A misspelled method name fails the test instead of being skipped.
			throw new AssertionError(e);
		}
		db.close();
		Player player = Player.atMenu();
		player.tap(x, y);
		// Half a second of engine time takes the game past its loading scene.
		player.run(0.5f);
		return player;
	}

	/** Reads a field of the scene, to observe it. */
	static Object get(Object scene, String name)
	{
		return Player.field(scene, name);
	}

	/** Runs the scene's own inner TimerTask of that name once, as its Timer would. */
	static void runTask(Object scene, String name)
	{
		try
		{
			// Inner classes have the binary name "Outer$Inner". The constructor looked up takes
			// the enclosing scene as its only argument.
			Class<?> inner = Class.forName(scene.getClass().getName() + "$" + name);
			Constructor<?> constructor = inner.getDeclaredConstructor(scene.getClass());
			constructor.setAccessible(true);
			((TimerTask) constructor.newInstance(scene)).run();
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Calls the scene's method that the bonus line's task calls to place a bonus at x. */
	static void call(Object scene, String name, int x)
	{
		try
		{
			Method method = scene.getClass().getDeclaredMethod(name, int.class);
			method.setAccessible(true);
			method.invoke(scene, x);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	static String text(Object scene, String name)
	{
		return ((Text) get(scene, name)).getText().toString();
	}

	/**
	 * Throws a stone from the HUD stone into the top band, released where it meets the target on
	 * the bonus line about a second later (it moves at its measured speed meanwhile).
	 */
	static void throwAt(Player player, Entity target)
	{
		float x0 = target.getX();
		player.run(0.1f);
		// The distance moved in 0.1 s, times 10, gives where the target will be about a second
		// later. From 100 to 110, x is 110 + 100 = 210.
		float x = target.getX() + (target.getX() - x0) * 10;
		// The drag's horizontal end is the target's offset from 240, divided by 3.2. For x = 400
		// the drag ends at 290.
		player.swipe(240, 50, 240 + (x - 240) / 3.2f, 400);
		// Enough engine time for the stone to reach the bonus line.
		player.run(1.5f);
	}
}

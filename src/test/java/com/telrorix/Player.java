package com.telrorix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.main.GameDB;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Plays the game as a user does: starts the launcher activity, lets the engine's clock run, and
 * touches the screen and presses back through the activity. Coordinates are the camera's
 * (480x800, y up).
 */
public class Player
{
	public final ElectricBirdsActivity activity;
	private final View view;

	private Player(ElectricBirdsActivity activity)
	{
		this.activity = activity;
		this.view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	public static Player start()
	{
		return new Player(Robolectric.buildActivity(ElectricBirdsActivity.class).setup().get());
	}

	/** Starts the game and waits until the main menu is on screen. */
	public static Player atMenu()
	{
		Player player = start();
		player.run(6.5f);
		return player;
	}

	/**
	 * Saved values of a returning player, written before the start: one game played (no tutorial)
	 * and every flash card seen. The caller may change more values, then closes it.
	 */
	public static GameDB returningPlayer()
	{
		GameDB db = new GameDB(RuntimeEnvironment.getApplication()).open();
		db.updategamecount(0, "1");
		db.updateangelflash(0, "1");
		db.updatedevilflash(0, "1");
		db.updateshockflash(0, "1");
		db.updatesamflash(0, "1");
		db.updatepressflash(0, "1");
		db.updatebowlingflash(0, "1");
		db.updatetoucanflash(0, "1");
		db.updateowlflash(0, "1");
		db.updatebirdflash(0, "1");
		return db;
	}

	/** From the menu, taps New game and taps away the opening character. */
	public void newRound()
	{
		tap(130, 390);
		run(0.5f);
		tap(240, 400);
	}

	/** Lets real time pass (at most seconds) until the condition holds; returns whether it does. */
	public boolean runRealUntil(float seconds, BooleanSupplier condition) throws InterruptedException
	{
		for (int i = 0; i < seconds * 20 && !condition.getAsBoolean(); i++)
		{
			Thread.sleep(50);
			run(0.05f);
		}
		return condition.getAsBoolean();
	}

	/** Reads a field of an object (a scene's state), only to observe it. */
	@SuppressWarnings("unchecked")
	public static <T> T field(Object object, String name)
	{
		try
		{
			Field field = object.getClass().getDeclaredField(name);
			field.setAccessible(true);
			return (T) field.get(object);
		}
		catch (ReflectiveOperationException e)
		{
			throw new AssertionError(e);
		}
	}

	/** Runs the engine's clock; timers of java.util.Timer keep their own real time. */
	public void run(float seconds)
	{
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Lets real time pass too, for the game's java.util.Timer threads. */
	public void runReal(float seconds) throws InterruptedException
	{
		for (int i = 0; i < seconds * 10; i++)
		{
			Thread.sleep(100);
			run(0.1f);
		}
	}

	private void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, (800 - y) * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.05f);
	}

	public void swipe(float fromX, float fromY, float toX, float toY)
	{
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		for (int i = 1; i <= 5; i++)
		{
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		run(0.05f);
	}

	public void back()
	{
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		run(0.05f);
	}

	public SceneManager.SceneType sceneType()
	{
		return SceneManager.getInstance().getCurrentSceneType();
	}

	public BaseScene scene()
	{
		return SceneManager.getInstance().getCurrentScene();
	}

	public ResourcesManager resources()
	{
		return ResourcesManager.getInstance();
	}

	public GameDB db()
	{
		return new GameDB(activity).open();
	}
}

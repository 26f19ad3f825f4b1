package com.telrorix;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.telrorix.base.BaseScene;
import com.telrorix.main.ElectricBirdsActivity;
import com.telrorix.main.GameDB;
import com.telrorix.manager.ResourcesManager;
import com.telrorix.manager.SceneManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;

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
		// Touches go to the first child of the content view, the game's view.
		this.view = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	public static Player start()
	{
		// setup() takes the activity through create, start and resume, as a launch does.
		return new Player(Robolectric.buildActivity(ElectricBirdsActivity.class).setup().get());
	}

	/** Starts the game and waits until the main menu is on screen. */
	public static Player atMenu()
	{
		Player player = start();
		// 6.5 s of engine time takes the game past the splash and loading to the menu.
		player.run(6.5f);
		return player;
	}

	/**
	 * Saved values of a returning player, written before the start: one game played (no tutorial)
	 * and every flash card seen. The caller may change more values, then closes it.
	 */
	public static GameDB returningPlayer()
	{
		// Only row 0 is written. The caller must close the returned database.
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

	/** At the menu with a returning player's saved game, so neither tutorial nor cards come up. */
	public static Player returning()
	{
		returningPlayer().close();
		return atMenu();
	}

	/** From the menu: taps New game, waits for the round and taps the greeting character away. */
	public void newGame()
	{
		// (130, 390) is New game. Half a second passes for loading, then (240, 400) taps the
		// greeting character.
		tap(130, 390);
		run(0.5f);
		tap(240, 400);
	}

	/** Lets real time pass (at most seconds) until the condition holds; returns whether it does. */
	public boolean runRealUntil(float seconds, BooleanSupplier condition) throws InterruptedException
	{
		// Each step sleeps 50 ms and runs 50 ms of engine time, so both clocks advance together. 8
		// s allows at most 160 steps, and the condition is checked once more at the end.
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
			// getDeclaredField searches only the object's own class, so an inherited field fails
			// the test.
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
		// Seconds are truncated to whole milliseconds: one frame, 1/60 s, runs 16 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	/** Lets real time pass too, for the game's java.util.Timer threads. */
	public void runReal(float seconds) throws InterruptedException
	{
		// Ten 100 ms steps per second: 2.5 s gives 25 steps.
		for (int i = 0; i < seconds * 10; i++)
		{
			Thread.sleep(100);
			run(0.1f);
		}
	}

	private void touch(int action, float x, float y)
	{
		long now = SystemClock.uptimeMillis();
		// Camera coordinates (y up) become view pixels (y down). On a 480x800 view, (130, 390) is
		// touched at (130, 410).
		MotionEvent event = MotionEvent.obtain(now, now, action, x * view.getWidth() / 480f, (800 - y) * view.getHeight() / 800f, 0);
		view.dispatchTouchEvent(event);
		event.recycle();
	}

	public void tap(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		// Down and up are sent back to back, so the engine sees them within one frame.
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.05f);
	}

	/** Two taps in one frame, as when two fingers land together. */
	public void tapTwice(float x, float y)
	{
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		run(0.05f);
	}

	/** A quick vertical drag that the engine sees move between frames, released at once. */
	public void fling(float x, float fromY, float toY)
	{
		touch(MotionEvent.ACTION_DOWN, x, fromY);
		// A gap of 0.1 s puts the move in a later frame than the down. The up follows the move
		// without a wait.
		run(0.1f);
		touch(MotionEvent.ACTION_MOVE, x, toY);
		run(0.05f);
		touch(MotionEvent.ACTION_UP, x, toY);
	}

	public void swipe(float fromX, float fromY, float toX, float toY)
	{
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// Five moves at even steps, the last one at the end point.
		for (int i = 1; i <= 5; i++)
		{
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * i / 5, fromY + (toY - fromY) * i / 5);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		run(0.05f);
	}

	public void back()
	{
		// The key goes straight to the activity's onKeyDown.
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
		// Each call opens a new connection, which the caller closes.
		return new GameDB(activity).open();
	}

	/** The ad banner the activity added to its content view (to observe only). */
	public AdView banner()
	{
		ViewGroup content = activity.findViewById(android.R.id.content);
		for (int i = 0; i < content.getChildCount(); i++)
		{
			if (content.getChildAt(i) instanceof AdView)
			{
				return (AdView) content.getChildAt(i);
			}
		}
		// null if the activity added no banner.
		return null;
	}

	/** The activity's full-screen ad (read by reflection, to observe only). */
	public InterstitialAd interstitial() throws ReflectiveOperationException
	{
		Field field = ElectricBirdsActivity.class.getDeclaredField("interstitial");
		field.setAccessible(true);
		return (InterstitialAd) field.get(activity);
	}

	/** The menu item with this ID in the menus open on the current scene (its child scenes), or null. */
	public Entity menuItem(int id)
	{
		// Walks the chain of open child scenes, nearest first, and checks only each scene's direct
		// children. The first match wins.
		for (Scene menu = scene().getChildScene(); menu != null; menu = menu.getChildScene())
		{
			for (int i = 0; i < menu.getChildCount(); i++)
			{
				if (menu.getChildByIndex(i) instanceof IMenuItem && ((IMenuItem) menu.getChildByIndex(i)).getID() == id)
				{
					return (Entity) menu.getChildByIndex(i);
				}
			}
		}
		return null;
	}

	/** Reads a field of the scene on screen, only to observe what it shows. */
	public <T> T field(String name)
	{
		return field(scene(), name);
	}
}

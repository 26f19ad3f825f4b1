// Stand-in for AndEngine's Engine: runs the frame (update-thread queue, update handlers, music, HUD, scene) and turns view touches into camera coordinates for the HUD, then the scene.
package org.andengine.engine;

import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

import org.andengine.audio.music.MusicManager;
import org.andengine.engine.camera.Camera;
import org.andengine.engine.camera.hud.HUD;
import org.andengine.engine.handler.IUpdateHandler;
import org.andengine.engine.options.EngineOptions;
import org.andengine.entity.scene.Scene;
import org.andengine.input.touch.TouchEvent;

public class Engine implements View.OnTouchListener
{
	private final Camera mCamera;
	private final MusicManager mMusicManager = new MusicManager();
	private final CopyOnWriteArrayList<IUpdateHandler> mUpdateHandlers = new CopyOnWriteArrayList<IUpdateHandler>();
	private final ConcurrentLinkedQueue<Runnable> mUpdateThreadQueue = new ConcurrentLinkedQueue<Runnable>();
	private Scene mScene;

	public Engine(final EngineOptions pEngineOptions)
	{
		mCamera = pEngineOptions.getCamera();
	}

	public MusicManager getMusicManager()
	{
		return mMusicManager;
	}

	public Scene getScene()
	{
		return mScene;
	}

	public void setScene(final Scene pScene)
	{
		mScene = pScene;
	}

	/** Safe from any thread: the runnable runs at the start of the next frame. */
	public void runOnUpdateThread(final Runnable pRunnable)
	{
		mUpdateThreadQueue.add(pRunnable);
	}

	public void registerUpdateHandler(final IUpdateHandler pUpdateHandler)
	{
		mUpdateHandlers.add(pUpdateHandler);
	}

	public void unregisterUpdateHandler(final IUpdateHandler pUpdateHandler)
	{
		mUpdateHandlers.remove(pUpdateHandler);
	}

	/** One frame. Runnables queued while the frame runs wait for the next one. */
	public void onUpdate(final float pSecondsElapsed)
	{
		mMusicManager.onUpdate(pSecondsElapsed);
		for (int i = mUpdateThreadQueue.size(); i > 0; i--)
		{
			final Runnable runnable = mUpdateThreadQueue.poll();
			if (runnable == null)
			{
				break;
			}
			runnable.run();
		}
		for (final IUpdateHandler handler : mUpdateHandlers)
		{
			if (mUpdateHandlers.contains(handler))
			{
				handler.onUpdate(pSecondsElapsed);
			}
		}
		final HUD hud = mCamera.getHUD();
		if (hud != null)
		{
			hud.onUpdate(pSecondsElapsed);
		}
		if (mScene != null)
		{
			mScene.onUpdate(pSecondsElapsed);
		}
	}

	/**
	 * View pixels to camera coordinates: x * cameraWidth / viewWidth, cameraHeight - y * cameraHeight / viewHeight
	 * (a view of size 0 is taken as already in camera units). The HUD is offered the event first, then the scene.
	 */
	@Override
	public boolean onTouch(final View pView, final MotionEvent pMotionEvent)
	{
		final float viewWidth = pView.getWidth();
		final float viewHeight = pView.getHeight();
		// The camera's position is not applied, unlike AndEngine, whose camera offsets touches by
		// where it is.
		final float x = viewWidth > 0 ? pMotionEvent.getX() * mCamera.getWidth() / viewWidth : pMotionEvent.getX();
		final float y = mCamera.getHeight() - (viewHeight > 0 ? pMotionEvent.getY() * mCamera.getHeight() / viewHeight : pMotionEvent.getY());
		final int action;
		// Pointer events take the first pointer's position and carry no pointer id, unlike
		// AndEngine, which gives each pointer its own event.
		switch (pMotionEvent.getActionMasked())
		{
			case MotionEvent.ACTION_POINTER_DOWN:
				action = TouchEvent.ACTION_DOWN;
				break;
			case MotionEvent.ACTION_POINTER_UP:
				action = TouchEvent.ACTION_UP;
				break;
			default:
				action = pMotionEvent.getActionMasked();
		}
		final TouchEvent touchEvent = TouchEvent.obtain(x, y, action);
		final HUD hud = mCamera.getHUD();
		if (hud != null && hud.onSceneTouchEvent(touchEvent))
		{
			return true;
		}
		if (mScene != null)
		{
			mScene.onSceneTouchEvent(touchEvent);
		}
		return true;
	}
}

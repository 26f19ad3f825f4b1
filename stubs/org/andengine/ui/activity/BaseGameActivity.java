// Stand-in for AndEngine's BaseGameActivity: creates the engine from the subclass's options, shows a plain View whose touches go to the engine, runs the create-resources/scene/populate steps, and runs 60 engine frames a second on the main looper while resumed.
package org.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.io.IOException;

import org.andengine.engine.Engine;
import org.andengine.entity.scene.Scene;
import org.andengine.opengl.font.FontManager;
import org.andengine.opengl.texture.TextureManager;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.ui.IGameInterface;

/**
 * Unlike AndEngine, which draws through a GL surface view and steps the engine on its own update
 * thread, this stub shows a plain View, calls onUpdate with a fixed 1/60 s on the main looper, and
 * runs resource and scene creation straight from onCreate.
 */
public abstract class BaseGameActivity extends Activity implements IGameInterface
{
	private static final float FRAME_SECONDS = 1 / 60f;

	protected Engine mEngine;
	private final TextureManager mTextureManager = new TextureManager();
	private final FontManager mFontManager = new FontManager();
	private final VertexBufferObjectManager mVertexBufferObjectManager = new VertexBufferObjectManager();
	private final Handler mHandler = new Handler(Looper.getMainLooper());
	private boolean mRunning;
	private long mFramesStartMillis;
	private long mFrameCount;

	/** One engine frame; the next is due at start + frames * 1000 / 60 ms of the main looper's clock. */
	private final Runnable mFrameRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			if (!mRunning)
			{
				return;
			}
			mEngine.onUpdate(FRAME_SECONDS);
			scheduleNextFrame();
		}
	};

	@Override
	protected void onCreate(final Bundle pSavedInstanceState)
	{
		super.onCreate(pSavedInstanceState);
		mEngine = new Engine(onCreateEngineOptions());
		final View view = new View(this);
		view.setOnTouchListener(mEngine);
		setContentView(view);
		try
		{
			onCreateResources(new OnCreateResourcesCallback()
			{
				@Override
				public void onCreateResourcesFinished()
				{
					onResourcesCreated();
				}
			});
		}
		catch (final IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	private void onResourcesCreated()
	{
		try
		{
			onCreateScene(new OnCreateSceneCallback()
			{
				@Override
				public void onCreateSceneFinished(final Scene pScene)
				{
					mEngine.setScene(pScene);
					try
					{
						onPopulateScene(pScene, new OnPopulateSceneCallback()
						{
							@Override
							public void onPopulateSceneFinished()
							{
							}
						});
					}
					catch (final IOException e)
					{
						throw new RuntimeException(e);
					}
				}
			});
		}
		catch (final IOException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		if (!mRunning)
		{
			mRunning = true;
			mFramesStartMillis = SystemClock.uptimeMillis();
			mFrameCount = 0;
			scheduleNextFrame();
		}
	}

	@Override
	protected void onPause()
	{
		mRunning = false;
		mHandler.removeCallbacks(mFrameRunnable);
		super.onPause();
	}

	private void scheduleNextFrame()
	{
		mFrameCount++;
		final long due = mFramesStartMillis + mFrameCount * 1000 / 60;
		mHandler.postDelayed(mFrameRunnable, Math.max(0, due - SystemClock.uptimeMillis()));
	}

	public TextureManager getTextureManager()
	{
		return mTextureManager;
	}

	public FontManager getFontManager()
	{
		return mFontManager;
	}

	public VertexBufferObjectManager getVertexBufferObjectManager()
	{
		return mVertexBufferObjectManager;
	}
}

// Stand-in for AndEngine's Scene: the root entity of what is shown; updates its child scene after itself and offers a touch to its child scene, then its touch areas (first registered first, the engine's default), then its scene touch listener.
package org.andengine.entity.scene;

import java.util.ArrayList;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.background.IBackground;
import org.andengine.input.touch.TouchEvent;

public class Scene extends Entity
{
	private final ArrayList<ITouchArea> mTouchAreas = new ArrayList<ITouchArea>();
	private IOnSceneTouchListener mOnSceneTouchListener;
	private IBackground mBackground;
	private Scene mChildScene;
	/** The scene that last took this one as its child scene. */
	protected Scene mParentScene;
	private boolean mTouchAreaBindingOnActionDownEnabled;
	private boolean mTouchAreaBindingOnActionMoveEnabled;
	private boolean mOnSceneTouchListenerBindingOnActionDownEnabled;
	/**
	 * One binding serves every pointer, unlike AndEngine's Scene, which keeps one per pointer id.
	 */
	private ITouchArea mBoundTouchArea;
	private boolean mOnSceneTouchListenerBound;

	// ----- child scene -----

	/** Replaces any child scene. The child scene is updated after this scene and offered its touches first. */
	public void setChildScene(final Scene pChildScene)
	{
		if (pChildScene != null)
		{
			pChildScene.mParentScene = this;
		}
		mChildScene = pChildScene;
	}

	public void clearChildScene()
	{
		mChildScene = null;
	}

	public Scene getChildScene()
	{
		return mChildScene;
	}

	// ----- background -----

	public void setBackground(final IBackground pBackground)
	{
		mBackground = pBackground;
	}

	/** Nothing is drawn, so there is no background to switch. */
	public void setBackgroundEnabled(final boolean pBackgroundEnabled)
	{
	}

	// ----- update -----

	@Override
	protected void onManagedUpdate(final float pSecondsElapsed)
	{
		super.onManagedUpdate(pSecondsElapsed);
		if (mChildScene != null)
		{
			mChildScene.onUpdate(pSecondsElapsed);
		}
	}

	// ----- touch -----

	public void registerTouchArea(final ITouchArea pTouchArea)
	{
		mTouchAreas.add(pTouchArea);
	}

	public boolean unregisterTouchArea(final ITouchArea pTouchArea)
	{
		if (mBoundTouchArea == pTouchArea)
		{
			mBoundTouchArea = null;
		}
		return mTouchAreas.remove(pTouchArea);
	}

	public void setOnSceneTouchListener(final IOnSceneTouchListener pOnSceneTouchListener)
	{
		mOnSceneTouchListener = pOnSceneTouchListener;
	}

	public IOnSceneTouchListener getOnSceneTouchListener()
	{
		return mOnSceneTouchListener;
	}

	/** The touch area that takes an ACTION_DOWN gets the MOVE and UP events that follow, wherever they are. */
	public void setTouchAreaBindingOnActionDownEnabled(final boolean pEnabled)
	{
		mTouchAreaBindingOnActionDownEnabled = pEnabled;
	}

	/** The touch area that takes an ACTION_MOVE gets the MOVE and UP events that follow, wherever they are. */
	public void setTouchAreaBindingOnActionMoveEnabled(final boolean pEnabled)
	{
		mTouchAreaBindingOnActionMoveEnabled = pEnabled;
	}

	/** If the scene touch listener takes an ACTION_DOWN, it gets the MOVE and UP events that follow directly. */
	public void setOnSceneTouchListenerBindingOnActionDownEnabled(final boolean pEnabled)
	{
		mOnSceneTouchListenerBindingOnActionDownEnabled = pEnabled;
	}

	/**
	 * Child scene first (it keeps the event if it returns true), then the touch area bound by an earlier DOWN/MOVE,
	 * then the touch areas, first registered first, whose contains(x, y) holds until one's onAreaTouched returns
	 * true, then the scene touch listener. Returns whether anything took the event.
	 */
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent)
	{
		if (mChildScene != null && mChildScene.onSceneTouchEvent(pSceneTouchEvent))
		{
			return true;
		}
		final float x = pSceneTouchEvent.getX();
		final float y = pSceneTouchEvent.getY();
		final boolean down = pSceneTouchEvent.isActionDown();
		final boolean move = pSceneTouchEvent.isActionMove();
		if (down)
		{
			mBoundTouchArea = null;
			mOnSceneTouchListenerBound = false;
		}
		else
		{
			if (mBoundTouchArea != null)
			{
				final ITouchArea bound = mBoundTouchArea;
				if (!move)
				{
					mBoundTouchArea = null;
				}
				if (dispatchAreaTouch(bound, pSceneTouchEvent))
				{
					return true;
				}
				return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
			}
			if (mOnSceneTouchListenerBound)
			{
				if (!move)
				{
					mOnSceneTouchListenerBound = false;
				}
				return mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent);
			}
		}
		final ArrayList<ITouchArea> touchAreas = new ArrayList<ITouchArea>(mTouchAreas);
		for (final ITouchArea touchArea : touchAreas)
		{
			if (touchArea.contains(x, y) && dispatchAreaTouch(touchArea, pSceneTouchEvent))
			{
				if ((down && mTouchAreaBindingOnActionDownEnabled) || (move && mTouchAreaBindingOnActionMoveEnabled))
				{
					mBoundTouchArea = touchArea;
				}
				return true;
			}
		}
		if (mOnSceneTouchListener != null && mOnSceneTouchListener.onSceneTouchEvent(this, pSceneTouchEvent))
		{
			if (down && mOnSceneTouchListenerBindingOnActionDownEnabled)
			{
				mOnSceneTouchListenerBound = true;
			}
			return true;
		}
		return false;
	}

	/** Hands the event to one touch area with its local coordinates. */
	protected boolean dispatchAreaTouch(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent)
	{
		final float[] local = pTouchArea.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
		return pTouchArea.onAreaTouched(pSceneTouchEvent, local[0], local[1]);
	}
}

// Stand-in for AndEngine's TouchEvent: one touch in camera/scene coordinates (y up) with MotionEvent's action codes.
package org.andengine.input.touch;

import android.view.MotionEvent;

public class TouchEvent
{
	public static final int ACTION_DOWN = MotionEvent.ACTION_DOWN;
	public static final int ACTION_UP = MotionEvent.ACTION_UP;
	public static final int ACTION_MOVE = MotionEvent.ACTION_MOVE;

	private final float mX;
	private final float mY;
	private final int mAction;

	private TouchEvent(final float pX, final float pY, final int pAction)
	{
		mX = pX;
		mY = pY;
		mAction = pAction;
	}

	/**
	 * Always a new event, without a pointer id or MotionEvent; AndEngine's obtain takes both and
	 * pools its events.
	 */
	public static TouchEvent obtain(final float pX, final float pY, final int pAction)
	{
		return new TouchEvent(pX, pY, pAction);
	}

	public float getX()
	{
		return mX;
	}

	public float getY()
	{
		return mY;
	}

	public int getAction()
	{
		return mAction;
	}

	public boolean isActionDown()
	{
		return mAction == ACTION_DOWN;
	}

	public boolean isActionUp()
	{
		return mAction == ACTION_UP;
	}

	public boolean isActionMove()
	{
		return mAction == ACTION_MOVE;
	}
}

// Stand-in for AndEngine's ScrollDetector: reports the distance between successive touch positions; the first MOVE after a DOWN starts the scroll, later MOVEs scroll, UP finishes it.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public class ScrollDetector extends BaseDetector
{
	private final IScrollDetectorListener mScrollDetectorListener;
	private boolean mTriggering;
	private float mLastX;
	private float mLastY;

	public ScrollDetector(final IScrollDetectorListener pScrollDetectorListener)
	{
		mScrollDetectorListener = pScrollDetectorListener;
	}

	@Override
	protected boolean onManagedTouchEvent(final TouchEvent pTouchEvent)
	{
		final float x = pTouchEvent.getX();
		final float y = pTouchEvent.getY();
		final float distanceX = x - mLastX;
		final float distanceY = y - mLastY;
		switch (pTouchEvent.getAction())
		{
			case TouchEvent.ACTION_DOWN:
				mTriggering = false;
				break;
			case TouchEvent.ACTION_MOVE:
				// The first MOVE starts the scroll however short it is, and the pointer id is
				// always 0; AndEngine waits for a minimum distance and reports the real pointer.
				if (mTriggering)
				{
					mScrollDetectorListener.onScroll(this, 0, distanceX, distanceY);
				}
				else
				{
					mTriggering = true;
					mScrollDetectorListener.onScrollStarted(this, 0, distanceX, distanceY);
				}
				break;
			default:
				if (mTriggering)
				{
					mTriggering = false;
					mScrollDetectorListener.onScrollFinished(this, 0, distanceX, distanceY);
				}
				break;
		}
		mLastX = x;
		mLastY = y;
		return true;
	}

	public static interface IScrollDetectorListener
	{
		public void onScrollStarted(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		public void onScroll(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);

		public void onScrollFinished(ScrollDetector pScollDetector, int pPointerID, float pDistanceX, float pDistanceY);
	}
}

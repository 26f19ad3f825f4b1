// Stand-in for AndEngine's BaseDetector: a gesture detector fed TouchEvents, ignoring them while disabled.
package org.andengine.input.touch.detector;

import org.andengine.input.touch.TouchEvent;

public abstract class BaseDetector
{
	private boolean mEnabled = true;

	public void setEnabled(final boolean pEnabled)
	{
		mEnabled = pEnabled;
	}

	public boolean onTouchEvent(final TouchEvent pTouchEvent)
	{
		return mEnabled && onManagedTouchEvent(pTouchEvent);
	}

	protected abstract boolean onManagedTouchEvent(TouchEvent pTouchEvent);
}

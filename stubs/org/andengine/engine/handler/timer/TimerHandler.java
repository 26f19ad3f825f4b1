// Stand-in for AndEngine's TimerHandler: calls its callback once its seconds of update time have passed, again each period when auto-reset.
package org.andengine.engine.handler.timer;

import org.andengine.engine.handler.IUpdateHandler;

/**
 * Auto-reset fires once per whole period (period 1, frames of 0.5 then 1.2 seconds: one call, 0.7
 * kept); a period of zero or less fires once per update.
 */
public class TimerHandler implements IUpdateHandler
{
	private final float mTimerSeconds;
	private final boolean mAutoReset;
	private final ITimerCallback mTimerCallback;
	private double mSecondsElapsed;
	private boolean mTriggered;

	public TimerHandler(final float pTimerSeconds, final ITimerCallback pTimerCallback)
	{
		this(pTimerSeconds, false, pTimerCallback);
	}

	public TimerHandler(final float pTimerSeconds, final boolean pAutoReset, final ITimerCallback pTimerCallback)
	{
		mTimerSeconds = pTimerSeconds;
		mAutoReset = pAutoReset;
		mTimerCallback = pTimerCallback;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed)
	{
		if (mAutoReset)
		{
			mSecondsElapsed += pSecondsElapsed;
			if (mTimerSeconds <= 0)
			{
				mSecondsElapsed = 0;
				mTimerCallback.onTimePassed(this);
				return;
			}
			while (mSecondsElapsed >= mTimerSeconds)
			{
				mSecondsElapsed -= mTimerSeconds;
				mTimerCallback.onTimePassed(this);
			}
		}
		else if (!mTriggered)
		{
			mSecondsElapsed += pSecondsElapsed;
			if (mSecondsElapsed >= mTimerSeconds)
			{
				mTriggered = true;
				mTimerCallback.onTimePassed(this);
			}
		}
	}

	@Override
	public void reset()
	{
		mTriggered = false;
		mSecondsElapsed = 0;
	}
}

// Stand-in for AndEngine's BaseSingleValueSpanModifier: moves one value from a start to an end over a duration, shaped by an ease function (0 s: the end value on its first update).
package org.andengine.util.modifier;

import org.andengine.util.modifier.ease.IEaseFunction;

public abstract class BaseSingleValueSpanModifier<T> extends BaseModifier<T>
{
	private float mDuration;
	private float mFromValue;
	private float mToValue;
	private final IEaseFunction mEaseFunction;
	private double mSecondsElapsed;

	public BaseSingleValueSpanModifier(final float pDuration, final float pFromValue, final float pToValue, final IEaseFunction pEaseFunction)
	{
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		mEaseFunction = pEaseFunction;
	}

	/**
	 * Unlike AndEngine, where subclasses also supply onSetInitialValue for when the modifier
	 * starts, this stub sets values only through onSetValue on each update.
	 */
	protected abstract void onSetValue(T pItem, float pValue);

	@Override
	public float onUpdate(final float pSecondsElapsed, final T pItem)
	{
		if (mFinished)
		{
			return 0;
		}
		final double remaining = mDuration - mSecondsElapsed;
		final float used = (float) Math.max(0, Math.min(pSecondsElapsed, remaining));
		mSecondsElapsed = Math.min(mDuration, mSecondsElapsed + pSecondsElapsed);
		float percentage = 1;
		if (mDuration > 0 && mSecondsElapsed < mDuration)
		{
			percentage = mEaseFunction == null ? (float) (mSecondsElapsed / mDuration) : mEaseFunction.getPercentage((float) mSecondsElapsed, mDuration);
		}
		onSetValue(pItem, mFromValue + (mToValue - mFromValue) * percentage);
		if (mSecondsElapsed >= mDuration)
		{
			mFinished = true;
			onModifierFinished(pItem);
		}
		return used;
	}

	@Override
	public void reset()
	{
		mFinished = false;
		mSecondsElapsed = 0;
	}

	public void reset(final float pDuration, final float pFromValue, final float pToValue)
	{
		mDuration = pDuration;
		mFromValue = pFromValue;
		mToValue = pToValue;
		reset();
	}
}

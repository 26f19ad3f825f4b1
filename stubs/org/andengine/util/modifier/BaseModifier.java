// Stand-in for AndEngine's BaseModifier: a modifier with a finished flag and the onModifierFinished hook.
package org.andengine.util.modifier;

public abstract class BaseModifier<T> implements IModifier<T>
{
	protected boolean mFinished;

	@Override
	public boolean isFinished()
	{
		return mFinished;
	}

	/** Called once when the modifier reaches its end; the base does nothing more. */
	protected void onModifierFinished(final T pItem)
	{
	}
}

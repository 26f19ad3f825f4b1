// Stand-in for AndEngine's LoopEntityModifier: runs its modifier again and again forever, resetting it each time it finishes.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseModifier;

/**
 * Repeats forever, reports the whole frame as used, and stops feeding a frame's time once the
 * wrapped modifier uses none.
 */
public class LoopEntityModifier extends BaseModifier<IEntity> implements IEntityModifier
{
	private final IEntityModifier mEntityModifier;

	public LoopEntityModifier(final IEntityModifier pEntityModifier)
	{
		mEntityModifier = pEntityModifier;
	}

	@Override
	public float onUpdate(final float pSecondsElapsed, final IEntity pEntity)
	{
		float remaining = pSecondsElapsed;
		float used;
		do
		{
			used = mEntityModifier.onUpdate(remaining, pEntity);
			remaining -= used;
			if (mEntityModifier.isFinished())
			{
				mEntityModifier.reset();
			}
		}
		while (remaining > 0 && used > 0);
		return pSecondsElapsed;
	}

	@Override
	public void reset()
	{
		mEntityModifier.reset();
	}
}

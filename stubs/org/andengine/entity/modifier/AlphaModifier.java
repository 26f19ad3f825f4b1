// Stand-in for AndEngine's AlphaModifier: moves an entity's alpha from one value to another over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueSpanModifier;

public class AlphaModifier extends BaseSingleValueSpanModifier<IEntity> implements IEntityModifier
{
	public AlphaModifier(final float pDuration, final float pFromAlpha, final float pToAlpha)
	{
		super(pDuration, pFromAlpha, pToAlpha, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pAlpha)
	{
		pEntity.setAlpha(pAlpha);
	}
}

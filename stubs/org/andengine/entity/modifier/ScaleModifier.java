// Stand-in for AndEngine's ScaleModifier: moves an entity's scale from one value to another over a duration.
package org.andengine.entity.modifier;

import org.andengine.entity.IEntity;
import org.andengine.util.modifier.BaseSingleValueSpanModifier;

public class ScaleModifier extends BaseSingleValueSpanModifier<IEntity> implements IEntityModifier
{
	public ScaleModifier(final float pDuration, final float pFromScale, final float pToScale)
	{
		super(pDuration, pFromScale, pToScale, null);
	}

	@Override
	protected void onSetValue(final IEntity pEntity, final float pScale)
	{
		pEntity.setScale(pScale);
	}
}

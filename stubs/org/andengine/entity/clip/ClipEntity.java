// Stand-in for AndEngine's ClipEntity: an Entity of the given size that would clip its children to its box (nothing is drawn, so nothing is clipped).
package org.andengine.entity.clip;

import org.andengine.entity.Entity;

public class ClipEntity extends Entity
{
	public ClipEntity(final float pX, final float pY, final float pWidth, final float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
	}
}

// Stand-in for AndEngine's Shape: an Entity with a size of its own (sprites, rectangles, texts).
package org.andengine.entity.shape;

import org.andengine.entity.Entity;

public abstract class Shape extends Entity
{
	public Shape(final float pX, final float pY, final float pWidth, final float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
	}

	public void setHeight(final float pHeight)
	{
		mHeight = pHeight;
	}
}

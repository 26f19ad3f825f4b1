// Stand-in for AndEngine's Background: a plain colour behind a scene (kept only).
package org.andengine.entity.scene.background;

import org.andengine.util.adt.color.Color;

public class Background implements IBackground
{
	private final Color mColor;

	public Background(final Color pColor)
	{
		mColor = pColor;
	}

	public Color getColor()
	{
		return mColor;
	}
}

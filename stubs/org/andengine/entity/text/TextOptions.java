// Stand-in for AndEngine's TextOptions: the horizontal alignment of a Text's lines (kept only).
package org.andengine.entity.text;

import org.andengine.util.adt.align.HorizontalAlign;

public class TextOptions
{
	private final HorizontalAlign mHorizontalAlign;

	public TextOptions(final HorizontalAlign pHorizontalAlign)
	{
		mHorizontalAlign = pHorizontalAlign;
	}
}

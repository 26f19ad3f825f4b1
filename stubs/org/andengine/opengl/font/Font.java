// Stand-in for AndEngine's Font: keeps its size as the line height; load() holds no glyphs.
package org.andengine.opengl.font;

public class Font implements IFont
{
	private final float mSize;

	public Font(float pSize)
	{
		mSize = pSize;
	}

	@Override
	public float getLineHeight()
	{
		return mSize;
	}

	public void load()
	{
	}
}

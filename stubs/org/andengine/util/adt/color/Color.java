// Stand-in for AndEngine's Color: an immutable red, green, blue, alpha colour (0..1) with the constants the game uses.
package org.andengine.util.adt.color;

/**
 * Unlike AndEngine's Color, which has setters, this stub fixes its values at construction, so the
 * shared constants cannot be changed.
 */
public class Color
{
	public static final Color WHITE = new Color(1, 1, 1, 1);
	public static final Color BLACK = new Color(0, 0, 0, 1);
	public static final Color RED = new Color(1, 0, 0, 1);
	public static final Color GREEN = new Color(0, 1, 0, 1);
	public static final Color CYAN = new Color(0, 1, 1, 1);
	public static final Color YELLOW = new Color(1, 1, 0, 1);
	public static final Color TRANSPARENT = new Color(0, 0, 0, 0);

	private final float mRed;
	private final float mGreen;
	private final float mBlue;
	private final float mAlpha;

	public Color(final float pRed, final float pGreen, final float pBlue, final float pAlpha)
	{
		mRed = pRed;
		mGreen = pGreen;
		mBlue = pBlue;
		mAlpha = pAlpha;
	}

	public float getRed()
	{
		return mRed;
	}

	public float getGreen()
	{
		return mGreen;
	}

	public float getBlue()
	{
		return mBlue;
	}

	public float getAlpha()
	{
		return mAlpha;
	}

	@Override
	public boolean equals(final Object pOther)
	{
		if (!(pOther instanceof Color))
		{
			return false;
		}
		final Color other = (Color) pOther;
		return mRed == other.mRed && mGreen == other.mGreen && mBlue == other.mBlue && mAlpha == other.mAlpha;
	}

	@Override
	public int hashCode()
	{
		return java.util.Arrays.hashCode(new float[] { mRed, mGreen, mBlue, mAlpha });
	}

	@Override
	public String toString()
	{
		return "Color[" + mRed + ", " + mGreen + ", " + mBlue + ", " + mAlpha + "]";
	}
}

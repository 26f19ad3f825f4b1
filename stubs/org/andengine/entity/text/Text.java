// Stand-in for AndEngine's Text: holds a string whose first value fixes the capacity (longer ones throw OutOfCharactersException); height = lines x font line height, width = longest line x 0.6 x line height.
package org.andengine.entity.text;

import org.andengine.entity.shape.Shape;
import org.andengine.entity.text.exception.OutOfCharactersException;
import org.andengine.opengl.font.IFont;
import org.andengine.opengl.vbo.VertexBufferObjectManager;
import org.andengine.util.adt.align.HorizontalAlign;

public class Text extends Shape
{
	private final IFont mFont;
	private final int mCharactersMaximum;
	private CharSequence mText;

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		this(pX, pY, pFont, pText, new TextOptions(HorizontalAlign.LEFT), pVertexBufferObjectManager);
	}

	public Text(final float pX, final float pY, final IFont pFont, final CharSequence pText, final TextOptions pTextOptions, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		// The TextOptions argument is ignored here, so lines are never aligned; AndEngine aligns
		// them by it.
		super(pX, pY, 0, 0);
		mFont = pFont;
		mCharactersMaximum = pText.length();
		setText(pText);
	}

	public CharSequence getText()
	{
		return mText;
	}

	public void setText(final CharSequence pText) throws OutOfCharactersException
	{
		if (pText.length() > mCharactersMaximum)
		{
			throw new OutOfCharactersException("Characters: maximum: '" + mCharactersMaximum + "' required: '" + pText.length() + "'.");
		}
		mText = pText;
		int lines = 1;
		int longestLine = 0;
		int lineLength = 0;
		for (int i = 0; i < pText.length(); i++)
		{
			if (pText.charAt(i) == '\n')
			{
				lines++;
				lineLength = 0;
			}
			else
			{
				lineLength++;
				longestLine = Math.max(longestLine, lineLength);
			}
		}
		final float lineHeight = mFont.getLineHeight();
		// Width is estimated from the character count, whereas AndEngine measures the font's
		// glyphs.
		mWidth = longestLine * 0.6f * lineHeight;
		mHeight = lines * lineHeight;
	}
}

// Stand-in for AndEngine's FontManager: an empty manager, since fonts hold no glyphs.
package org.andengine.opengl.font;

public class FontManager
{
	public FontManager()
	{
	}
}

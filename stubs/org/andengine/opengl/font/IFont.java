// Stand-in for AndEngine's IFont: a font's line height.
package org.andengine.opengl.font;

public interface IFont
{
	float getLineHeight();
}

// Stand-in for AndEngine's StrokeFont: a Font with a stroke that is never drawn.
package org.andengine.opengl.font;

public class StrokeFont extends Font
{
	public StrokeFont(float pSize)
	{
		super(pSize);
	}
}

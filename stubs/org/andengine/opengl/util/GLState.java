// Stand-in for AndEngine's GLState: no GL state exists; enableDither() only answers.
package org.andengine.opengl.util;

public class GLState
{
	public GLState()
	{
	}

	/**
	 * This always returns true; AndEngine's GLState returns false when dithering is already
	 * enabled.
	 */
	public boolean enableDither()
	{
		return true;
	}
}

// Stand-in for AndEngine's TextureManager: an empty manager, since no texture reaches a GPU.
package org.andengine.opengl.texture;

public class TextureManager
{
	public TextureManager()
	{
	}
}

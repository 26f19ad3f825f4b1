// Stand-in for AndEngine's TextureOptions: named filtering options, which draw nothing here.
package org.andengine.opengl.texture;

public class TextureOptions
{
	public static final TextureOptions BILINEAR = new TextureOptions();
	public static final TextureOptions BILINEAR_PREMULTIPLYALPHA = new TextureOptions();

	private TextureOptions()
	{
	}
}

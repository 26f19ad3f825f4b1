// Stand-in for AndEngine's BlackPawnTextureAtlasBuilder: a builder that packs nothing, as atlases hold no pixels.
package org.andengine.opengl.texture.atlas.buildable.builder;

public class BlackPawnTextureAtlasBuilder<S, T> implements ITextureAtlasBuilder<S, T>
{
	/**
	 * The spacing and padding are ignored here; AndEngine's builder uses them to pack sources.
	 */
	public BlackPawnTextureAtlasBuilder(int pTextureAtlasBorderSpacing, int pTextureAtlasSourceSpacing, int pTextureAtlasSourcePadding)
	{
	}
}

// Stand-in for AndEngine's ITextureAtlasBuilder: the builder type and its checked build exception.
package org.andengine.opengl.texture.atlas.buildable.builder;

public interface ITextureAtlasBuilder<S, T>
{
	class TextureAtlasBuilderException extends Exception
	{
	}
}

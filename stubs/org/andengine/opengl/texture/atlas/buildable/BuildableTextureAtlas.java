// Stand-in for AndEngine's BuildableTextureAtlas: build(), load() and unload() do nothing, as it holds no pixels.
package org.andengine.opengl.texture.atlas.buildable;

import org.andengine.opengl.texture.atlas.buildable.builder.ITextureAtlasBuilder;

public class BuildableTextureAtlas<S, T> implements IBuildableTextureAtlas<S, T>
{
	public IBuildableTextureAtlas<S, T> build(ITextureAtlasBuilder<S, T> pTextureAtlasBuilder) throws ITextureAtlasBuilder.TextureAtlasBuilderException
	{
		// This stub never throws, whereas AndEngine's build throws when the sources cannot be
		// packed into the atlas.
		return this;
	}

	public void load()
	{
	}

	public void unload()
	{
	}
}

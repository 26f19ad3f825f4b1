// Stand-in for AndEngine's IBuildableTextureAtlas: the type build() returns.
package org.andengine.opengl.texture.atlas.buildable;

public interface IBuildableTextureAtlas<S, T>
{
}

// Stand-in for AndEngine's IBitmapTextureAtlasSource: only a type argument for the atlas builder.
package org.andengine.opengl.texture.atlas.bitmap.source;

public interface IBitmapTextureAtlasSource
{
}

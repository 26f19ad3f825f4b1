// Stand-in for AndEngine's ITexture: a texture type with no pixels.
package org.andengine.opengl.texture;

public interface ITexture
{
}

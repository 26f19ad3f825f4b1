// Stand-in for AndEngine's VertexBufferObjectManager: an empty manager, since nothing is drawn.
package org.andengine.opengl.vbo;

public class VertexBufferObjectManager
{
	public VertexBufferObjectManager()
	{
	}
}

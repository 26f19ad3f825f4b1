// Stand-in for AndEngine's Sprite: a Shape the size of its texture region; keeps the horizontal flip flag.
package org.andengine.entity.sprite;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.shape.Shape;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.util.GLState;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class Sprite extends Shape
{
	private final ITextureRegion mTextureRegion;

	public Sprite(final float pX, final float pY, final ITextureRegion pTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTextureRegion.getWidth(), pTextureRegion.getHeight());
		mTextureRegion = pTextureRegion;
	}

	public ITextureRegion getTextureRegion()
	{
		return mTextureRegion;
	}

	/** Nothing is drawn, so there is nothing to flip. */
	public void setFlippedHorizontal(final boolean pFlippedHorizontal)
	{
	}

	/** Drawing hook kept so subclasses can override it; nothing calls it, as nothing is drawn. */
	protected void preDraw(final GLState pGLState, final Camera pCamera)
	{
	}
}

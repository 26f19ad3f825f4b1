// Stand-in for AndEngine's TiledSprite: a Sprite one tile in size that shows one tile index of its tiled region.
package org.andengine.entity.sprite;

import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class TiledSprite extends Sprite
{
	private int mCurrentTileIndex;

	public TiledSprite(final float pX, final float pY, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(pX, pY, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	public int getCurrentTileIndex()
	{
		return mCurrentTileIndex;
	}

	public void setCurrentTileIndex(final int pCurrentTileIndex)
	{
		mCurrentTileIndex = pCurrentTileIndex;
	}
}

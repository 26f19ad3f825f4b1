// Stand-in for AndEngine's TiledTextureRegion: keeps one tile's width and height and the tile count.
package org.andengine.opengl.texture.region;

public class TiledTextureRegion implements ITiledTextureRegion
{
	private final float mTileWidth;
	private final float mTileHeight;
	private final int mTileCount;

	public TiledTextureRegion(float pTileWidth, float pTileHeight, int pTileCount)
	{
		mTileWidth = pTileWidth;
		mTileHeight = pTileHeight;
		mTileCount = pTileCount;
	}

	@Override
	public float getWidth()
	{
		return mTileWidth;
	}

	@Override
	public float getHeight()
	{
		return mTileHeight;
	}

	@Override
	public int getTileCount()
	{
		return mTileCount;
	}
}

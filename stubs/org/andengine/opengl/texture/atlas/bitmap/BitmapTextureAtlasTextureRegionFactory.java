// Stand-in for AndEngine's BitmapTextureAtlasTextureRegionFactory: opens the PNG asset and makes a region of its IHDR size (missing asset: throws).
package org.andengine.opengl.texture.atlas.bitmap;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import org.andengine.opengl.texture.region.TextureRegion;
import org.andengine.opengl.texture.region.TiledTextureRegion;

public class BitmapTextureAtlasTextureRegionFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath)
	{
		sAssetBasePath = pAssetBasePath;
	}

	public static TextureRegion createFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath)
	{
		int[] size = readPngSize(pContext, pAssetPath);
		return new TextureRegion(size[0], size[1]);
	}

	public static TiledTextureRegion createTiledFromAsset(BuildableBitmapTextureAtlas pAtlas, Context pContext, String pAssetPath, int pTileColumns, int pTileRows)
	{
		int[] size = readPngSize(pContext, pAssetPath);
		return new TiledTextureRegion((float) size[0] / pTileColumns, (float) size[1] / pTileRows, pTileColumns * pTileRows);
	}

	// A PNG's width and height are the big-endian ints at bytes 16-23 (the IHDR chunk).
	private static int[] readPngSize(Context pContext, String pAssetPath)
	{
		String path = sAssetBasePath + pAssetPath;
		try (InputStream in = pContext.getAssets().open(path))
		{
			DataInputStream data = new DataInputStream(in);
			byte[] header = new byte[16];
			data.readFully(header);
			return new int[] { data.readInt(), data.readInt() };
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Failed loading texture asset: " + path, e);
		}
	}
}

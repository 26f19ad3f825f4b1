// Stand-in for AndEngine's FontFactory: opens the font asset under its base path (missing: throws) and returns a Font of that size.
package org.andengine.opengl.font;

import android.content.res.AssetManager;

import java.io.IOException;

import org.andengine.opengl.texture.ITexture;

public class FontFactory
{
	private static String sAssetBasePath = "";

	public static void setAssetBasePath(String pAssetBasePath)
	{
		sAssetBasePath = pAssetBasePath;
	}

	public static Font createFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor)
	{
		openAsset(pAssetManager, pAssetPath);
		// The texture, anti-aliasing and colour are ignored; only the size is kept, as the line
		// height.
		return new Font(pSize);
	}

	public static StrokeFont createStrokeFromAsset(FontManager pFontManager, ITexture pTexture, AssetManager pAssetManager, String pAssetPath, float pSize, boolean pAntiAlias, int pColor, float pStrokeWidth, int pStrokeColor)
	{
		openAsset(pAssetManager, pAssetPath);
		return new StrokeFont(pSize);
	}

	private static void openAsset(AssetManager pAssetManager, String pAssetPath)
	{
		String path = sAssetBasePath + pAssetPath;
		try
		{
			pAssetManager.open(path).close();
		}
		catch (IOException e)
		{
			throw new IllegalArgumentException("Failed loading font asset: " + path, e);
		}
	}
}

// Stand-in for AndEngine's AnimatedSpriteMenuItem: an AnimatedSprite at (0, 0) that is a menu item with an id.
package org.andengine.entity.scene.menu.item;

import org.andengine.entity.sprite.AnimatedSprite;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedSpriteMenuItem extends AnimatedSprite implements IMenuItem
{
	private final int mID;

	public AnimatedSpriteMenuItem(final int pID, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
		super(0, 0, pTiledTextureRegion, pVertexBufferObjectManager);
		mID = pID;
	}

	@Override
	public int getID()
	{
		return mID;
	}

	@Override
	public void onSelected()
	{
	}

	@Override
	public void onUnselected()
	{
	}
}

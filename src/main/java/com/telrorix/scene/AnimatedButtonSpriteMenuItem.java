/*
 * Menu item that grows to 110% while selected and returns to normal size on release, then passes
 * each event on to the base class.
 */
package com.telrorix.scene;

import org.andengine.entity.scene.menu.item.AnimatedSpriteMenuItem;
import org.andengine.opengl.texture.region.ITiledTextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class AnimatedButtonSpriteMenuItem extends AnimatedSpriteMenuItem
{  
	public AnimatedButtonSpriteMenuItem(final int pID, final ITiledTextureRegion pTiledTextureRegion, final VertexBufferObjectManager pVertexBufferObjectManager)
	{
        super(pID, pTiledTextureRegion, pVertexBufferObjectManager);
	}

	@Override
	public void onSelected()
	{
		this.setScale(1.1f);
		
		super.onSelected();
	}

	@Override
	public void onUnselected()
	{
		this.setScale(1.0f);

		super.onUnselected();
	}
}

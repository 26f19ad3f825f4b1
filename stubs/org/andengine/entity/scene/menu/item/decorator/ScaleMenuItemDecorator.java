// Stand-in for AndEngine's ScaleMenuItemDecorator: an entity holding the wrapped item at its own position (as a child), scaled to one value while selected and another otherwise; touches test the wrapped item's box.
package org.andengine.entity.scene.menu.item.decorator;

import org.andengine.entity.Entity;
import org.andengine.entity.scene.menu.item.IMenuItem;

public class ScaleMenuItemDecorator extends Entity implements IMenuItem
{
	private final IMenuItem mMenuItem;
	private final float mSelectedScale;
	private final float mUnselectedScale;

	public ScaleMenuItemDecorator(final IMenuItem pMenuItem, final float pSelectedScale, final float pUnselectedScale)
	{
		mMenuItem = pMenuItem;
		mSelectedScale = pSelectedScale;
		mUnselectedScale = pUnselectedScale;
		attachChild(pMenuItem);
		setScale(pUnselectedScale);
	}

	public IMenuItem getMenuItem()
	{
		return mMenuItem;
	}

	@Override
	public int getID()
	{
		return mMenuItem.getID();
	}

	@Override
	public float getWidth()
	{
		return mMenuItem.getWidth();
	}

	@Override
	public float getHeight()
	{
		return mMenuItem.getHeight();
	}

	@Override
	public void onSelected()
	{
		setScale(mSelectedScale);
		mMenuItem.onSelected();
	}

	@Override
	public void onUnselected()
	{
		setScale(mUnselectedScale);
		mMenuItem.onUnselected();
	}

	@Override
	public boolean contains(final float pX, final float pY)
	{
		return mMenuItem.contains(pX, pY);
	}

	@Override
	public float[] convertSceneCoordinatesToLocalCoordinates(final float pX, final float pY)
	{
		return mMenuItem.convertSceneCoordinatesToLocalCoordinates(pX, pY);
	}
}

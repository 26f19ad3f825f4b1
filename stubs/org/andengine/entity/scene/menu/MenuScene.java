// Stand-in for AndEngine's MenuScene: a scene whose items are attached children and touch areas; DOWN/MOVE over an item selects it, UP over the selected item unselects it and reports the click; leaving the items unselects.
package org.andengine.entity.scene.menu;

import java.util.ArrayList;

import org.andengine.engine.camera.Camera;
import org.andengine.entity.scene.ITouchArea;
import org.andengine.entity.scene.Scene;
import org.andengine.entity.scene.menu.item.IMenuItem;
import org.andengine.input.touch.TouchEvent;

public class MenuScene extends Scene
{
	private final ArrayList<IMenuItem> mMenuItems = new ArrayList<IMenuItem>();
	private IOnMenuItemClickListener mOnMenuItemClickListener;
	private IMenuItem mSelectedMenuItem;
	private boolean mMenuItemTouched;

	/**
	 * The camera is ignored and buildAnimations places nothing, unlike AndEngine, whose menu
	 * animator lays the items out within the camera.
	 */
	public MenuScene(final Camera pCamera)
	{
		setBackgroundEnabled(false);
	}

	public void setOnMenuItemClickListener(final IOnMenuItemClickListener pOnMenuItemClickListener)
	{
		mOnMenuItemClickListener = pOnMenuItemClickListener;
	}

	/** Attaches the item to this scene and registers it as a touch area. */
	public void addMenuItem(final IMenuItem pMenuItem)
	{
		mMenuItems.add(pMenuItem);
		attachChild(pMenuItem);
		registerTouchArea(pMenuItem);
	}

	public int getMenuItemCount()
	{
		return mMenuItems.size();
	}

	public IMenuItem getMenuItem(final int pIndex)
	{
		return mMenuItems.get(pIndex);
	}

	/** Detaches and unregisters every item. */
	public void clearMenuItems()
	{
		for (final IMenuItem menuItem : mMenuItems)
		{
			unregisterTouchArea(menuItem);
			detachChild(menuItem);
		}
		mMenuItems.clear();
		mSelectedMenuItem = null;
	}

	/** The items keep the positions they are given; there is no layout and no animation. */
	public void buildAnimations()
	{
	}

	/** The scene that has this one as its child scene drops it. */
	public void closeMenuScene()
	{
		if (mParentScene != null && mParentScene.getChildScene() == this)
		{
			mParentScene.clearChildScene();
		}
	}

	@Override
	public boolean onSceneTouchEvent(final TouchEvent pSceneTouchEvent)
	{
		mMenuItemTouched = false;
		final boolean handled = super.onSceneTouchEvent(pSceneTouchEvent);
		if (!mMenuItemTouched && mSelectedMenuItem != null)
		{
			final IMenuItem selected = mSelectedMenuItem;
			mSelectedMenuItem = null;
			selected.onUnselected();
		}
		return handled;
	}

	@Override
	protected boolean dispatchAreaTouch(final ITouchArea pTouchArea, final TouchEvent pSceneTouchEvent)
	{
		if (!mMenuItems.contains(pTouchArea))
		{
			return super.dispatchAreaTouch(pTouchArea, pSceneTouchEvent);
		}
		final IMenuItem menuItem = (IMenuItem) pTouchArea;
		mMenuItemTouched = true;
		if (pSceneTouchEvent.isActionDown() || pSceneTouchEvent.isActionMove())
		{
			if (mSelectedMenuItem != menuItem)
			{
				if (mSelectedMenuItem != null)
				{
					mSelectedMenuItem.onUnselected();
				}
				mSelectedMenuItem = menuItem;
				menuItem.onSelected();
			}
		}
		else if (mSelectedMenuItem == menuItem)
		{
			mSelectedMenuItem = null;
			menuItem.onUnselected();
			if (pSceneTouchEvent.isActionUp() && mOnMenuItemClickListener != null)
			{
				final float[] local = menuItem.convertSceneCoordinatesToLocalCoordinates(pSceneTouchEvent.getX(), pSceneTouchEvent.getY());
				mOnMenuItemClickListener.onMenuItemClicked(this, menuItem, local[0], local[1]);
			}
		}
		return true;
	}

	public static interface IOnMenuItemClickListener
	{
		public boolean onMenuItemClicked(MenuScene pMenuScene, IMenuItem pMenuItem, float pMenuItemLocalX, float pMenuItemLocalY);
	}
}

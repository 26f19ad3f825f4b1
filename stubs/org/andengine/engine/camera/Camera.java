// Stand-in for AndEngine's Camera: the 480x800 view of the scene; holds its size, its HUD and the entity it chases (nothing moves it).
package org.andengine.engine.camera;

import org.andengine.engine.camera.hud.HUD;
import org.andengine.entity.IEntity;

public class Camera
{
	private final float mWidth;
	private final float mHeight;
	private HUD mHUD;
	private IEntity mChaseEntity;

	/**
	 * pX and pY are dropped, unlike AndEngine, where they place the camera.
	 */
	public Camera(final float pX, final float pY, final float pWidth, final float pHeight)
	{
		mWidth = pWidth;
		mHeight = pHeight;
	}

	public float getWidth()
	{
		return mWidth;
	}

	public float getHeight()
	{
		return mHeight;
	}

	public HUD getHUD()
	{
		return mHUD;
	}

	public void setHUD(final HUD pHUD)
	{
		mHUD = pHUD;
	}

	public void setChaseEntity(final IEntity pChaseEntity)
	{
		mChaseEntity = pChaseEntity;
	}
}

// Stand-in for AndEngine's BoundCamera: a Camera whose centre can be set (kept only; touches map to the camera's size).
package org.andengine.engine.camera;

public class BoundCamera extends Camera
{
	private float mCenterX;
	private float mCenterY;

	public BoundCamera(final float pX, final float pY, final float pWidth, final float pHeight)
	{
		super(pX, pY, pWidth, pHeight);
		mCenterX = pX + pWidth / 2;
		mCenterY = pY + pHeight / 2;
	}

	/**
	 * Only stored, unlike AndEngine, where setting the centre moves the camera.
	 */
	public void setCenter(final float pCenterX, final float pCenterY)
	{
		mCenterX = pCenterX;
		mCenterY = pCenterY;
	}
}

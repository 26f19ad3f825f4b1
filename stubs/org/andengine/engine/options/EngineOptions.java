// Stand-in for AndEngine's EngineOptions: what the activity hands the engine; only the camera is used.
package org.andengine.engine.options;

import org.andengine.engine.camera.Camera;
import org.andengine.engine.options.resolutionpolicy.RatioResolutionPolicy;

public class EngineOptions
{
	private final Camera mCamera;

	/**
	 * Only the camera is kept, unlike AndEngine, which keeps and applies the other options too.
	 */
	public EngineOptions(final boolean pFullscreen, final ScreenOrientation pScreenOrientation, final RatioResolutionPolicy pResolutionPolicy, final Camera pCamera)
	{
		mCamera = pCamera;
	}

	public Camera getCamera()
	{
		return mCamera;
	}
}

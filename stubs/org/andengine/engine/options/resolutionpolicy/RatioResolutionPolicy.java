// Stand-in for AndEngine's RatioResolutionPolicy: the view's aspect ratio named in the engine options (not applied).
package org.andengine.engine.options.resolutionpolicy;

public class RatioResolutionPolicy
{
	/**
	 * The ratios are ignored, unlike AndEngine, which sizes the view to them.
	 */
	public RatioResolutionPolicy(final float pWidthRatio, final float pHeightRatio)
	{
	}
}

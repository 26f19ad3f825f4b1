// Stand-in for AndEngine's SurfaceScrollDetector: a ScrollDetector over the touch's camera/scene coordinates.
package org.andengine.input.touch.detector;

public class SurfaceScrollDetector extends ScrollDetector
{
	/**
	 * This stub uses the scene coordinates it inherits, whereas AndEngine's reads the
	 * MotionEvent's surface coordinates.
	 */
	public SurfaceScrollDetector(final IScrollDetectorListener pScrollDetectorListener)
	{
		super(pScrollDetectorListener);
	}
}

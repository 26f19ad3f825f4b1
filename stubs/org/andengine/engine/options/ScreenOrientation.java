// Stand-in for AndEngine's ScreenOrientation: the orientation named in the engine options (not applied).
package org.andengine.engine.options;

public enum ScreenOrientation
{
	/**
	 * The only constant here; AndEngine also has landscape and sensor orientations.
	 */
	PORTRAIT_FIXED
}

// Stand-in for AndEngine's IOnSceneTouchListener: offered a scene's touch after its child scene and touch areas.
package org.andengine.entity.scene;

import org.andengine.input.touch.TouchEvent;

public interface IOnSceneTouchListener
{
	public boolean onSceneTouchEvent(Scene pScene, TouchEvent pSceneTouchEvent);
}

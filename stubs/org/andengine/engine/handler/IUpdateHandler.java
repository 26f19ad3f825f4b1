// Stand-in for AndEngine's IUpdateHandler: something run once per engine frame with the frame's seconds.
package org.andengine.engine.handler;

public interface IUpdateHandler
{
	public void onUpdate(float pSecondsElapsed);

	public void reset();
}

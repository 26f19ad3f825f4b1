// Stand-in for AndEngine's IModifier: something that changes an item over update time until it is finished.
package org.andengine.util.modifier;

public interface IModifier<T>
{
	/** Returns the seconds of pSecondsElapsed it used. */
	public float onUpdate(float pSecondsElapsed, T pItem);

	public void reset();

	public boolean isFinished();
}

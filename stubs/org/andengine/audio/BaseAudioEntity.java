// Stand-in for AndEngine's BaseAudioEntity: keeps volume and released state; use after release() throws IllegalStateException. No sound is made.
package org.andengine.audio;

public abstract class BaseAudioEntity
{
	private volatile float mVolume = 1.0f;
	private volatile boolean mReleased;

	public void setVolume(float pVolume)
	{
		assertNotReleased();
		mVolume = pVolume;
	}

	public float getVolume()
	{
		return mVolume;
	}

	public boolean isReleased()
	{
		return mReleased;
	}

	public void release()
	{
		assertNotReleased();
		mReleased = true;
	}

	protected void assertNotReleased()
	{
		if (mReleased)
		{
			throw new IllegalStateException(getClass().getSimpleName() + " already released");
		}
	}
}

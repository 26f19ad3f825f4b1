// Stand-in for AndEngine's Music: silent; keeps playing/paused/stopped and looping state, and without looping completes on the manager's next update.
package org.andengine.audio.music;

import android.media.MediaPlayer;

import org.andengine.audio.BaseAudioEntity;

public class Music extends BaseAudioEntity
{
	private final MusicManager mMusicManager;
	private volatile boolean mPlaying;
	private volatile boolean mStopped;
	private volatile boolean mLooping;
	private volatile long mPlayedAtUpdate;
	private volatile MediaPlayer.OnCompletionListener mOnCompletionListener;

	Music(MusicManager pMusicManager)
	{
		mMusicManager = pMusicManager;
		pMusicManager.add(this);
	}

	public boolean isPlaying()
	{
		return mPlaying;
	}

	public boolean isLooping()
	{
		return mLooping;
	}

	// As with Android's player, a stopped Music does not start again.
	public void play()
	{
		assertNotReleased();
		if (!mStopped)
		{
			mPlayedAtUpdate = mMusicManager.getUpdateCount();
			mPlaying = true;
		}
	}

	public void pause()
	{
		assertNotReleased();
		mPlaying = false;
	}

	public void stop()
	{
		assertNotReleased();
		mPlaying = false;
		mStopped = true;
	}

	public void setLooping(boolean pLooping)
	{
		assertNotReleased();
		mLooping = pLooping;
	}

	public void setOnCompletionListener(MediaPlayer.OnCompletionListener pOnCompletionListener)
	{
		assertNotReleased();
		mOnCompletionListener = pOnCompletionListener;
	}

	@Override
	public void release()
	{
		super.release();
		mPlaying = false;
		mMusicManager.remove(this);
	}

	// Called by the MusicManager once per frame: a Music played before this update began, without looping, has finished.
	void onUpdate(long pUpdateCount)
	{
		if (mPlaying && !mLooping && !isReleased() && mPlayedAtUpdate < pUpdateCount)
		{
			mPlaying = false;
			MediaPlayer.OnCompletionListener listener = mOnCompletionListener;
			if (listener != null)
			{
				// Passes null; Android passes the MediaPlayer that finished.
				listener.onCompletion(null);
			}
		}
	}
}

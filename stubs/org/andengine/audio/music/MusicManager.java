// Stand-in for AndEngine's MusicManager: knows its live Musics and, once per engine frame, completes those playing without looping.
package org.andengine.audio.music;

import java.util.ArrayList;
import java.util.List;

public class MusicManager
{
	private final List<Music> mMusics = new ArrayList<Music>();
	private volatile long mUpdateCount;

	public MusicManager()
	{
	}

	synchronized void add(Music pMusic)
	{
		mMusics.add(pMusic);
	}

	synchronized void remove(Music pMusic)
	{
		mMusics.remove(pMusic);
	}

	long getUpdateCount()
	{
		return mUpdateCount;
	}

	public void onUpdate(float pSecondsElapsed)
	{
		List<Music> musics;
		long updateCount;
		synchronized (this)
		{
			updateCount = ++mUpdateCount;
			musics = new ArrayList<Music>(mMusics);
		}
		for (Music music : musics)
		{
			music.onUpdate(updateCount);
		}
	}
}

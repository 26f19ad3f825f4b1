// Stand-in for the ad network's full-screen ad: loads at once from no network and counts the times it was shown.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd
{
	private boolean loaded;
	private int timesShown;

	public InterstitialAd(Context context)
	{
	}

	public void loadAd(AdRequest request)
	{
		loaded = true;
	}

	/** Shows the loaded ad once; it must be loaded again before it shows again. */
	public void show()
	{
		if (loaded)
		{
			loaded = false;
			timesShown++;
		}
	}

	public int getTimesShown()
	{
		return timesShown;
	}
}

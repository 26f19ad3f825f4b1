// Stand-in for the ad network's banner view: an empty view that counts the ads loaded into it; no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	private int adsLoaded;

	public AdView(Context context)
	{
		super(context);
	}

	public void loadAd(AdRequest request)
	{
		adsLoaded++;
	}

	public int getAdsLoaded()
	{
		return adsLoaded;
	}
}

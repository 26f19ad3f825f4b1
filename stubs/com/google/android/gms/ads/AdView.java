// Stand-in for the ad network's banner view: an empty view; loading an ad asks no network and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View
{
	public AdView(Context context)
	{
		super(context);
	}

	public void loadAd(AdRequest request)
	{
	}
}

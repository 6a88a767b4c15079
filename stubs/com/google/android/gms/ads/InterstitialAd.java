// Stand-in for the ad SDK, which can't be had here: only the members the app calls, no network.
package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in interstitial ad: a load reports loaded at once, a show reports closed at once. */
public class InterstitialAd
{
	private AdListener listener;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		if (listener != null) listener.onAdLoaded();
	}

	public void show()
	{
		if (listener != null) listener.onAdClosed();
	}
}

// Stand-in for the ad SDK, which can't be had here: only the members the app calls, no network.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in interstitial ad: a load reports loaded once the main thread is free, a show of a
 * loaded ad reports closed at once, a show of an ad not yet loaded does nothing.
 */
public class InterstitialAd
{
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String adUnitId) {}

	public void setAdListener(AdListener listener) { this.listener = listener; }

	public void loadAd(AdRequest request)
	{
		// Always succeeds here; real loads can fail.
		new Handler(Looper.getMainLooper()).post(() -> {
			loaded = true;
			if (listener != null) listener.onAdLoaded();
		});
	}

	public void show()
	{
		// Closes at once, not when dismissed.
		if (loaded && listener != null) listener.onAdClosed();
	}
}

// Stand-in for the ad SDK, which can't be had here: only the members the app calls, no network.
package com.google.android.gms.ads;

/** Stand-in listener of an ad's events; each does nothing unless overridden. */
public abstract class AdListener
{
	public void onAdLoaded() {}

	public void onAdFailedToLoad(int errorCode) {}

	public void onAdClosed() {}
}

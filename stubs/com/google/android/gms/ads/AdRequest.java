// Stand-in for the ad SDK, which can't be had here: only the members the app calls, no network.
package com.google.android.gms.ads;

/** Stand-in ad request; it carries nothing. */
public class AdRequest
{
	private AdRequest() {}

	/** Builds a request. */
	public static class Builder
	{
		public AdRequest build() { return new AdRequest(); }
	}
}

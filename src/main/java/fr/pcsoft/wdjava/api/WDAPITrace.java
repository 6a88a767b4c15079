/*
 * Sends WL traces to the Android log, at info level, under the WDTrace tag.
 */
package fr.pcsoft.wdjava.api;

import android.util.Log;

/** WL trace function: writes to the Android log. */
public final class WDAPITrace
{
	private static final String TAG = "WDTrace";

	private WDAPITrace() {}

	public static void trace(String message)
	{
		Log.i(TAG, message);
	}
}

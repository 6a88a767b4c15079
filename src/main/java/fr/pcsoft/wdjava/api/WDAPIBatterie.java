/*
 * Keeps the window in front awake on request by adding the keep-screen-on flag to that window.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.view.WindowManager;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/** WL power functions. */
public final class WDAPIBatterie
{
	private WDAPIBatterie() {}

	/** Modes 1 and 2 keep the screen awake while the current window is shown. */
	public static void sysMiseEnVeille(int mode, int option)
	{
		final Activity activite = ActivityTracker.getCurrentActivity();
		if ((mode == 1 || mode == 2) && activite != null)
		{
			// The flag is added through runOnUiThread, so the call works from any thread. The
			// option is never read, and no mode removes the flag.
			activite.runOnUiThread(() -> activite.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON));
		}
	}
}

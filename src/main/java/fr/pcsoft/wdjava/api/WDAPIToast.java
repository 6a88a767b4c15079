/*
 * Shows a toast with the application context, always from the main thread.
 */
package fr.pcsoft.wdjava.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import fr.pcsoft.wdjava.core.application.WDAppManager;

/** WL toast function: a short message over the screen. */
public final class WDAPIToast
{
	private WDAPIToast() {}

	/**
	 * Shows the message as a toast, short for duration 0, else long. The alignments are not applied:
	 * from Android 11 a text toast cannot be placed.
	 */
	public static void toastAffiche(final String message, int duree, int cadrageVertical, int cadrageHorizontal)
	{
		// Any duration other than 0, negative included, gives the long toast.
		final int longueur = duree == 0 ? Toast.LENGTH_SHORT : Toast.LENGTH_LONG;
		final Context c = WDAppManager.getContext();
		// On the main thread the toast shows at once. From another thread it is posted to the main
		// looper, since a toast needs a looper on the thread that makes it.
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			Toast.makeText(c, message, longueur).show();
		}
		else
		{
			new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(c, message, longueur).show());
		}
	}
}

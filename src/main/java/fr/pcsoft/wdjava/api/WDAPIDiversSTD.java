/*
 * Opens a URI in whichever app the system picks, through a view intent. The intent is started from
 * the activity in front or, when there is none, from the application context, and the outcome is
 * reported through WDAPIVM.setErreur.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/** WL miscellaneous functions. */
public final class WDAPIDiversSTD
{
	private WDAPIDiversSTD() {}

	/**
	 * Asks the system to open the URI (ACTION_VIEW). When no app takes it, ErreurDetectee is set and
	 * erreurInfo says why; a success clears ErreurDetectee.
	 */
	public static WDObjet lanceAppliAssociee(String uri)
	{
		Context context = ActivityTracker.getCurrentActivity();
		if (context == null) context = WDAppManager.getContext();
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
		// Starting an activity from a context that is not an activity requires the new-task flag,
		// or startActivity throws.
		if (!(context instanceof Activity))
		{
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		// startActivity alone tells whether an app takes it: from Android 11 resolveActivity
		// sees only the apps that the manifest's queries name.
		try
		{
			context.startActivity(intent);
		}
		catch (ActivityNotFoundException e)
		{
			// The message names the URI. ErreurDetectee is set and the call returns false instead
			// of raising.
			WDAPIVM.setErreur(WDChaineMultilangue.getString("Aucune application ne peut ouvrir \"" + uri + "\".", "No application can open \"" + uri + "\"."));
			return new WDBooleen(false);
		}
		WDAPIVM.setErreur(null);
		return new WDBooleen(true);
	}
}

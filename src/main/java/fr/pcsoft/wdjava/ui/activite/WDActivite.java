/*
 * Each activity hosts the window that getFenetre returns. onCreate opens that window and onDestroy
 * closes it. The start and stop callbacks report the visible state to WDProjet.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

/** The activity that shows one window: opening the window starts it, closing the window finishes it. */
public abstract class WDActivite extends Activity
{
	protected abstract WDFenetre getFenetre();

	/** The window while this activity shows it. */
	public WDFenetre getFenetreAffichee()
	{
		WDFenetre f = getFenetre();
		// Returns null once the same window has been reopened in another activity, because ouvrir
		// replaces the window's activity.
		return f.getActivite() == this ? f : null;
	}

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Set before opening so that code run by ouvrir finds this activity as the app context.
		WDAppManager.setContext(this);
		ActivityTracker.onCreate(this);
		WDFenetre f = getFenetre();
		try
		{
			f.ouvrir(this, WDProjet.getInstance().prendreParametres(f));
		}
		catch (WDException e)
		{
			// The window did not open: it gets no events of the app while the error shows.
			f.fermer(this);
			// finish is passed as the dialog's callback rather than called at once.
			WDAPIDialogue.erreur(e.getMessage(), this::finish);
		}
	}

	@Override
	protected void onStart()
	{
		super.onStart();
		WDProjet.getInstance().activiteDemarree(true);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityTracker.onResume(this);
	}

	@Override
	protected void onStop()
	{
		super.onStop();
		WDProjet.getInstance().activiteDemarree(false);
	}

	@Override
	protected void onDestroy()
	{
		ActivityTracker.onDestroy(this);
		// fermer(this) does nothing if the window now belongs to another activity.
		getFenetre().fermer(this);
		super.onDestroy();
	}
}

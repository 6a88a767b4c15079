/*
 * Drives the app under Robolectric for tests. lancer closes any earlier run and starts the
 * launcher activity. suivre then idles the main looper, starts each activity an intent asked for
 * and destroys finished ones, until a pass changes nothing. clic and fenetre act on the most
 * recently started activity, and the static helpers read or answer the latest alert dialog.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.ArrayList;
import java.util.List;

/**
 * Plays the part of the Android system for the tests: starts the app from its launcher, starts
 * each activity that the app asks for and ends those that it finishes.
 */
final class Appli
{
	/**
	 * Only one run is kept; the next lancer closes its activities first.
	 */
	private static Appli derniere;

	final List<ActivityController<? extends Activity>> activites = new ArrayList<>();
	/** "name: title" of each window opened, in order. */
	final List<String> fenetres = new ArrayList<>();

	static Appli lancer()
	{
		if (derniere != null) derniere.toutFermer();
		for (Activity a : ActivityTracker.getActivites()) ActivityTracker.onDestroy(a);
		derniere = new Appli();
		derniere.demarrer(GWDPNollywood_TV.WDLanceur.class, null);
		derniere.suivre();
		return derniere;
	}

	private void demarrer(Class<? extends Activity> classe, Intent intent)
	{
		// setup() takes the activity through creation, start and resume before its window is read.
		ActivityController<? extends Activity> c = Robolectric.buildActivity(classe, intent).setup();
		activites.add(c);
		if (c.get() instanceof WDActivite)
		{
			WDFenetre f = ((WDActivite) c.get()).getFenetreAffichee();
			if (f != null) fenetres.add(f.getNom() + ": " + f.getTitre());
		}
	}

	/** Starts the activities asked for and ends the finished ones until nothing changes. */
	@SuppressWarnings("unchecked")
	void suivre()
	{
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		boolean change = true;
		while (change)
		{
			change = false;
			// Runs pending main-thread work before looking, so the start or finish requests that
			// work makes are seen in this pass.
			shadowOf(Looper.getMainLooper()).idle();
			Intent i = app.getNextStartedActivity();
			if (i != null)
			{
				try
				{
					demarrer((Class<? extends Activity>) Class.forName(i.getComponent().getClassName()), i);
				}
				catch (ClassNotFoundException e)
				{
					throw new AssertionError(e);
				}
				change = true;
				// After a start the loop begins again before it looks for finished activities, so
				// a chain of starts is followed to its end first.
				continue;
			}
			// Walks a copy because finished controllers are removed from the list inside the loop.
			for (ActivityController<? extends Activity> c : new ArrayList<>(activites))
			{
				if (c.get().isFinishing())
				{
					c.pause().stop().destroy();
					activites.remove(c);
					change = true;
				}
			}
		}
	}

	void toutFermer()
	{
		for (ActivityController<? extends Activity> c : activites) c.pause().stop().destroy();
		activites.clear();
	}

	/** The window in front. */
	WDFenetre fenetre()
	{
		// The last controller started is taken as the front one; with no activity left this
		// throws.
		return ((WDActivite) activites.get(activites.size() - 1).get()).getFenetreAffichee();
	}

	/** Clicks the control of that name of the window in front, or of its sliding menu. */
	void clic(String nom)
	{
		WDFenetre f = fenetre();
		WDChamp c = f.getChamp(nom);
		// A name missing from the window is looked up in the internal window of its first sliding
		// menu.
		if (c == null) c = f.getSlidingMenu(0).getFenetreInterne().getChamp(nom);
		c.getVue().performClick();
		suivre();
	}

	/** The message of the last dialog box shown. */
	static String dernierMessage()
	{
		AlertDialog d = ShadowAlertDialog.getLatestAlertDialog();
		return d == null ? null : ((TextView) d.findViewById(android.R.id.message)).getText().toString();
	}

	/** Answers the next yes/no question from another thread, as the user would. */
	static void repondre(boolean oui)
	{
		Handler principal = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try { Thread.sleep(300); } catch (InterruptedException e) { return; }
			// The 300 ms wait runs on another thread, so the caller can go on to the code that
			// shows the question. The click is posted back to the main looper and presses
			// whichever dialog is the latest when it runs.
			principal.post(() -> ShadowAlertDialog.getLatestAlertDialog().getButton(oui ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE).performClick());
		}).start();
	}

	static boolean visible(View v) { return v != null && v.getVisibility() == View.VISIBLE; }
}

/*
 * An Android activity that, once created, stores the application context, registers with the
 * activity tracker, runs the subclass's init and then run, and finishes at once.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.os.Bundle;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

/** The launcher activity: runs the project's init, opens the start window and ends. */
public abstract class WDAbstractLanceur extends Activity
{
	public abstract void init();

	public abstract void run();

	@Override
	protected void onCreate(Bundle etat)
	{
		super.onCreate(etat);
		// Set before init and run, so the code they call can already reach the context through
		// WDAppManager.getContext().
		WDAppManager.setContext(this);
		ActivityTracker.onCreate(this);
		init();
		run();
		// Called after run, so the launcher leaves the back stack once the start window has been
		// asked to open.
		finish();
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		ActivityTracker.onResume(this);
	}

	@Override
	protected void onDestroy()
	{
		ActivityTracker.onDestroy(this);
		super.onDestroy();
	}
}

/*
 * Keeps one process-wide application context, taken from any context, for the runtime to read.
 */
package fr.pcsoft.wdjava.core.application;

import android.content.Context;

/** Holds the application context for the runtime. */
public final class WDAppManager
{
	private static Context context;

	private WDAppManager() {}

	public static Context getContext() { return context; }

	/**
	 * Only the application context is kept, so the launcher activity itself is not held.
	 */
	public static void setContext(Context c) { context = c.getApplicationContext(); }
}

/*
 * Sends framework error messages, together with their exception, to the Android log under one
 * fixed tag.
 */
package fr.pcsoft.wdjava.core.debug;

import android.util.Log;

/**
 * Journal de débogage du framework : écrit dans le journal d'Android.
 */
public final class DebugLog
{
	private static final String TAG = "DebugLog";

	private DebugLog()
	{
	}

	/**
	 * Journalise une erreur et l'exception qui l'a causée.
	 */
	public static void logError(String message, Throwable e)
	{
		// Log.e records the throwable's stack trace after the message.
		Log.e(TAG, message, e);
	}
}

/*
 * Starts WL global procedures as named Java threads and tracks them in a map by name. threadEtat
 * uses that map to tell whether a thread runs, and threadExecute uses it to refuse a second start
 * of the same name. A notification made persistent for a name is kept in a second map and removed
 * when that thread's body ends. Both maps are concurrent because the threads remove their own
 * entries while other threads read them.
 */
package fr.pcsoft.wdjava.api;

import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.notification.WDNotification;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * WL thread functions: a global procedure run by name in its own Java thread, its state, and the
 * ongoing notification attached to it. The data layer keeps its current records per Java thread,
 * so each of these threads has its own.
 */
public final class WDAPIThread
{
	public static final int THREAD_INEXISTANT = -1;
	public static final int THREAD_EN_COURS = 1;

	private static final String TAG = "WDThread";
	private static final Map<String, Thread> threads = new ConcurrentHashMap<>();
	/**
	 * At most one notification per thread name; a new one replaces the old and removes it from
	 * display.
	 */
	private static final Map<String, WDNotification> notifications = new ConcurrentHashMap<>();

	private WDAPIThread() {}

	/**
	 * Runs the global procedure named by procedure ("Collection.Procedure") in a new daemon thread
	 * of that name. The mode does not change how it runs. A name that already runs is left running.
	 */
	public static synchronized void threadExecute(final String nom, int mode, WDObjet procedure)
	{
		// threadExecute is synchronized, so two callers cannot both see the name free and start it
		// twice.
		if (threadEtat(nom).getInt() != THREAD_INEXISTANT)
		{
			Log.w(TAG, "Thread " + nom + " already running.");
			return;
		}
		final String nomProcedure = procedure.getString();
		// The lookup happens before any thread starts, so an unknown procedure raises in the
		// caller.
		final Method methode = WDCollProc.trouverProcedure(nomProcedure, 0);
		if (methode == null)
		{
			WDErreurManager.raise("Procedure " + nomProcedure + " unknown.");
			return;
		}
		Thread thread = new Thread(() -> executer(nom, nomProcedure, methode), nom);
		// A daemon thread does not keep the process from exiting.
		thread.setDaemon(true);
		// The entry is put before start, so the body's remove at its end finds it even when the
		// procedure returns at once.
		threads.put(nom, thread);
		thread.start();
	}

	/** -1 for a thread of that name that does not run, else THREAD_EN_COURS. */
	public static WDObjet threadEtat(String nom)
	{
		Thread thread = threads.get(nom);
		// A finished thread whose entry is still present also counts as not running.
		return new WDEntier(thread != null && thread.isAlive() ? THREAD_EN_COURS : THREAD_INEXISTANT);
	}

	/** Shows the notification (a WDNotification, or an instance of one) as the ongoing notification of that thread, in place of the one it had. */
	public static void threadPersistant(String nom, WDObjet notification)
	{
		// getValeur unwraps a variable that holds the notification.
		WDObjet objet = notification.getValeur();
		if (!(objet instanceof WDNotification))
		{
			WDErreurManager.raise("threadPersistant: a notification is expected.");
			return;
		}
		WDNotification nouvelle = (WDNotification) objet;
		WDNotification ancienne = notifications.put(nom, nouvelle);
		// Passing the same notification again does not remove it; it is only shown anew.
		if (ancienne != null && ancienne != nouvelle)
		{
			ancienne.retirer();
		}
		nouvelle.afficher(true);
	}

	/** Body of a thread: an error in the procedure is logged and ends only this thread, which then drops its notification. */
	private static void executer(String nom, String nomProcedure, Method methode)
	{
		try
		{
			// invoke(null) runs the procedure as a static method with no arguments.
			methode.invoke(null);
		}
		catch (InvocationTargetException e)
		{
			// The procedure's own exception is the cause of the InvocationTargetException, so the
			// cause is what gets logged.
			Log.e(TAG, "Thread " + nom + " (" + nomProcedure + ") ended on an error.", e.getCause());
		}
		catch (Throwable t)
		{
			// Catching Throwable also covers errors, so the thread never ends on an uncaught
			// exception and the finally block always runs.
			Log.e(TAG, "Thread " + nom + " (" + nomProcedure + ") ended on an error.", t);
		}
		finally
		{
			// The two-argument remove deletes the entry only while it still maps to this thread.
			threads.remove(nom, Thread.currentThread());
			WDNotification notification = notifications.remove(nom);
			if (notification != null)
			{
				notification.retirer();
			}
		}
	}
}

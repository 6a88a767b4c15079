/*
 * Runs posted Runnables on the main thread. post queues an event and asks the main-looper Handler
 * to drain the queue; processPending may also drain it sooner on any thread. Whichever drain comes
 * first runs the event, and each event runs once.
 */
package fr.pcsoft.wdjava.ui.events;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * File des événements du framework : chacun est exécuté par le thread principal, ou plus tôt par
 * un appel de processPending().
 */
public final class EventQueue
{
	private static final ConcurrentLinkedQueue<Runnable> pending = new ConcurrentLinkedQueue<>();
	private static Handler handler = null;

	private EventQueue()
	{
	}

	/**
	 * Ajoute un événement à la file.
	 */
	public static void post(Runnable event)
	{
		pending.add(event);
		getHandler().post(EventQueue::processPending);
	}

	/**
	 * Exécute, sur le thread appelant, les événements en attente au moment de l'appel.
	 */
	public static void processPending()
	{
		// Only the events present on entry run; events posted meanwhile wait for a later drain. A
		// drain that finds the queue already emptied stops at the null.
		for (int n = pending.size(); n > 0; n--)
		{
			Runnable event = pending.poll();
			if (event == null)
			{
				return;
			}
			event.run();
		}
	}

	private static synchronized Handler getHandler()
	{
		if (handler == null)
		{
			handler = new Handler(Looper.getMainLooper());
		}
		return handler;
	}
}

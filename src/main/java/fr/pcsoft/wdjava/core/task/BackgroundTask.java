/*
 * Runs execute over and over on one daemon thread: first after an initial delay, then one period
 * apart, until waitEnd sets fin. Waiting uses this object's monitor, so the notifyAll in waitEnd
 * ends a pending wait at once. A task starts only once, because thread is never cleared.
 */
package fr.pcsoft.wdjava.core.task;

/**
 * Tâche exécutée sur son propre thread : execute() y est appelée, puis rappelée après chaque
 * période, jusqu'à ce que la tâche soit arrêtée par waitEnd().
 */
public abstract class BackgroundTask
{
	private final long periode;
	private Thread thread = null;
	/**
	 * Guarded by this object's lock; once true, it stays true.
	 */
	private boolean fin = false;

	/**
	 * @param periode attente, en millisecondes, entre deux exécutions.
	 */
	protected BackgroundTask(int periode)
	{
		this.periode = periode;
	}

	/**
	 * Travail d'une exécution.
	 */
	public abstract void execute();

	/**
	 * Appelée sur le thread de la tâche quand elle s'arrête.
	 */
	protected void onCancel()
	{
	}

	/**
	 * Lance la tâche tout de suite.
	 */
	public final void start()
	{
		schedule(0);
	}

	/**
	 * Lance la tâche après un délai en millisecondes. Sans effet si elle est déjà lancée.
	 */
	public final synchronized void schedule(long delai)
	{
		// thread is never reset, so a stopped task cannot be started again.
		if (thread != null)
		{
			return;
		}
		thread = new Thread(() -> run(delai));
		// A daemon thread does not keep the process alive.
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Vrai entre le lancement de la tâche et la fin de son thread.
	 */
	public final synchronized boolean isRunning()
	{
		return thread != null && thread.isAlive();
	}

	/**
	 * Arrête la tâche : aucune exécution ne suit, et l'appel attend la fin de celle en cours, sauf
	 * depuis la tâche elle-même.
	 */
	public final void waitEnd()
	{
		Thread t;
		synchronized (this)
		{
			fin = true;
			// Wakes attendre at once instead of letting it wait out the rest of its delay.
			notifyAll();
			t = thread;
		}
		// Joining from the task's own thread would wait forever, so that case returns at once. An
		// execute in progress is not interrupted, only waited for.
		if (t != null && t != Thread.currentThread())
		{
			try
			{
				t.join();
			}
			catch (InterruptedException e)
			{
				Thread.currentThread().interrupt();
			}
		}
	}

	private void run(long delai)
	{
		try
		{
			long attente = delai;
			// execute runs outside the lock, so waitEnd can set fin meanwhile; the next attendre
			// then returns false without waiting.
			while (attendre(attente))
			{
				execute();
				attente = periode;
			}
		}
		finally
		{
			// Runs on the task's thread whether the loop ended through waitEnd or through an
			// exception thrown by execute.
			onCancel();
		}
	}

	// Attend le délai, faux si la tâche a été arrêtée entre-temps
	private synchronized boolean attendre(long delai)
	{
		long finAttente = System.currentTimeMillis() + delai;
		long reste = delai;
		try
		{
			while (!fin && reste > 0)
			{
				wait(reste);
				// The remaining time is recomputed from the end time, since wait can return early.
				reste = finAttente - System.currentTimeMillis();
			}
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
			// An interrupt stops the task, and the thread's interrupted status is set again.
			fin = true;
		}
		return !fin;
	}
}

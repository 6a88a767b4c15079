/*
 * Chains page reads through EventQueue: each read of the list posts the next one for as long as
 * the poller is active and launch has not been called again.
 */
package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.ui.events.EventQueue;

/**
 * Lit les pages d'une liste l'une après l'autre, une page par événement de la file, de son
 * lancement jusqu'à son arrêt.
 */
final class HFPoller
{
	private final HFPollingList list;
	private boolean active = false;
	// Les lectures d'un lancement précédent, encore dans la file, ne font rien
	private int lancement = 0;

	HFPoller(HFPollingList list_)
	{
		list = list_;
	}

	boolean isActive()
	{
		return active;
	}

	void launch()
	{
		active = true;
		// Each launch gets a new number, so reads queued by an earlier launch stop. A launch,
		// halt, launch sequence leaves one chain of reads, not two.
		final int courant = ++lancement;
		EventQueue.post(() -> litPage(courant));
	}

	void halt()
	{
		active = false;
	}

	private void litPage(int courant)
	{
		if (active && courant == lancement)
		{
			list.fetchPage();
			if (active && courant == lancement)
			{
				EventQueue.post(() -> litPage(courant));
			}
		}
	}
}

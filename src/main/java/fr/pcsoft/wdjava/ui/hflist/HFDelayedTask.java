/*
 * Delayed task that recounts the list's source once with its count mode (1 unless another is
 * given) and stores the result in loadCount. It then cancels the list's pending task and signals
 * that the load is complete, so the completion step sees the new count.
 */
package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.core.task.BackgroundTask;

/**
 * Tâche de rafraichissement lancée après un délai : recompte une requête dont le nombre connu
 * d'enregistrements était nul, puis s'arrête.
 */
class HFDelayedTask extends BackgroundTask
{
	final AbstractHFList outer;
	private final int modeComptage;

	HFDelayedTask(AbstractHFList list_)
	{
		this(list_,1);
	}

	HFDelayedTask(AbstractHFList list_, int modeComptage_)
	{
		super(0);
		outer = list_;
		modeComptage = modeComptage_;
	}

	@Override
	public final void execute()
	{
		outer.loadCount = (int) outer.hfSession.count(modeComptage,"",null,true);

		// Un seul comptage : on arrête la tache
		outer.cancelPendingTask();

		outer.onLoadComplete();
	}
}

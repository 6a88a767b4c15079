/*
 * Delayed count task using count mode 0, the mode BaseListModel uses to count every record.
 */
package fr.pcsoft.wdjava.ui.hflist;

/**
 * Tâche lancée après un délai qui compte tous les enregistrements d'un fichier dont le comptage
 * limité n'a pas atteint la fin, puis s'arrête.
 */
final class HFWaitTask extends HFDelayedTask
{
	HFWaitTask(AbstractHFList list_)
	{
		super(list_,0);
	}
}

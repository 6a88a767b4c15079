package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.core.task.BackgroundTask;

/**
 * Background task counting the records of a query source by steps. Each step
 * starts from the saved position and grows with the number of records already
 * counted; once the end is reached, the last step is counted record by record.
 */
final class HFRefreshTask extends BackgroundTask
{
  final AbstractHFList outer;
  int savedPosition = -1;

  public HFRefreshTask(AbstractHFList list_)
  {
    super(100);
    outer = list_;
  }

  /**
   * Appelée à l'abandon de la tâche.
   */
  @Override
  protected final void onCancel()
  {
    super.onCancel();
    if (savedPosition >= 0)
    {
      AbstractHFList.freePosition(savedPosition);
    }
  }

  @Override
  public final void execute()
  {
    // Sauvegarde de la position courante
    int savedListPosition = outer.getCurrentPosition();

    try
    {
      int stepStart;
      long duration;
      if (savedPosition == -1)
      {
        if (!outer.hfSession.seek( outer.hfRecord, true, false, 16384L))
        {
          // Aucun enregistrement : le comptage est terminé
          outer.loadCount = 0;

          outer.cancelPendingTask();

          outer.onLoadComplete();
          return;
        }

        outer.loadCount = 1;
        stepStart = outer.getCurrentPosition();

        // Premier pas de 1000 enregistrements
        duration = 1000L;
        outer.hfSession.move( outer.hfRecord, true, false, duration,0L);
      }
      else
      {
        // On revient sur la dernière position sauvegardée
        outer.moveToPosition(savedPosition, true);
        stepStart = savedPosition;

        // Le pas grandit avec le nombre d'enregistrements déjà comptés
        duration = (long) (Math.max(1000,outer.loadCount) * 1.5);
        outer.hfSession.move( outer.hfRecord, true, false, duration,0L);
      }

      if (outer.hfSession.isEof())
      {
        // Fin atteinte : on compte un par un depuis le début du pas
        outer.moveToPosition(stepStart, false);
        int iter = 0;
        do
        {
          if (outer.hfSession.move( outer.hfRecord, true, false, 1L,0L))
          {
            iter++;
          }
        }
        while (!outer.hfSession.isEof());

        // Et on arrête la tache
        outer.cancelPendingTask();

        outer.loadCount += iter;
      }
      else
      {
        outer.loadCount += duration;

        AbstractHFList.freePosition(savedPosition);

        // On mémorise la position atteinte pour le pas suivant
        savedPosition = outer.getCurrentPosition();
      }

      outer.computeTotalHeight();
      outer.onLoadComplete();
    }
    finally
    {
      if (savedListPosition != -1)
      {
        // On revient à la position de départ
        outer.moveToPosition(savedListPosition, false);
      }
    }
  }
}

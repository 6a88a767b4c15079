package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.core.task.BackgroundTask;

/**
 * Background task counting the records of a query source by steps. Each step
 * starts from the saved position and grows with the number of records already
 * counted; once the end is reached, the last step is counted record by record.
 */
final class HFRefreshTask extends BackgroundTask
{
  final AbstractHFList list;
  int savedPosition = -1;

  public HFRefreshTask(AbstractHFList list_)
  {
    super(100);
    list = list_;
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
    int savedListPosition = list.getCurrentPosition();

    try
    {
      int stepStart;
      long stepSize;
      if (savedPosition == -1)
      {
        if (!list.hfSession.seek( list.hfRecord, true, false, 16384L))
        {
          // Aucun enregistrement : le comptage est terminé
          list.loadCount = 0;

          list.cancelPendingTask();

          list.onLoadComplete();
          return;
        }

        list.loadCount = 1;
        stepStart = list.getCurrentPosition();

        // Premier pas de 1000 enregistrements
        stepSize = 1000L;
        list.hfSession.move( list.hfRecord, true, false, stepSize,0L);
      }
      else
      {
        // On revient sur la dernière position sauvegardée
        list.moveToPosition(savedPosition, true);
        stepStart = savedPosition;

        // Le pas grandit avec le nombre d'enregistrements déjà comptés
        stepSize = (long) (Math.max(1000,list.loadCount) * 1.5);
        list.hfSession.move( list.hfRecord, true, false, stepSize,0L);
      }

      if (list.hfSession.isEof())
      {
        // Fin atteinte : on compte un par un depuis le début du pas
        list.moveToPosition(stepStart, false);
        int counted = 0;
        do
        {
          if (list.hfSession.move( list.hfRecord, true, false, 1L,0L))
          {
            counted++;
          }
        }
        while (!list.hfSession.isEof());

        // Et on arrête la tache
        list.cancelPendingTask();

        list.loadCount += counted;
      }
      else
      {
        list.loadCount += stepSize;

        AbstractHFList.freePosition(savedPosition);

        // On mémorise la position atteinte pour le pas suivant
        savedPosition = list.getCurrentPosition();
      }

      list.computeTotalHeight();
      list.onLoadComplete();
    }
    finally
    {
      if (savedListPosition != -1)
      {
        // On revient à la position de départ
        list.moveToPosition(savedListPosition, false);
      }
    }
  }
}

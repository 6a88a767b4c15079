package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.storage.StorageMode;
import fr.pcsoft.wdjava.ui.champs.ComboControl;
import fr.pcsoft.wdjava.ui.list.ElementList;

/**
 * List model that reads the pages of the HF source through a poller.
 */
public abstract class HFFetchingList extends HFScrollableList
{
  /**
   * Encoded strings, decoded when the class is loaded.
   */
  private final static String[] messageKeys = {
    decodeString(toXorChars("")), decodeString(toXorChars("")),
    decodeString(toXorChars("")), decodeString(toXorChars(""))};

  /**
   * Time threshold, in milliseconds: when a page is read in less than half of it,
   * maxSpinCount is doubled.
   */
  protected int spinThreshold = 50;
  /**
   * Maximum number of reads for a page. -1 indicates no limit.
   */
  protected int maxSpinCount = 0;

  public HFFetchingList(ElementList cmp_)
  {
    super(cmp_);
  }

  private static String decodeString(char[] chars)
  {
    int length = chars.length;
    for (int i = 0; length > i; i++)
    {
      char c = chars[i];
      int key;
      switch (i % 5)
      {
        case 0:
          key = 1;
          break;
        case 1:
          key = 41;
          break;
        case 2:
          key = 15;
          break;
        case 3:
          key = 114;
          break;
        default:
          key = 3;
          break;
      }
      chars[i] = (char) (key ^ c);
    }
    return new String(chars).intern();
  }

  private static char[] toXorChars(String s)
  {
    char[] chars = s.toCharArray();
    if (chars.length < 2)
    {
      chars[0] ^= 3;
    }
    return chars;
  }

  protected abstract void startPolling();

  protected abstract void stopPolling();

  /**
   * Fetches the next page from the HF.
   */
  protected final void fetchPage()
  {
    // On ne procède à l'ajout que si le modèle est prêt
    if (isReady())
    {
      boolean firstRun = (hfRecord.getStartValue() != null);
      if (!firstRun)
      {
        this.hfSession.seek(hfRecord,forward,true,16384L);
      }

      // On mémorise la position courante
      int iSaveListPosition = getSource().positionOf(hfRecord);

      int elementsCount = component.getElementsCount();
      int iPos, iHFLocation;

      // Recherche, depuis la fin, du dernier élément dont la position est retrouvée dans l'HF
      for (iPos = elementsCount - 1; iPos >= 0; iPos--)
      {
        iHFLocation = component.getHFPositionAt(iPos);
        if (iHFLocation >= 0
          && getSource().goToPosition(iHFLocation,2))
        {
          break;
        }
      }
      // Si aucune position n'a été retrouvée
      if (iPos < 0)
      {
        if (firstRun)
        {
          this.hfSession.seek( hfRecord, forward, true, 16384L);
        }
      }
      else
      {
        // On passe à l'enregistrement suivant
        this.hfSession.move( hfRecord, forward, true,
          1l,0l);
      }

      // Stockage des enregistrements
      boolean end = this.hfSession.isEof();

      if (!end)
      {
        long lStartTime = System.currentTimeMillis();
        for (int queryCount = 0; queryCount <= maxSpinCount
          || maxSpinCount == -1; queryCount++)
        {
          if (this.hfSession.isEof())
          {
            end = true;
            break;
          }

          // On ajoute l'élément dans le container de la liste.
          int nLocationRow = getCurrentPosition();
          addRowElement(component.getElementsCount(),nLocationRow);

          // On avance sur l'enregistrement suivant
          this.hfSession.move( hfRecord, forward, true,
            1l,0l);
        }

        // Si la page a été lue rapidement, on en lit davantage la fois suivante
        if (System.currentTimeMillis() - lStartTime < spinThreshold / 2)
        {
          maxSpinCount *= 2;
        }
      }

      if (end)
      {
        stopPolling();
      }

      // Repose sur l'enregistrement de départ.
      if (iSaveListPosition >= 0)
      {
        getSource().goToPosition(iSaveListPosition,0);
      }
    }
  }

  protected abstract void createPoller();

  @Override
  public final Object getElementAt(int index_)
  {
    int nElementCount = component.getElementsCount();

    if (index_ >= 0 && index_ < nElementCount)
    {
      return component.getElementAt(index_);
    }
    // Si la liste est vide
    else if (component.getElementsCount() == 0)
    {
      WDErreurManager.raise(fr.pcsoft.wdjava.core.ressources.messages.Messages
        .get(messageKeys[2])
        + "\n"
        + fr.pcsoft.wdjava.core.ressources.messages.Messages.format(
          messageKeys[0],component.getName(),String.valueOf(fr.pcsoft.wdjava.core.IndexConverter.toUserIndex(index_))));

    }

    WDErreurManager.raise(fr.pcsoft.wdjava.core.ressources.messages.Messages.format(
      messageKeys[1],component.getName())
      + "\n"
      + fr.pcsoft.wdjava.core.ressources.messages.Messages.formatDetails(
        messageKeys[3],
        "" + fr.pcsoft.wdjava.core.IndexConverter.toUserIndex(index_),
        component.getName(),
        "",
        String.valueOf(nElementCount)));

    return null;
  }

  @Override
  public final void executeCommand(String szCommand_)
  {
    if (szCommand_.equalsIgnoreCase(""))
    {
      scrollToIndex(getFirstVisibleIndex());
    }
    else if (szCommand_.equalsIgnoreCase(""))
    {
      locateFirstMatch();
    }
    else
    {
      // Execution dans la classe parente
      super.executeCommand(szCommand_);
    }
  }

  /**
   * Navigates to the index of the matching entry
   *
   * @return The index, or a negative value if it was not found
   */
  @Override
  public final int locateFirstMatch()
  {
    component.invalidateDrawCache();
    int iIndex = findFirstMatchIndex();
    // Si aucune valeur n'a été trouvée alors on provoque l'ouverture de la liste
    if (iIndex < 0)
    {
      ((ComboControl) component).listeAffiche(1);
    }
    // Sinon, on se place sur l'élément trouvé
    else
    {
      scrollToIndex(iIndex);
    }
    return iIndex;
  }

  /**
   * The elements are kept in memory.
   */
  @Override
  public final StorageMode getStorageMode()
  {
    return StorageMode.MEMORY;
  }

  @Override
  public void scrollToIndex(int destPosition_)
  {
    if (hfSession != null && hfRecord != null)
    {
      component.invalidateDrawCache();
      // On arrête le poller avant de déplacer l'HF
      stopPolling();
      onReset();

      if (destPosition_ >= 0)
      {
        // On ne garde que les éléments situés avant la cible
        this.removeLastElements(component.getElementsCount() - destPosition_);

        // On relance le poller.
        restartTasks();

        ((ComboControl) component)
          .getPosition(destPosition_ + 1);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void restartTasks()
  {
    createPoller();
    startPolling();
  }
  
  /**
   * {@inheritDoc}
   * 
   */
  @Override
  public final void resetLoad()
  {
    // On arrête le poller
    stopPolling();
    loadCount = 0;
  }
}

package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.task.BackgroundTask;
import fr.pcsoft.wdjava.database.hf.HFRecord;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.exception.HFException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.ui.list.ElementList;
import fr.pcsoft.wdjava.ui.list.SelectionControl;
import fr.pcsoft.wdjava.ui.list.model.BaseListModel;

/**
 * Base model for lists whose elements are read from an HF source. Subclasses implement the
 * paging and scrolling strategies.
 */
public abstract class AbstractHFList
  extends BaseListModel
  implements SelectionControl
{
  /**
   * Whether several elements can be selected, as given by {@link #setMultiSelectEnabled(boolean)}.
   */
  protected boolean multiSelectEnabled = false;
  /**
   * Background task counting the elements of the source, if one was started.
   */
  private BackgroundTask pendingTask = null;
  /**
   * Element list bound to this model.
   */
  protected ElementList component;

  /**
   * Builds the specific model for a list.
   *
   * @param cmp_
   *          The associated element list.
   */
  public AbstractHFList(ElementList cmp_)
  {
    super();
    component = cmp_;
  }

  /**
   * Waits for the end of the pending task if it is running, then drops it.
   */
  final void cancelPendingTask()
  {
    if (pendingTask != null)
    {
      if (pendingTask.isRunning())
      {
        pendingTask.waitEnd();
      }
      pendingTask = null;
    }
  }

  /**
   * Computes the total height of the list.
   *
   * @return The total height.
   */
  protected final int computeTotalHeight()
  {
    return (int) Math.ceil((double) getSize() / component
      .getMaxElementsCountPerRow()) * component.getElementHeight();
  }

  /**
   * Gets the number of rows of a page.
   *
   * @return The size, in rows.
   */
  public abstract int getPageSize();

  /**
   * Gets the index of the first visible element of the list.
   *
   * @return The value.
   */
  public abstract int getFirstVisibleIndex();

  /**
   * Checks whether the last page of the list is displayed.
   *
   * @return <code>true</code> if it is at the end.
   */
  abstract protected boolean hasReachedEnd();

  /**
   * @see fr.pcsoft.wdjava.ui.list.SelectionControl#setMultiSelectEnabled(boolean)
   */
  @Override
  public final void setMultiSelectEnabled(boolean multiSelectEnabled_)
  {
    multiSelectEnabled = multiSelectEnabled_;
  }

  /**
   * @see fr.pcsoft.wdjava.ui.list.SelectionControl#isRangeSelectable(int, int)
   */
  @Override
  public final boolean isRangeSelectable(int from_, int to_)
  {
    int nHFPosition = component.getHFPositionAt(from_);
    if (nHFPosition >= 0)
    {
      moveToPosition(nHFPosition,false);

      if (to_ != 0)
      {
        hfSession.move(hfRecord,to_ > 0,true,Math.abs(to_),0l);
      }
      if (hfSession.isPositioned())
      {
        // On mémorise l'enregistrement en lecture.
        HFRecord recordSaveCursor = hfSession.getCurrentRecord();

        // On se repositionne sur l'enregistrement de la liste.
        hfSession.setCurrentRecord(hfRecord);
        hfSession.read(0l,0l);

        // On restaure l'enregistrement en lecture.
        hfSession.setCurrentRecord(recordSaveCursor);

        // Un élément chargé de moins
        loadCount--;

        return true;
      }
      return false;
    }
    return false;
  }

  /**
   * Finds the first matching element and scrolls the list to it.
   *
   * @return The index, or a negative value if none is matching.
   */
  public abstract int locateFirstMatch();

  /**
   * @see fr.pcsoft.wdjava.ui.list.SelectionControl#setSelectedIndex(int)
   */
  @Override
  public final void setSelectedIndex(int index_)
  {
    if (component.isChangeSourcePositionOnSelection())
    {
      int nHFPosition = component.getHFPositionAt(index_);
      if (nHFPosition >= 0)
      {
        hfSession.goToPosition(nHFPosition,2);
      }
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final void initialize()
    throws WDException
  {
    super.initialize();

    if (hfSession != null)
    {
      component.initLiaisons();
    }
  }

  protected void addRowElement(int row, int position)
  {
    // On construit le libellé à afficher
    String sLabel = label.getString();
    String sSubLabel = null;
    if (secondaryLabel != null)
    {
      sSubLabel = secondaryLabel.getString();
    }

    // on ajoute l'élément.
    if (valueSource != null)
    {
      WDObjet contenuValeurFichier = valueSource.getValeur();
      component
        .addElement(sLabel,sSubLabel,contenuValeurFichier,row,position);
    }
    else
    {
      component.addElement(sLabel,sSubLabel,row,position);
    }
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public final boolean applyValue(String tszData_)
  {
    boolean bInserted = super.applyValue(tszData_);
    if (bInserted && component.isExecCodeInit())
    {
      if (secondaryLabel != null)
      {
        for (int n = 0; n < component.getElementsCount(); n++)
        {
          int nIndex = component.getHFPositionAt(n);
          if (nIndex != -1)
          {
            hfSession.goToPosition(nIndex,2);
            component.setElementStoredValue(n,secondaryLabel
              .getValeur());
          }
        }
      }
    }
    return bInserted;
  }

  /**
   * Removes the last elements of the list.
   *
   * @param elementsCount_
   *          The number of elements that should be removed.
   * @return The number of elements that have been removed.
   */
  public final int removeLastElements(int elementsCount_)
  {
    final boolean bSavedSelectionParProgrammation = component.isSelectionParProgrammation();
    component.setSelectionParProgrammation(true);
    int nRemovedVisualCount = 0;

    try
    {
      for (int i_ = 0; i_ < elementsCount_ && component.getElementsCount() > 0; i_++)
      {
        // Détermine la position où réside l'élément courant dans le HF
        final int iLastElementIndex = component.getElementsCount() - 1;
        Integer oHFDriverLocation = component.getHFPositionAt(iLastElementIndex);
        if (oHFDriverLocation.intValue() >= 0)
        {
          removeStoredPosition(oHFDriverLocation);
        }

        // Enleve la dernière de la liste
        component.removeElementAt(iLastElementIndex);
        nRemovedVisualCount++;

      }
    }
    finally
    {
      component.setSelectionParProgrammation(bSavedSelectionParProgrammation);
    }

    return nRemovedVisualCount;
  }

  /**
   * Obtains the number of elements of a page, based on the list state.
   *
   * @param lastPage_
   *          Mark if the number should be for the last page.
   * @return The number of elements that should fill the view.
   */
  public final int getPageElementCount(boolean lastPage_)
  {
    int nByRow = component.getMaxElementsCountPerRow();
    int nCount;
    // La derniere page peut être tronquée
    if (lastPage_)
    {
      // Calcule le nombre d'élément à visiter sur la dernière ligne ds la page
      nCount = (getPageSize() - 1) * nByRow;
      // gestion du cas multi-lignes et/ou multi-colonnes
      int nRemain = getSize() % nByRow;
      nCount += (nRemain != 0 ? nRemain : nByRow);
    }
    else
    // Calcul le nombre d'élément d'une page complète
    {
      nCount = nByRow * getPageSize();
    }

    // La limite du nombre d'élément est le nombre d'élément de la source de données
    return Math.min(nCount,getSize());
  }

  /**
   * Check whether an index is located in the selectable range.
   *
   * @param index_
   *          The index to test.
   * @return boolean
   */
  @Override
  public final boolean isIndexSelectable(int index_)
  {
    // Premier élément dans la liste :
    final int nFirstElement = getFirstVisibleIndex();
    // Si l'index spécifié est &lt; l'index du premier
    // élément affiché à l'écran, l'élément n'est pas visible.
    if (index_ < nFirstElement)
    {
      return false;
    }
    // Sinon, on détermine le nombre d'éléments à afficher dans cette liste en fonction de la dernière page
    int nElementCountVisible = getPageElementCount(hasReachedEnd());

    // Si l'index demandé dépasse cette limite, alors il est hors
    // limite.
    if (index_ >= (nFirstElement + nElementCountVisible))
    {
      return false;
    }
    return true;
  }

  @Override
  public final boolean applyText(String szString_)
  {
    boolean bInserted = super.applyText(szString_);
    if (bInserted && component.isExecCodeInit())
    {
      executeCommand("");
    }
    return bInserted;
  }

  /**
   * Check whether an index can currently be seen by the user.
   *
   * @param index_
   *          The index to test.
   * @return Indicates a positive or negative answer.
   * @see fr.pcsoft.wdjava.ui.list.SelectionControl#isIndexVisible(int)
   */
  @Override
  public final boolean isIndexVisible(int index_)
  {
    return isRangeSelectable(index_,0);
  }

  @Override
  public final boolean initFromText(String szString_)
    throws WDException
  {
    boolean bInit = super.initFromText(szString_);
    if (bInit)
    {
      component.initLiaisons();
      if (component.isExecCodeInit())
      {
        executeCommand("");
      }
    }
    return bInit;
  }

  @Override
  public final boolean applyTextOverride(String szString_)
  {
    boolean bApplied = super.applyTextOverride(szString_);
    if (bApplied && component.isExecCodeInit())
    {
      executeCommand("");
    }
    return bApplied;
  }

  /**
   * Invoked once the count of the elements has finished.
   */
  public abstract void onLoadComplete();

  @Override
  public void onReset()
  {
    super.onReset();
  }

  @Override
  public void release()
  {
    super.release();
    cancelPendingTask();
    component = null;
  }

  /**
   * Obtention de la taille de l'HF (en éléments de liste)
   */
  @Override
  protected final long getHFCount()
  {
    if (hfSession == null)
    {
      return 0;
    }
    if (hfSession.isDynamic())
    {
      // destruction éventuelle de la tache de comptage en cours
      cancelPendingTask();
      loadCount = 0;

      try
      {
        if (hfSession.isRequete())
        {
          // Si la taille est déjà connue
          if (hfSession.getDriver().isCountKnown(hfSession.getHandle()))
          {
            long lListCount = hfSession.getDriver().getCount(hfSession.getHandle());

            if (lListCount > 0)
            {
              lListCount = hfSession.count(1,"",null,true);
              loadCount = (int) lListCount;
            }
            else
            {
              // déclenchement d'une tache de rafraichissement
              pendingTask = new HFDelayedTask(this);
              pendingTask.schedule(300);
            }
            return Math.abs(lListCount);
          }
          // Sinon, comptage en tâche de fond
          pendingTask = new HFRefreshTask(this);
          pendingTask.start();
          return loadCount;
        }
        if (!hfSession.getDriver().isKeyIndexed(hfSession.getHandle(),hfRecord.getKeyName()))
        {
          return hfSession.count(0,"",null,true);
        }
        // Comptage limité à 1000 enregistrements
        long lListCount = hfSession.getDriver().countUpTo(hfSession.getHandle(),hfRecord.getKeyName(),1000L,2);
        if (lListCount < 1000)
        {
          if (lListCount == 0)
          {
            hfSession.seek(hfRecord,true,true,16384L);
            return !hfSession.isEof() ? 1 : 0;
          }
          return Math.max(0,lListCount + 1);
        }
        // Comptage incomplet : on continue en tâche de fond
        pendingTask = new HFWaitTask(this);
        pendingTask.schedule(300);
        return (lListCount + 1);
      }
      catch (HFException hfException)
      {
        WDErreurManager.raiseHFException(hfException);
      }
      catch (WDExceptionJNI jniException)
      {
        // Traitement de l'erreur via le driver courant.
        WDHF_Manager.handleJNIException(jniException,hfSession.getDriver());
      }
      return 0;
    }
    else
    {
      return super.getHFCount();
    }
  }
}

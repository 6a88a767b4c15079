package fr.pcsoft.wdjava.ui.hflist;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;
import fr.pcsoft.wdjava.ui.champs.ListControl;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;
import fr.pcsoft.wdjava.ui.champs.zr.RepeatedZoneControl;
import fr.pcsoft.wdjava.ui.list.ElementList;

/**
 * Base class for the models of lists that scroll over an HF source.
 */
public abstract class HFScrollableList
  extends AbstractHFList
{
  /**
   * Encoded strings, decoded when the class is loaded.
   */
  private final static String[] messageKeys = {
    decodeString(toXorChars("")), decodeString(toXorChars("")),
    decodeString(toXorChars(""))};

  /**
   * Creates a new model for a list that listens to an HF source.
   *
   * @param cmp_
   *          The list bound to this model.
   */
  public HFScrollableList(ElementList cmp_)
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
          key = 5;
          break;
        case 1:
          key = 83;
          break;
        case 2:
          key = 6;
          break;
        case 3:
          key = 88;
          break;
        default:
          key = 72;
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
      chars[0] ^= 0x48;
    }
    return chars;
  }

  @Override
  public final int getPageSize()
  {
    return (component.getMaxVisibleRowCount() + 1);
  }

  @Override
  public final int getFirstVisibleIndex()
  {
    return component.getFirstVisibleElement();
  }

  @Override
  protected final boolean hasReachedEnd()
  {
    // Si l'index du premier élément plus le nombre d'éléments affichés dépasse le nombre total d'éléments, alors
    // la liste a atteint le bas
    return ((getFirstVisibleIndex() + getPageElementCount(false) - 1) >= getSize());
  }

  @Override
  public void executeCommand(String szCommand_)
  {
    boolean bQueryPage = false;
    boolean bInitCommand = szCommand_.equalsIgnoreCase(messageKeys[1]);
    if (bInitCommand
      || szCommand_.equalsIgnoreCase(""))
    {
      if (bInitCommand)
      {
        // Exécution du code d'init de la liste
        component.execCodeInit();
      }

      // Si l'HF est une requète à réexécuter
      if (hfSession != null && hfSession.isRequete()
        && ((HFRequete) hfSession)
          .isToReexecute())
      {
        executeCommand(messageKeys[0]);
        return;
      }

      // On Positionne au début de la liste
      scrollToIndex(0);
      bQueryPage = true;
    }
    else if (szCommand_.equalsIgnoreCase(messageKeys[0]))
    {
      if (!hfSession.isRequete())
      {
        executeCommand("");
        return;
      }
      resetLoad();
      // Exécution de la requète
      if (!((HFRequete) hfSession).execute("",0,null,true))
      {
        WDErreurManager.raiseWithDetail(WDAPIHF.hErreurInfo(WDAPIHF.INFO_MESSAGE).getString(),
          WDAPIHF.hErreurInfo(WDAPIHF.INFO_DETAIL).getString());
      }
      else
      {
        if (linkedItems[0].equals(""))
        {
          hfRecord = hfSession.getDefaultRecord();
        }
        scrollToIndex(0);
        bQueryPage = true;
      }
    }
    else if (szCommand_.equalsIgnoreCase(""))
    {
      scrollToIndex(getFirstVisibleIndex());
    }
    else if (szCommand_.equalsIgnoreCase(""))
    {
      this.onReset();
      locateFirstMatch();
    }
    else
    {
      WDErreurManager
        .raise(fr.pcsoft.wdjava.core.ressources.messages.Messages.format(
          messageKeys[2],szCommand_));
    }

    if (bQueryPage)
    {
      int nElementCount = getSize();
      // recale la ligne sur le premier element
      if (nElementCount > 0)
      {
        SelectionModel selectionElement = component
          .getSelectionModel();
        selectionElement.select(0,0);
        // On lance l'évènement de sélection si l'état n'est pas 99 et que le premier élément est sélectionné.
        if (selectionElement.getState() != 99
          && selectionElement.isSelected(0))
        {
          ((ListControl) component)
            .appelPCode(33);
        }
      }
    }
  }

  @Override
  public final void onIndexChanged(int numeroPremierElement_)
  {
    component.setFirstVisibleElement(numeroPremierElement_);
  }

  @Override
  protected final void addRowElement(int row, int position)
  {
    if (((ListControl) component).isZoneRepetee())
    {
      // Gestion des zones répétées
      RepeatedZoneControl ctlParent = ((RepeatedZoneControl) component);
      // Récupération des valeurs associées à la cellule
      WDObjet[] elementValeurs = ctlParent.getValeurCelluleLiaisonFichier();
      WDObjet secondaryValeur = null; 

      // On ajoute également, si elle existe, la valeur côté second Liaison
      if (secondaryLabel != null)
      {
        secondaryValeur = secondaryLabel.getValeur();
      }
      
      component.addElement(elementValeurs,secondaryValeur,row,position);
    }
    else
    {
      super.addRowElement(row,position);
    }
  }

  /**
   * Does nothing.
   *
   * @see fr.pcsoft.wdjava.ui.hflist.AbstractHFList#onLoadComplete()
   */
  @Override
  public final void onLoadComplete()
  {
  }

  /**
   * Resets the model and adjusts the selection to the remaining elements.
   */
  @Override
  public final void onReset()
  {
    int oldCount = getSize();
    super.onReset();
    int newCount = getSize();
    if (oldCount > newCount && newCount >= 0)
    {
      SelectionModel m = component.getSelectionModel();
      if (newCount == 0)
      {
        m.clear();
      }
      else
      {
        if (m.isEmpty() || m.getLastSelected() < newCount)
        {
          m.deselectRange(newCount,oldCount - 1);
        }
        else
        {
          m.select(newCount - 1,newCount - 1);
        }
      }
    }
  }

}

/*
 * Contract for navigable controls: combines Control and IndexListener with checks on whether an
 * index or range can be selected or is visible, plus setters for selection.
 */
package fr.pcsoft.wdjava.ui.list;

import fr.pcsoft.wdjava.core.control.Control;
import fr.pcsoft.wdjava.ui.listener.IndexListener;

/**
 * Interface pour les champs navigables.
 */
public interface SelectionControl extends Control,IndexListener
{
	public boolean isRangeSelectable(int nIndexOrigine,int nIndexFin);

	boolean isIndexSelectable(int nIndex);

	public boolean isIndexVisible(int nIndex);

	public void setMultiSelectEnabled(boolean bValue);

	public void setSelectedIndex(int nIndex);

}

/*
 * Contract that a list-like control exposes so shared list code can read and change its elements,
 * rows, visible range, selection model, stored values and init code without knowing the concrete
 * class. The three addElement overloads take either a label with a value and stored object, a
 * label with an image index, or an array of elements.
 */
package fr.pcsoft.wdjava.ui.list;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.SelectionModel;

public interface ElementList
{
	void execCodeInit();

	int getElementHeight();

	boolean isSelectionParProgrammation();

	void onValueChanged();

	void invalidateDrawCache();

	int getElementsCount();

	int getRowCount();

	int getMaxElementsCountPerRow();

	Object getElementAt(int nIndex);

	void setElementStoredValue(int index, WDObjet value);

	int getFirstVisibleElement();

	void setSelectionParProgrammation(boolean b);

	void setFirstVisibleElement(int i);

	boolean isExecCodeInit();

	int getHFPositionAt(int index);

	SelectionModel getSelectionModel();

	boolean isChangeSourcePositionOnSelection();

	String getName();

	void addElement(String sLabel, String stValue, WDObjet oStoredValue, int index , int nRow);

	void initLiaisons();

	int getMaxVisibleRowCount();

	void addElement(String sElement, String stValue, int nImage, int nIndex ) ;

	void removeElementAt(int index);

	void addElement(Object[] elements, Object index, int nImage, int nRow) ;
}

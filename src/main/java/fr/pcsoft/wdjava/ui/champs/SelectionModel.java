package fr.pcsoft.wdjava.ui.champs;

/**
 * Sélection des éléments d'un champ liste, par indice (à partir de 0).
 */
public interface SelectionModel
{
	/** Sélectionne les éléments de from à to, à la place de la sélection en cours. */
	void select(int from, int to);

	/** Désélectionne les éléments de from à to. */
	void deselectRange(int from, int to);

	/** Vide la sélection. */
	void clear();

	/** Vrai si aucun élément n'est sélectionné. */
	boolean isEmpty();

	/** Vrai si l'élément est sélectionné. */
	boolean isSelected(int index);

	/** Indice du dernier élément sélectionné, -1 s'il n'y en a pas. */
	int getLastSelected();

	/** État de la sélection. */
	int getState();
}

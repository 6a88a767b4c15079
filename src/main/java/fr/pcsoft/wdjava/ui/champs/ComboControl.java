package fr.pcsoft.wdjava.ui.champs;

/**
 * Combo, tel que son modèle de liste le pilote.
 */
public interface ComboControl
{
	/** Agit sur la liste déroulante : 1 l'ouvre. */
	void listeAffiche(int mode);

	/** Se place sur l'élément de position donnée (à partir de 1). */
	void getPosition(int position);
}

package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Zone répétée, telle que son modèle de liste la remplit.
 */
public interface RepeatedZoneControl
{
	/** Valeurs des attributs d'une ligne, lues dans les rubriques liées du fichier. */
	WDObjet[] getValeurCelluleLiaisonFichier();
}

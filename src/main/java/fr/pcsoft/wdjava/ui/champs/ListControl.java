package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ liste, tel que son modèle le pilote.
 */
public interface ListControl
{
	/** Exécute le traitement WL d'événement donné du champ. */
	void appelPCode(int evenement);

	/** Vrai pour une zone répétée. */
	boolean isZoneRepetee();
}

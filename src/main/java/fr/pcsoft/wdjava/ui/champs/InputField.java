package fr.pcsoft.wdjava.ui.champs;

/**
 * Champ de saisie, tel que ses masques le voient.
 */
public interface InputField
{
	/** Texte affiché dans le champ. */
	String getTexteAffiche();

	/** Position du début de la sélection dans le texte. */
	int getDebutSelection();

	/** Position de la fin de la sélection dans le texte. */
	int getFinSelection();
}

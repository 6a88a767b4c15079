package fr.pcsoft.wdjava.ui.mask;

/**
 * Masque de saisie d'un champ, auquel ses formateurs sont rattachés.
 */
public final class InputMask
{
	/**
	 * Sélection (début, fin) que le dernier formateur demande dans le champ après son texte ; -1 : aucune.
	 */
	static final int[] selection = { -1, -1 };
}

package fr.pcsoft.wdjava.ui.listener;

/**
 * Interface d'événement pour les listes.
 */
public interface IndexListener
{
	/**
	 * Méthode appelée lorsque l'index de la liste change.
	 */
	public void onIndexChanged(int nIndex);
}

package fr.pcsoft.wdjava.ui.panel;

/**
 * Panel graphique unique.
 * 
 */
public final class SingletonPanel extends Panel
{
	protected static SingletonPanel instance = null;

	/**
	 * Constructeur par défaut.
	 */
	private SingletonPanel()
	{
		super();
	}

	/**
	 * Methode retournant l'instance unique du panel.
	 * 
	 * @return fr.pcsoft.wdjava.ui.panel.SingletonPanel
	 */
	public final static SingletonPanel getInstance()
	{
		if (instance == null)
			instance = new SingletonPanel();
		return instance;
	}
}

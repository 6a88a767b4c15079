/*
 * Abstract base of graphic panels; it holds no state and adds no behaviour.
 */
package fr.pcsoft.wdjava.ui.panel;

/**
 * Panel graphique.
 */
public abstract class Panel
{
	protected Panel()
	{
		super();
	}
}

/*
 * Adds nothing to FroyoCompat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 2.3 (Gingerbread) et suivants.
 */
public class GingerbreadCompat extends FroyoCompat
{
	public GingerbreadCompat()
	{
		super();
	}
}

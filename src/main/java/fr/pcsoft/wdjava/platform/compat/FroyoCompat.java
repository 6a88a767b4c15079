/*
 * Adds nothing to EclairCompat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 2.2 (Froyo) et suivants.
 */
public class FroyoCompat extends EclairCompat
{
	public FroyoCompat()
	{
		super();
	}
}

/*
 * Adds nothing to GingerbreadCompat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 3.0 (Honeycomb) et suivants.
 */
public class HoneycombCompat extends GingerbreadCompat
{
	public HoneycombCompat()
	{
		super();
	}
}

/*
 * Adds nothing to VersionCompat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 2.0 (Eclair) et suivants.
 */
public class EclairCompat extends VersionCompat
{
	public EclairCompat()
	{
		super();
	}
}

/*
 * Adds nothing to JellyBeanMr1Compat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 5.0 (Lollipop) et suivants.
 */
public class LollipopCompat extends JellyBeanMr1Compat
{
	public LollipopCompat()
	{
		super();
	}
}

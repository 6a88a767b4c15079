/*
 * Adds nothing to IceCreamSandwichCompat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 4.1 (Jelly Bean) et suivants.
 */
public class JellyBeanCompat extends IceCreamSandwichCompat
{
	public JellyBeanCompat()
	{
		super();
	}
}

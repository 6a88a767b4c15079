/*
 * Adds nothing to JellyBeanCompat: its constructor only calls the parent's.
 */
package fr.pcsoft.wdjava.platform.compat;

/**
 * Compatibilité pour Android 4.2 (Jelly Bean MR1) et suivants.
 */
public class JellyBeanMr1Compat extends JellyBeanCompat
{
	public JellyBeanMr1Compat()
	{
		super();
	}
}

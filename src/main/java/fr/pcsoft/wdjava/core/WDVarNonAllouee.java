/*
 * A single shared instance stands for every variable not yet given a value; as text it reads as an
 * empty string.
 */
package fr.pcsoft.wdjava.core;

/** The shared placeholder of a variable that has no value yet: it reads as empty and takes none. */
public final class WDVarNonAllouee extends WDObjet
{
	public static final WDVarNonAllouee ref = new WDVarNonAllouee();

	private WDVarNonAllouee() {}

	@Override
	public String getString() { return ""; }
}

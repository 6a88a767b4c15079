/*
 * Holds a long integer: its text is the decimal form, and setValeur takes the other object's
 * getLong.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL integer. A new one holds 0. */
public class WDEntier extends WDObjet
{
	private long valeur;

	public WDEntier() {}

	public WDEntier(long valeur) { this.valeur = valeur; }

	@Override
	public String getString() { return Long.toString(valeur); }

	@Override
	public long getLong() { return valeur; }

	@Override
	public double getDouble() { return valeur; }

	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet v) { valeur = v.getLong(); }
}

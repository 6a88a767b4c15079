/*
 * Holds a double, read back as a number or as text, and setValeur takes the other object's
 * getDouble.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL real number. */
public class WDReel extends WDObjet
{
	private double valeur;

	public WDReel(double valeur) { this.valeur = valeur; }

	@Override
	public String getString() { return valeur == Math.rint(valeur) ? Long.toString((long) valeur) : Double.toString(valeur); }

	@Override
	public double getDouble() { return valeur; }

	@Override
	public boolean isNumerique() { return true; }

	@Override
	public void setValeur(WDObjet v) { valeur = v.getDouble(); }
}

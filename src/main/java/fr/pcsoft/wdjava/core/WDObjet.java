/*
 * Gives every WL value its conversions and operators on top of one abstract getString. getBoolean,
 * getDouble and the integer getters parse that text, and the op methods compare or combine values
 * after unwrapping them with getValeur. Subclasses that hold numbers override isNumerique to make
 * comparison and addition numeric. Assignable values override setValeur(WDObjet) and
 * setProp(EWDPropriete, WDObjet), to which every typed overload funnels.
 */
package fr.pcsoft.wdjava.core;

import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;

/**
 * Base of every WL value: strings, numbers, booleans, controls, HF items. The operators compare
 * numerically when either side is a number, else as text.
 */
public abstract class WDObjet
{
	/** WL's ErreurDetectee: set by functions that fail without raising, cleared when one succeeds. */
	public static final WDObjet ErreurDetectee = new WDBooleen(false);

	public abstract String getString();

	public boolean getBoolean()
	{
		String s = getString().trim();
		if (s.isEmpty()) return false;
		// A number is true when it is not zero, so "0.0" is false. Other text is true unless it is
		// "false" or "faux" in any case, so "oui" is true.
		try { return Double.parseDouble(s) != 0; } catch (NumberFormatException e) { return !s.equalsIgnoreCase("false") && !s.equalsIgnoreCase("faux"); }
	}

	public double getDouble()
	{
		// A decimal comma is accepted, so "3,5" gives 3.5; text that does not parse gives 0.
		String s = getString().trim().replace(',', '.');
		if (s.isEmpty()) return 0;
		try { return Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
	}

	/**
	 * The cast truncates toward zero: 2.9 gives 2 and -2.9 gives -2. getInt then keeps the low 32
	 * bits of that long.
	 */
	public long getLong() { return (long) getDouble(); }

	public int getInt() { return (int) getLong(); }

	/** True for values that compare as numbers. */
	public boolean isNumerique() { return false; }

	/** The value held, for controls and items the value object itself. */
	public WDObjet getValeur() { return this; }

	/**
	 * The base class holds no value, so it throws; every typed overload below wraps its argument
	 * and ends here.
	 */
	public void setValeur(WDObjet valeur) { throw new UnsupportedOperationException(getClass().getSimpleName() + ".setValeur"); }
	public void setValeur(String valeur) { setValeur(new WDChaineU(valeur)); }
	public void setValeur(int valeur) { setValeur(new WDEntier(valeur)); }
	public void setValeur(long valeur) { setValeur(new WDEntier(valeur)); }
	public void setValeur(double valeur) { setValeur(new WDReel(valeur)); }
	public void setValeur(boolean valeur) { setValeur(new WDBooleen(valeur)); }

	/**
	 * The right side is unwrapped here and the left side inside compare, so a control compares by
	 * its value.
	 */
	public boolean opEgal(WDObjet o) { return compare(o.getValeur()) == 0; }
	public boolean opEgal(String s) { return opEgal(new WDChaineU(s)); }
	public boolean opEgal(int n) { return opEgal(new WDEntier(n)); }
	public boolean opEgal(long n) { return opEgal(new WDEntier(n)); }
	public boolean opEgal(double d) { return opEgal(new WDReel(d)); }
	/**
	 * A boolean compares by truth, not through compare, so "faux" equals false.
	 */
	public boolean opEgal(boolean b) { return getBoolean() == b; }
	public boolean opDiff(WDObjet o) { return !opEgal(o); }
	public boolean opDiff(String s) { return !opEgal(s); }
	public boolean opDiff(int n) { return !opEgal(n); }
	public boolean opDiff(boolean b) { return !opEgal(b); }
	public boolean opSupEgal(WDObjet o) { return compare(o.getValeur()) >= 0; }
	public boolean opSupEgal(int n) { return opSupEgal(new WDEntier(n)); }

	/** Concatenation for text, addition when both sides are numbers. */
	public WDObjet opPlus(WDObjet o)
	{
		WDObjet v = getValeur(), w = o.getValeur();
		if (v.isNumerique() && w.isNumerique())
		{
			// Two WDEntier add as longs, and any other numeric pair adds as doubles: 1 + 2.5 gives
			// the WDReel 3.5.
			return (v instanceof WDEntier && w instanceof WDEntier) ? new WDEntier(v.getLong() + w.getLong()) : new WDReel(v.getDouble() + w.getDouble());
		}
		return new WDChaineU(getString() + o.getString());
	}
	/**
	 * Always concatenates, even on a number: 1 + "2" gives "12".
	 */
	public WDObjet opPlus(String s) { return new WDChaineU(getString() + s); }

	/**
	 * Goes through getLong, so a text such as "4,7" becomes 4 and then 5.
	 */
	public void opInc() { setValeur(getLong() + 1); }

	private int compare(WDObjet o)
	{
		WDObjet v = getValeur();
		if (v.isNumerique() || o.isNumerique())
		{
			// If either side is numeric both compare as numbers: text "10" against 9 is greater,
			// while text "10" against text "9" compares as text and is smaller.
			return Double.compare(v.getDouble(), o.getDouble());
		}
		// Text compares by character codes, case-sensitive.
		return v.getString().compareTo(o.getString());
	}

	/**
	 * Properties are unsupported by default; the exception names the class and the property.
	 */
	public void setProp(EWDPropriete propriete, WDObjet valeur) { throw new UnsupportedOperationException(getClass().getSimpleName() + "." + propriete); }
	public void setProp(EWDPropriete propriete, String valeur) { setProp(propriete, new WDChaineU(valeur)); }
	public void setProp(EWDPropriete propriete, boolean valeur) { setProp(propriete, new WDBooleen(valeur)); }
	public void setProp(EWDPropriete propriete, int valeur) { setProp(propriete, new WDEntier(valeur)); }

	@Override
	public String toString() { return getString(); }
}

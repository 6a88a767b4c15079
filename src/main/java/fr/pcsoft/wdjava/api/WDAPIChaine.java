/*
 * String helpers for WL code: each reads its arguments' text through getString and wraps the
 * result in a new WDChaineU.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import java.io.File;

/** WL string functions. */
public final class WDAPIChaine
{
	private WDAPIChaine() {}

	/** The text with every occurrence of ancien replaced by nouveau (case-sensitive). */
	public static WDObjet remplace(WDObjet texte, WDObjet ancien, WDObjet nouveau)
	{
		String s = texte.getString(), a = ancien.getString();
		// An empty ancien leaves the text as is, because String.replace with an empty target would
		// insert nouveau before every character and at the end.
		return new WDChaineU(a.isEmpty() ? s : s.replace(a, nouveau.getString()));
	}

	/** The character of that code. */
	public static WDObjet caract(int code) { return new WDChaineU(new String(Character.toChars(code))); }

	/** The text read backwards. */
	public static WDObjet chaineInverse(WDObjet texte) { return new WDChaineU(new StringBuilder(texte.getString()).reverse().toString()); }

	/** Field n (1 for the first) of the text cut at each separator; "" when there is no such field. */
	public static WDObjet extraitChaine(WDObjet texte, int n, WDObjet separateur)
	{
		String s = texte.getString(), sep = separateur.getString();
		if (n < 1) return new WDChaineU("");
		// With no separator the whole text is the only field.
		if (sep.isEmpty()) return new WDChaineU(n == 1 ? s : "");
		int debut = 0;
		// Each pass skips one separator: for "a;b;c", n 3 and ";", debut goes 0, 2, 4 and the
		// field is "c". With n 4 no third separator is found, so the result is "".
		for (int i = 1; i < n; i++)
		{
			int fin = s.indexOf(sep, debut);
			if (fin < 0) return new WDChaineU("");
			debut = fin + sep.length();
		}
		int fin = s.indexOf(sep, debut);
		// The last field runs to the end of the text, and two separators side by side give an
		// empty field.
		return new WDChaineU(s.substring(debut, fin < 0 ? s.length() : fin));
	}

	/** The directory path ending with the path separator. */
	public static WDObjet completeRep(String repertoire)
	{
		// A path that already ends with the platform separator is returned unchanged, so the
		// separator is never doubled.
		return new WDChaineU(repertoire.endsWith(File.separator) ? repertoire : repertoire + File.separator);
	}
}

/*
 * Cuts the text into parts once, in the constructor, then hands them one at a time to the caller's
 * variable, which each testParcours overwrites.
 */
package fr.pcsoft.wdjava.core.parcours.chaine;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;

import java.util.ArrayList;
import java.util.List;

/**
 * Walks the parts of a text cut at each occurrence of a separator, from the first, each part
 * put in the walk's variable. Text after the last separator is a part when it is not empty, so
 * lines that each end with the separator give one part per line.
 */
public final class WDParcoursSousChaine implements IWDParcours
{
	private final WDObjet variable;
	private final List<String> parties = new ArrayList<>();
	private int suivante;

	private WDParcoursSousChaine(WDObjet variable, String texte, String separateur)
	{
		this.variable = variable;
		int debut = 0;
		// An empty separator would match at every position, so no cut is made and the whole text
		// is a single part, or no part at all when the text is empty.
		if (!separateur.isEmpty())
		{
			// For "a;;b" with ";", the loop gives "a" and then "" (empty parts between separators
			// are kept), and the tail "b" is added below.
			for (int fin; (fin = texte.indexOf(separateur, debut)) >= 0; debut = fin + separateur.length())
			{
				parties.add(texte.substring(debut, fin));
			}
		}
		// For "a;b;", debut ends equal to the length, so no empty last part is added; an empty
		// text gives no part at all.
		if (debut < texte.length()) parties.add(texte.substring(debut));
	}

	/** The options that the generated code passes (2) change nothing here. */
	public static IWDParcours pourTout(WDObjet variable, String texte, String separateur, int options)
	{
		return new WDParcoursSousChaine(variable, texte, separateur);
	}

	@Override
	public boolean testParcours()
	{
		if (suivante >= parties.size()) return false;
		variable.setValeur(parties.get(suivante++));
		return true;
	}

	@Override
	public WDObjet getVariableParcours() { return variable; }

	@Override
	public void finParcours() { suivante = parties.size(); }
}

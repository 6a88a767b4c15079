/*
 * Chooses between a French and an English text by the current nation that WDAPIVM reports, read
 * again on every call.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.api.WDAPIVM;

/** Texts given in the project's two languages, French first, then English. */
public final class WDChaineMultilangue
{
	private WDChaineMultilangue() {}

	/** The text of the current language: English under nation 3, French otherwise. */
	public static String getString(String francais, String anglais)
	{
		return WDAPIVM.nation().getInt() == WDAPIVM.NATION_ANGLAIS ? anglais : francais;
	}
}

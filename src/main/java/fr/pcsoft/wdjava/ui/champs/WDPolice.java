/*
 * Immutable pair read by WDChamp.appliquerStyle; only this package can construct one.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.graphics.Typeface;

/** A font made by creerPolice: a typeface and a size in points. */
public final class WDPolice
{
	public final Typeface typeface;
	public final float taille;

	WDPolice(Typeface typeface, float taille)
	{
		this.typeface = typeface;
		this.taille = taille;
	}
}

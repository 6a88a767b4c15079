/*
 * Immutable wrapper of an Android 0xAARRGGBB int, returned unchanged by toNative; findPredefined
 * always answers null.
 */
package fr.pcsoft.wdjava.ui.color;

/**
 * Couleur telle qu'Android la dessine (0xAARRGGBB).
 */
public final class ColorValue
{
	private final int nativeColor;

	public ColorValue(int nativeColor)
	{
		this.nativeColor = nativeColor;
	}

	/**
	 * Couleur prédéfinie de valeur WL donnée. Aucune couleur prédéfinie n'est déclarée : null.
	 */
	public static ColorValue findPredefined(int color)
	{
		return null;
	}

	public int toNative()
	{
		return nativeColor;
	}
}

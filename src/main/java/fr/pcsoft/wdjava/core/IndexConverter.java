/*
 * Turns a zero-based Java index into WL's one-based index by adding 1: 0 gives 1.
 */
package fr.pcsoft.wdjava.core;

/**
 * Passage des indices Java (à partir de 0) aux indices WL (à partir de 1).
 */
public final class IndexConverter
{
	private IndexConverter()
	{
	}

	/**
	 * Indice WL, tel que l'utilisateur le voit, d'un indice Java.
	 */
	public static int toUserIndex(int index)
	{
		return index + 1;
	}
}

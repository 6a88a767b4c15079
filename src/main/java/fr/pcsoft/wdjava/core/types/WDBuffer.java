/*
 * Holds the bytes it is given without copying them, with null taken as empty; getDonneeBinaire
 * returns that same array.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

import java.nio.charset.StandardCharsets;

/** A WL buffer: binary data. As text each byte is the character of that code. */
public class WDBuffer extends WDObjet
{
	private final byte[] donnees;

	public WDBuffer(byte[] donnees) { this.donnees = donnees == null ? new byte[0] : donnees; }

	public byte[] getDonneeBinaire() { return donnees; }

	@Override
	public String getString() { return new String(donnees, StandardCharsets.ISO_8859_1); }
}

/*
 * Stands for one item in WL code but stores no value: every getter and setter goes through its
 * file to the calling thread's value for the current record, so two threads reading the same item
 * can see different values.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** An item of an HF file: the calling thread's value for the file's current record. */
public class WDRubriqueHF extends WDObjet
{
	private final WDFichierHF fichier;
	private final String nom;

	WDRubriqueHF(WDFichierHF fichier, String nom)
	{
		this.fichier = fichier;
		this.nom = nom;
	}

	@Override
	public WDObjet getValeur() { return fichier.getValeur(nom); }

	@Override
	public void setValeur(WDObjet valeur) { fichier.setValeur(nom, valeur); }

	@Override
	public String getString() { return getValeur().getString(); }

	@Override
	public boolean getBoolean() { return getValeur().getBoolean(); }

	@Override
	public double getDouble() { return getValeur().getDouble(); }

	@Override
	public long getLong() { return getValeur().getLong(); }

	@Override
	public boolean isNumerique() { return getValeur().isNumerique(); }
}

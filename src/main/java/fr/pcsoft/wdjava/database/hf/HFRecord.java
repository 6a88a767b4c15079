/*
 * Immutable pair of a key item name and a start value that WDFichierHF.seek and move read by; a
 * null key means row order.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;

/** A record position of a list source: the key it is read by and the key value the reading starts from (null: from the start). */
public class HFRecord
{
	private final String nomCle;
	private final WDObjet valeurDepart;

	public HFRecord(String nomCle, WDObjet valeurDepart)
	{
		this.nomCle = nomCle;
		this.valeurDepart = valeurDepart;
	}

	public String getKeyName() { return nomCle; }

	public WDObjet getStartValue() { return valeurDepart; }
}

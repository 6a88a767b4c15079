/*
 * Reads the records of a file one per testParcours call: the first call reads the first record and
 * later calls read the next one. A read that fails, or the end of the file as executerHF reports
 * it, sets fini, and from then on the walk returns false without reading.
 */
package fr.pcsoft.wdjava.core.parcours.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;

/**
 * Walks every record of a file from the first, in the order of a key item (without one: the
 * records' order). Each record read is the file's current record on the calling thread, so the
 * loop reads and writes it through the file's items, hModifie included.
 */
public final class WDParcoursFichier implements IWDParcours
{
	private final WDFichierHF fichier;
	private final String cle;
	/**
	 * commence chooses between a first read and a next read; once fini is true it stays true.
	 */
	private boolean commence, fini;

	private WDParcoursFichier(WDFichierHF fichier, String cle)
	{
		this.fichier = fichier;
		this.cle = cle;
	}

	/** cle: the key item, or null. The flag that the generated code passes (true) changes nothing here. */
	public static IWDParcours pourTout(WDFichierHF fichier, WDObjet cle, boolean option)
	{
		return new WDParcoursFichier(fichier, cle == null ? null : cle.getString());
	}

	@Override
	public boolean testParcours()
	{
		if (fini) return false;
		// premier is captured before commence changes, since the lambda needs a value that cannot
		// change afterwards.
		boolean premier = !commence;
		commence = true;
		// A read that fails ends the walk, its error kept for hErreur().
		fini = !WDHF_Manager.executerHF("pourTout", fichier, () -> premier ? fichier.lirePremier(cle) : fichier.lireSuivant(cle), false);
		return !fini;
	}

	/** A file walk has no variable: the record is read through the file's items. */
	@Override
	public WDObjet getVariableParcours() { return null; }

	@Override
	public void finParcours() { fini = true; }
}

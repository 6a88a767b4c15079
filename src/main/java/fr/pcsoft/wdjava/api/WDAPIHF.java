/*
 * Maps WL's HF calls onto the WDFichierHF and WDRequeteHF objects that WDHF_Manager returns. Each
 * data call runs inside WDHF_Manager.executerHF with the function's name and the value to give on
 * failure; faire fixes that value at false for the boolean functions. parcourir chains the count
 * and positioning calls of a file into a loop over its records.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;

/**
 * WL's HF functions on the files and queries of WDHF_Manager. They report a failure through
 * their result (false, or -1 for hNbEnr) and hErreur(), each thread its own last error.
 */
public final class WDAPIHF
{
	/** The information numbers of hErreurInfo: the error's message, then the engine's detail. */
	public static final int INFO_MESSAGE = 1070;
	public static final int INFO_DETAIL = 1089;

	private WDAPIHF() {}

	/** The file or query of that name, without case or accents. */
	public static WDFichierHF getFichierSansCasseNiAccent(String nom) { return WDHF_Manager.getFichier(nom); }

	/** A key item, by its name: the HF functions find it in the file they are given. */
	public static WDObjet getRubriqueSansCasseNiAccent(String nom) { return new WDChaineU(nom); }

	/** The registered query of that name, without case or accents (null when there is none). */
	public static WDRequeteHF getRequeteSansCasseNiAccent(String nom) { return WDHF_Manager.getRequete(nom); }

	/** Runs the query with its parameters; its first row becomes current. */
	public static WDObjet hExecuteRequete(WDRequeteHF requete, WDEntier mode, WDObjet[] parametres)
	{
		// A null query is not executed; it is handed to executerHF with a null file instead.
		if (requete == null) return faire("hExecuteRequete", null, () -> true);
		// A null parameter array is sent as an empty one. The query runs directly, not through
		// executerHF.
		return new WDBooleen(requete.execute("", mode.getInt(), parametres == null ? new WDObjet[0] : parametres, true));
	}

	/**
	 * Each write returns true once the file call comes back, so its failure can only show as
	 * executerHF's false.
	 */
	public static WDObjet hAjoute(WDFichierHF fichier) { return faire("hAjoute", fichier, () -> { fichier.ajouter(); return true; }); }

	public static WDObjet hModifie(WDFichierHF fichier) { return faire("hModifie", fichier, () -> { fichier.modifier(); return true; }); }

	public static WDObjet hSupprime(WDFichierHF fichier) { return faire("hSupprime", fichier, () -> { fichier.supprimer(); return true; }); }

	/**
	 * The read functions return what the file's read returns, or false as executerHF's failure
	 * value.
	 */
	public static WDObjet hLitDernier(WDFichierHF fichier, WDObjet cle) { return faire("hLitDernier", fichier, () -> fichier.lireDernier(cle.getString())); }

	public static WDObjet hLitPrecedent(WDFichierHF fichier, WDObjet cle) { return faire("hLitPrecedent", fichier, () -> fichier.lirePrecedent(cle.getString())); }

	/** Makes current the first record whose key equals the value; false, with no current record, when there is none. */
	public static WDObjet hLitRecherchePremier(WDFichierHF fichier, WDObjet cle, WDObjet valeur)
	{
		return faire("hLitRecherchePremier", fichier, () -> fichier.rechercherPremier(cle.getString(), valeur));
	}

	/** True when the calling thread's last read on the file found no record. */
	public static WDObjet hEnDehors(WDFichierHF fichier) { return new WDBooleen(fichier.isEnDehors()); }

	/** The number of records of the file, -1 on failure. */
	public static WDObjet hNbEnr(WDFichierHF fichier)
	{
		// -1 is the value executerHF gives when the count fails.
		return new WDEntier(WDHF_Manager.executerHF("hNbEnr", fichier, () -> fichier.getNbEnregistrements(), -1));
	}

	/** The text of the calling thread's last HF error, "" when the last HF function succeeded. */
	public static WDObjet hErreur() { return new WDChaineU(WDHF_Manager.getMessageErreur()); }

	/** Information number n about the last HF error (INFO_MESSAGE or INFO_DETAIL), "" for another number. */
	public static WDObjet hErreurInfo(int n)
	{
		return new WDChaineU(n == INFO_MESSAGE ? WDHF_Manager.getMessageErreur() : n == INFO_DETAIL ? WDHF_Manager.getDetailErreur() : "");
	}

	/**
	 * Walks the records of a file or query in order (see WDFichierHF.positionner): makes each one
	 * current in turn on the calling thread and runs the action on it. A failure ends the walk, its
	 * error kept for hErreur().
	 */
	public static void parcourir(WDFichierHF fichier, Runnable action)
	{
		// The count is read once, before the loop, so records added or removed by the action do
		// not change how many positions are visited. A failed count gives 0, and the loop makes no
		// pass.
		int n = WDHF_Manager.executerHF("parcourir", fichier, () -> fichier.getNbEnregistrements(), 0);
		for (int i = 0; i < n; i++)
		{
			// A final copy of i, for the lambda.
			int index = i;
			// A false from positionner, or a failure, stops the walk before the action runs,
			// leaving the error for hErreur.
			if (!WDHF_Manager.executerHF("parcourir", fichier, () -> fichier.positionner(index), false)) return;
			action.run();
		}
	}

	private static WDObjet faire(String fonction, WDFichierHF fichier, java.util.function.Supplier<Boolean> action)
	{
		return new WDBooleen(WDHF_Manager.executerHF(fonction, fichier, action, false));
	}
}

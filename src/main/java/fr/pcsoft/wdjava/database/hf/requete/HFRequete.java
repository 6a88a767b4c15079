package fr.pcsoft.wdjava.database.hf.requete;

import fr.pcsoft.wdjava.core.WDObjet;

/** An HF source that is a query, as the list models see it. */
public interface HFRequete
{
	/** True while the query has not been run: its rows are not known yet. */
	boolean isToReexecute();

	/**
	 * Runs the query. code: the SQL to run, "" for the query's own; parametres: the values of its
	 * {Name#n} parameters, null for the ones of the last run; mode: the run options, none of
	 * which is read here (the callers pass 0); lirePremier: make the first row current.
	 * False on failure, with hErreur() telling why.
	 */
	boolean execute(String code, int mode, WDObjet[] parametres, boolean lirePremier);
}

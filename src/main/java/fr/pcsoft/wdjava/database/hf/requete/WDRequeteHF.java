/*
 * Runs a project query's SQL on the shared database and keeps all its rows in memory as one
 * immutable result, which the next run, from any thread, replaces as a whole. Each {Name#n} marker
 * becomes a bound ? parameter taken from the given values, and the last values are kept for a run
 * that passes none. Each thread walks the rows by an index in its own Etat, clamped to between -1
 * and the row count, so reads by any key simply step through the result order.
 */
package fr.pcsoft.wdjava.database.hf.requete;

import android.database.Cursor;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A query of the project and its result. Running it runs its SQL text as given, each {Name#n}
 * bound to parameter n; its rows are then read like the records of a file, each thread with its
 * own current row. The rows are those of the last run, from whichever thread.
 */
public class WDRequeteHF extends WDFichierHF implements HFRequete
{
	/**
	 * Matches a marker such as {pNom#1}: any name without braces or #, then the parameter number
	 * in group 1.
	 */
	private static final Pattern PARAMETRE = Pattern.compile("\\{[^{}#]*#(\\d+)\\}");

	/** The rows of a run and the names of their columns without case or accents. */
	private static final class Resultat
	{
		final String[] colonnes;
		final List<WDObjet[]> lignes;

		Resultat(String[] colonnes, List<WDObjet[]> lignes)
		{
			this.colonnes = colonnes;
			this.lignes = lignes;
		}
	}

	private final WDDescRequeteWDR description;
	private volatile Resultat resultat;
	/**
	 * Starts empty, so a first run without parameters binds NULL to every marker.
	 */
	private volatile WDObjet[] derniersParametres = new WDObjet[0];

	public WDRequeteHF(WDDescRequeteWDR description)
	{
		super(description.getNomLogique());
		this.description = description;
	}

	@Override
	public boolean isToReexecute() { return resultat == null; }

	@Override
	public boolean execute(String code, int mode, WDObjet[] parametres, boolean lirePremier)
	{
		return WDHF_Manager.executerHF("hExecuteRequete", this, () -> {
			// A null or empty code means the query's own SQL; null parameters reuse those of the
			// last successful run.
			executer(code == null || code.isEmpty() ? description.getCodeSQLOriginal() : code, parametres != null ? parametres : derniersParametres);
			// Without lirePremier the thread has no current row after the run, though its index is
			// kept.
			if (lirePremier) positionner(0);
			else etat().enDehors = true;
			return true;
		}, false);
	}

	private void executer(String code, WDObjet[] parametres)
	{
		List<Object> args = new ArrayList<>();
		StringBuffer sql = new StringBuffer();
		Matcher m = PARAMETRE.matcher(code);
		while (m.find())
		{
			int n = Integer.parseInt(m.group(1));
			// Example: "a = {p#0} AND b = {q#1}" with one value gives "a = ? AND b = ?", bound to
			// that value and to NULL; a missing or null value always binds NULL.
			args.add(n < parametres.length && parametres[n] != null ? WDHF_Manager.brut(parametres[n]) : null);
			// The replacement "?" contains no $ or backslash, so appendReplacement inserts it
			// literally.
			m.appendReplacement(sql, "?");
		}
		m.appendTail(sql);
		List<WDObjet[]> lignes = new ArrayList<>();
		String[] colonnes;
		try (Cursor c = WDHF_Manager.requete(sql.toString(), args.toArray()))
		{
			colonnes = c.getColumnNames();
			// Column names are normalized so that they match the item names that
			// getRubriqueSansCasseNiAccent looks up.
			for (int i = 0; i < colonnes.length; i++) colonnes[i] = WDCollProc.sansCasseNiAccent(colonnes[i]);
			while (c.moveToNext())
			{
				WDObjet[] ligne = new WDObjet[colonnes.length];
				for (int i = 0; i < ligne.length; i++)
				{
					WDObjet v = WDHF_Manager.valeur(WDHF_Manager.brut(c, i));
					// NULL cells become empty strings in the stored row.
					ligne[i] = v != null ? v : new WDChaineU();
				}
				lignes.add(ligne);
			}
		}
		// The parameters and the result are stored only after every row has been read, so a failed
		// run keeps the previous ones.
		derniersParametres = parametres.clone();
		resultat = new Resultat(colonnes, Collections.unmodifiableList(lignes));
	}

	@Override
	public int getNbEnregistrements()
	{
		Resultat r = resultat;
		return r == null ? 0 : r.lignes.size();
	}

	@Override
	public boolean positionner(int index)
	{
		Resultat r = resultat;
		Etat e = etat();
		int n = r == null ? 0 : r.lignes.size();
		// Example with 3 rows: index 5 stores 3 and index -4 stores -1, both out of the file; a
		// next read from 3 stays out, and a previous read from -1 goes to the last row.
		e.index = Math.max(-1, Math.min(index, n));
		e.enDehors = index < 0 || index >= n;
		if (e.enDehors) return false;
		WDObjet[] ligne = r.lignes.get(index);
		// Each cell is copied into this thread's item values through convertir, so a thread's
		// changes never alter the shared rows.
		for (int i = 0; i < ligne.length; i++) e.valeurs.put(r.colonnes[i], convertir(r.colonnes[i], ligne[i]));
		return true;
	}

	@Override
	protected int positionCourante()
	{
		Etat e = etat();
		return e.enDehors ? -1 : e.index;
	}

	@Override
	protected boolean allerA(int position) { return positionner(position); }

	/** A query's rows are read in the order of its result, whatever the key. */
	@Override
	public boolean lirePremier(String cle) { return positionner(0); }

	@Override
	public boolean lireSuivant(String cle) { return positionner(etat().index + 1); }

	@Override
	public boolean lireDernier(String cle) { return positionner(getNbEnregistrements() - 1); }

	@Override
	public boolean lirePrecedent(String cle)
	{
		int index = etat().index;
		// From before the first row (index -1), a previous read goes to the last row; from past
		// the end (index n), it goes to row n-1, which is also the last.
		return positionner(index < 0 ? getNbEnregistrements() - 1 : index - 1);
	}
}

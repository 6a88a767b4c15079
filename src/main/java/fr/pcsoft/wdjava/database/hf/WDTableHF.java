package fr.pcsoft.wdjava.database.hf;

import android.database.Cursor;
import android.database.SQLException;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.exception.HFException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * An HF data file: a table of the database, its columns the items. Records are told apart by
 * their row id; the reads by key order on the key item, then the row id.
 */
public class WDTableHF extends WDFichierHF
{
	/**
	 * Simplified column types that decide how item values are converted: integer, real, or text
	 * for everything else.
	 */
	private static final char ENTIER = 'E', REEL = 'R', TEXTE = 'T';

	/** What the table is in one opening of the database. */
	private static final class Schema
	{
		int generation;
		String table;
		String[] colonnes;
		String[] noms;
		char[] types;
		int auto = -1;
		/**
		 * Maps each normalized item name to its column index, which is the same index in colonnes,
		 * noms, types and the row that SELECT * returns.
		 */
		final Map<String, Integer> index = new HashMap<>();
	}

	/**
	 * Replaced as a whole when stale, so a reader sees one complete Schema; two threads may both
	 * rebuild it, and the last one stored is kept.
	 */
	private volatile Schema schema;

	WDTableHF(String nom) { super(nom); }

	private Schema schema()
	{
		// Called first so that an opening it makes has already changed the generation before the
		// comparison.
		WDHF_Manager.getBase();
		Schema s = schema;
		int generation = WDHF_Manager.getGeneration();
		if (s != null && s.generation == generation) return s;
		s = new Schema();
		s.generation = generation;
		s.table = WDHF_Manager.nomTable(getNom());
		List<String> colonnes = new ArrayList<>();
		List<Character> types = new ArrayList<>();
		int nbCles = 0, cle = -1;
		try (Cursor c = WDHF_Manager.requete("PRAGMA table_info(" + q(s.table) + ")"))
		{
			while (c.moveToNext())
			{
				// Declared types are upper-cased with the root locale, so the matching below does
				// not depend on the device's language.
				String type = String.valueOf(c.getString(c.getColumnIndexOrThrow("type"))).toUpperCase(Locale.ROOT);
				if (c.getInt(c.getColumnIndexOrThrow("pk")) > 0)
				{
					nbCles++;
					// Only a key column declared exactly INTEGER can be the automatic identifier.
					if (type.equals("INTEGER")) cle = colonnes.size();
				}
				colonnes.add(c.getString(c.getColumnIndexOrThrow("name")));
				// Example: BIGINT gives integer, DOUBLE PRECISION gives real, and VARCHAR(20) or
				// BLOB give text.
				types.add(type.contains("INT") ? ENTIER : type.contains("REAL") || type.contains("FLOA") || type.contains("DOUB") ? REEL : TEXTE);
			}
		}
		int n = colonnes.size();
		s.colonnes = colonnes.toArray(new String[0]);
		s.noms = new String[n];
		s.types = new char[n];
		for (int i = 0; i < n; i++)
		{
			s.noms[i] = WDCollProc.sansCasseNiAccent(s.colonnes[i]);
			s.types[i] = types.get(i);
			s.index.put(s.noms[i], i);
		}
		// A single INTEGER PRIMARY KEY column is the row id: the automatic identifier.
		if (nbCles == 1) s.auto = cle;
		schema = s;
		return s;
	}

	/** This thread's state, its position dropped when it is from an earlier opening of the database. */
	private Etat etat(Schema s)
	{
		Etat e = etat();
		// Only the position is dropped; the item values the thread set stay.
		if (e.generation != s.generation)
		{
			e.generation = s.generation;
			e.rowid = -1;
			e.lu = null;
			e.enDehors = true;
		}
		return e;
	}

	/**
	 * Wraps the name in double quotes and doubles any inner double quote, so any table or column
	 * name can go into the SQL text.
	 */
	private static String q(String identifiant) { return "\"" + identifiant.replace("\"", "\"\"") + "\""; }

	private int colonne(Schema s, String rubrique)
	{
		Integer i = s.index.get(WDCollProc.sansCasseNiAccent(rubrique));
		// An unknown item name fails with an HFException instead of returning a null index.
		if (i == null) throw new HFException("The item " + rubrique + " is not in the file " + getNom() + ".");
		return i;
	}

	/** The schema, or null when the database cannot be read: an item then keeps a value as it is given. */
	private Schema schemaSiLisible()
	{
		// Used where a failure must not throw: empty item values, conversions and
		// positionCourante.
		try
		{
			return schema();
		}
		catch (HFException | SQLException | IllegalStateException e)
		{
			return null;
		}
	}

	@Override
	protected WDObjet vide(String rubrique)
	{
		Schema s = schemaSiLisible();
		Integer i = s == null ? null : s.index.get(rubrique);
		// With a readable schema, an unset item reads as the empty value of its column's type;
		// otherwise it reads as an empty string.
		return i == null ? new WDChaineU() : convertir(s.types[i], new WDChaineU());
	}

	@Override
	protected WDObjet convertir(String rubrique, WDObjet v)
	{
		Schema s = schemaSiLisible();
		Integer i = s == null ? null : s.index.get(rubrique);
		// Items that are not columns of the table keep the base conversion, which goes by the
		// value's own type.
		return i == null ? super.convertir(rubrique, v) : convertir(s.types[i], v);
	}

	private static WDObjet convertir(char type, WDObjet v)
	{
		// Buffers fall into the text case and become strings in a table item.
		return type == ENTIER ? new WDEntier(v.getLong()) : type == REEL ? new WDReel(v.getDouble()) : new WDChaineU(v.getString());
	}

	/** The database value of column i from the thread's item values. */
	private Object aEcrire(Schema s, Etat e, int i)
	{
		WDObjet v = e.valeurs.get(s.noms[i]);
		// An item that was never set is written as the empty value converted to the column's type.
		if (v == null) v = new WDChaineU();
		return s.types[i] == ENTIER ? (Object) v.getLong() : s.types[i] == REEL ? (Object) v.getDouble() : v.getString();
	}

	/**
	 * Reads the row after the first decalage rows of the SELECT that where and ordre give. When
	 * there is none: out of the file, the position kept unless oublier.
	 */
	private boolean lire(Schema s, String where, String ordre, boolean oublier, long decalage, Object... args)
	{
		Etat e = etat(s);
		// Example: positionner(2) runs SELECT *, rowid FROM "T" ORDER BY rowid LIMIT 1 OFFSET 2
		// and reads the third row by rowid. The rowid comes at index colonnes.length, after the
		// columns that * lists.
		String sql = "SELECT *, rowid FROM " + q(s.table) + (where.isEmpty() ? "" : " WHERE " + where) + " ORDER BY " + ordre + " LIMIT 1 OFFSET ?";
		// The offset is bound as the last parameter, after the where clause's own.
		Object[] valeursSql = Arrays.copyOf(args, args.length + 1);
		valeursSql[args.length] = decalage;
		try (Cursor c = WDHF_Manager.requete(sql, valeursSql))
		{
			if (!c.moveToFirst())
			{
				e.enDehors = true;
				// allerA and rechercherPremier forget the position, so a next read after a miss
				// starts from an end. The key reads keep it, so reading back after passing the end
				// resumes from the last record read.
				if (oublier)
				{
					e.rowid = -1;
					e.lu = null;
				}
				return false;
			}
			int n = s.colonnes.length;
			e.lu = new Object[n];
			for (int i = 0; i < n; i++)
			{
				// The raw values kept in lu give the key value for the next and previous reads.
				e.lu[i] = WDHF_Manager.brut(c, i);
				WDObjet v = WDHF_Manager.valeur(e.lu[i]);
				// A NULL column gives the item the empty value of its type, while lu keeps null.
				e.valeurs.put(s.noms[i], v != null ? v : convertir(s.types[i], new WDChaineU()));
			}
			e.rowid = c.getLong(n);
			e.enDehors = false;
			// A successful read clears the deleted flag, since a new row is now current.
			e.supprime = false;
			return true;
		}
	}

	@Override
	public int getNbEnregistrements()
	{
		Schema s = schema();
		try (Cursor c = WDHF_Manager.requete("SELECT COUNT(*) FROM " + q(s.table)))
		{
			c.moveToFirst();
			// COUNT(*) always returns one row, so moveToFirst needs no check.
			return c.getInt(0);
		}
	}

	@Override
	public boolean positionner(int index)
	{
		Schema s = schema();
		if (index < 0)
		{
			// A negative index leaves the thread out of the file but keeps its last position for
			// relative reads.
			etat(s).enDehors = true;
			return false;
		}
		return lire(s, "", "rowid", false, index);
	}

	@Override
	protected int positionCourante()
	{
		Schema s = schemaSiLisible();
		Etat e = s == null ? etat() : etat(s);
		// The rowid is cast to int for the list models; the result is -1 when the thread is out of
		// the file, has read nothing, or has deleted the record.
		return e.enDehors || e.rowid < 0 || e.supprime ? -1 : (int) e.rowid;
	}

	/**
	 * Goes by rowid, the value positionCourante gives, and forgets the position when that row is
	 * gone.
	 */
	@Override
	protected boolean allerA(int position) { return lire(schema(), "rowid = ?", "rowid", true, 0, (long) position); }

	/** The key expression: the item's column, or the row id without a key. */
	private String expression(Schema s, String cle) { return cle == null ? "rowid" : q(s.colonnes[colonne(s, cle)]); }

	/** The key value of the current record as read. */
	private Object valeurCle(Schema s, Etat e, String cle) { return cle == null ? (Object) e.rowid : e.lu[colonne(s, cle)]; }

	@Override
	public boolean lirePremier(String cle)
	{
		Schema s = schema();
		String k = expression(s, cle);
		// rowid breaks ties, so records with equal keys come in a fixed order that the next and
		// previous reads follow.
		return lire(s, "", k + ", rowid", false, 0);
	}

	@Override
	public boolean lireDernier(String cle)
	{
		Schema s = schema();
		String k = expression(s, cle);
		return lire(s, "", k + " DESC, rowid DESC", false, 0);
	}

	@Override
	public boolean lireSuivant(String cle)
	{
		Schema s = schema();
		Etat e = etat(s);
		// When this thread has read no record yet, the next record is the first.
		if (e.lu == null) return lirePremier(cle);
		String k = expression(s, cle);
		// Example: with a current key of 5 and rowid 7, the next record has a key above 5, or a
		// key of 5 and a rowid above 7. SQL comparisons with NULL are never true, so a NULL
		// current key needs its own clause: later NULL-key rows, then every non-NULL key.
		Object v = valeurCle(s, e, cle);
		// NULL keys come first in the order.
		return v == null
			? lire(s, "(" + k + " IS NULL AND rowid > ?) OR " + k + " IS NOT NULL", k + ", rowid", false, 0, e.rowid)
			: lire(s, k + " > ? OR (" + k + " = ? AND rowid > ?)", k + ", rowid", false, 0, v, v, e.rowid);
	}

	@Override
	public boolean lirePrecedent(String cle)
	{
		Schema s = schema();
		Etat e = etat(s);
		if (e.lu == null) return lireDernier(cle);
		String k = expression(s, cle);
		Object v = valeurCle(s, e, cle);
		// Mirrors lireSuivant: before a NULL key there are only earlier NULL-key rows, because
		// NULLs sort first.
		return v == null
			? lire(s, k + " IS NULL AND rowid < ?", k + " DESC, rowid DESC", false, 0, e.rowid)
			: lire(s, k + " < ? OR (" + k + " = ? AND rowid < ?)", k + " DESC, rowid DESC", false, 0, v, v, e.rowid);
	}

	@Override
	public boolean rechercherPremier(String cle, WDObjet valeur)
	{
		Schema s = schema();
		int i = colonne(s, cle);
		// The value is converted to the column's type before it is bound, so it is compared as a
		// value of that type.
		Object v = WDHF_Manager.brut(convertir(s.types[i], valeur.getValeur()));
		// Equal matches come in rowid order; a miss forgets the position.
		return lire(s, q(s.colonnes[i]) + " = ?", "rowid", true, 0, v);
	}

	/** The current record's row id; an error when there is none. */
	private long courant(Etat e)
	{
		// A deleted record counts as no record, so modifier and supprimer fail on it.
		if (e.rowid < 0 || e.supprime) throw new HFException("There is no current record in the file " + getNom() + ".");
		return e.rowid;
	}

	@Override
	public void ajouter()
	{
		Schema s = schema();
		Etat e = etat(s);
		int n = s.colonnes.length;
		Object[] valeurs = new Object[n];
		List<Object> args = new ArrayList<>();
		StringBuilder colonnes = new StringBuilder(), marques = new StringBuilder();
		for (int i = 0; i < n; i++)
		{
			// The automatic identifier column is left out, so SQLite assigns the rowid.
			if (i == s.auto) continue;
			valeurs[i] = aEcrire(s, e, i);
			args.add(valeurs[i]);
			colonnes.append(colonnes.length() == 0 ? "" : ", ").append(q(s.colonnes[i]));
			marques.append(marques.length() == 0 ? "?" : ", ?");
		}
		// When there is no other column, the row is inserted with DEFAULT VALUES.
		String sql = "INSERT INTO " + q(s.table) + (args.isEmpty() ? " DEFAULT VALUES" : " (" + colonnes + ") VALUES (" + marques + ")");
		long rowid = WDHF_Manager.executer(sql, true, args.toArray());
		// executeInsert gives -1 when nothing was inserted.
		if (rowid < 0) throw new HFException("The record could not be added to the file " + getNom() + ".");
		// The new rowid is written to the identifier item and to lu, so the thread sees the added
		// record as read.
		if (s.auto >= 0)
		{
			valeurs[s.auto] = rowid;
			e.valeurs.put(s.noms[s.auto], new WDEntier(rowid));
		}
		e.lu = valeurs;
		e.rowid = rowid;
		e.enDehors = false;
		e.supprime = false;
	}

	@Override
	public void modifier()
	{
		Schema s = schema();
		Etat e = etat(s);
		long rowid = courant(e);
		int n = s.colonnes.length;
		// Working on a copy leaves lu unchanged if the UPDATE throws or finds no row.
		Object[] valeurs = e.lu.clone();
		List<Object> args = new ArrayList<>();
		StringBuilder affectations = new StringBuilder();
		for (int i = 0; i < n; i++)
		{
			if (i == s.auto) continue;
			valeurs[i] = aEcrire(s, e, i);
			args.add(valeurs[i]);
			affectations.append(affectations.length() == 0 ? "" : ", ").append(q(s.colonnes[i])).append(" = ?");
		}
		// A table whose only column is the identifier has nothing to update.
		if (args.isEmpty()) return;
		args.add(rowid);
		// Zero rows changed means the row was deleted after it was read, for example by another
		// thread.
		if (WDHF_Manager.executer("UPDATE " + q(s.table) + " SET " + affectations + " WHERE rowid = ?", false, args.toArray()) == 0)
		{
			throw new HFException("The current record of the file " + getNom() + " no longer exists.");
		}
		e.lu = valeurs;
	}

	@Override
	public void supprimer()
	{
		Schema s = schema();
		Etat e = etat(s);
		if (WDHF_Manager.executer("DELETE FROM " + q(s.table) + " WHERE rowid = ?", false, courant(e)) == 0)
		{
			throw new HFException("The current record of the file " + getNom() + " no longer exists.");
		}
		// The position stays, so that the next read goes on from it.
		e.supprime = true;
	}
}

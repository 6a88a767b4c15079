/*
 * Holds the single SQLite connection that every HF file and query shares. It opens the connection
 * again when the database file in the app context moves, disappears or closes, and counts openings
 * in generation so that tables drop the schemas and positions of an earlier opening. Names are
 * normalized here to find a query first, then a table, and table names are mapped to their real
 * spelling from sqlite_master. requete and executer bind typed arguments, and brut and valeur
 * convert between WL values and SQLite values. executerHF wraps each HF function so that its
 * failure becomes the calling thread's last error instead of an exception.
 */
package fr.pcsoft.wdjava.database.hf;

import android.content.Context;
import android.content.res.Resources;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import android.database.sqlite.SQLiteStatement;
import android.util.Log;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.exception.HFException;
import fr.pcsoft.wdjava.database.hf.jni.WDExceptionJNI;
import fr.pcsoft.wdjava.database.hf.requete.WDRequeteHF;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Supplier;

/**
 * The HF data: the files are the tables of the SQLite database NOM_BASE in the app's database
 * directory, and the project's queries run on it. Files, queries and items are found by name
 * without case or accents. The last HF error is kept per thread.
 */
public final class WDHF_Manager
{
	public static final String NOM_BASE = "Video.db";
	private static final String REP_BDD = "##BDD##";

	/**
	 * Filled by ajouterRequete; getFichier looks here before tables, so a query hides a table of
	 * the same normalized name.
	 */
	private static final Map<String, WDRequeteHF> requetes = new ConcurrentHashMap<>();
	/**
	 * One WDTableHF per normalized name, created on first lookup whether or not such a table
	 * exists; its schema is only checked when it is used.
	 */
	private static final Map<String, WDTableHF> tables = new ConcurrentHashMap<>();
	/**
	 * Holds the message and detail of the thread's last failure; the entry is removed on success,
	 * so no entry means no error.
	 */
	private static final ThreadLocal<String[]> erreur = new ThreadLocal<>();

	private static SQLiteDatabase base;
	private static File cheminBase;
	/**
	 * Maps normalized names to real table names; nomTable rebuilds it lazily, and every new
	 * opening clears it.
	 */
	private static Map<String, String> nomsTables;
	/** Counts the openings of the database, so that what was read from an earlier one is dropped. */
	private static volatile int generation;

	private WDHF_Manager() {}

	/** Registers a query of the project under its logical name. */
	public static void ajouterRequete(WDDescRequeteWDR requete)
	{
		requetes.put(WDCollProc.sansCasseNiAccent(requete.getNomLogique()), new WDRequeteHF(requete));
	}

	/** The query of that name, else the table of that name (checked when it is used). */
	public static WDFichierHF getFichier(String nom)
	{
		String n = WDCollProc.sansCasseNiAccent(nom);
		WDRequeteHF requete = requetes.get(n);
		return requete != null ? requete : tables.computeIfAbsent(n, WDTableHF::new);
	}

	/** The registered query of that name, or null. */
	public static WDRequeteHF getRequete(String nom) { return requetes.get(WDCollProc.sansCasseNiAccent(nom)); }

	/**
	 * Installs a bundled file: copies the raw resource to cheminCible ("##BDD##" is the database
	 * directory, a relative path is in the files dir) when no file is there yet. False when the copy fails.
	 */
	public static boolean copierFichierAssocie(Context ctx, int idRessource, String cheminCible)
	{
		// Example: "##BDD##/a.db" becomes the database directory followed by "/a.db"; any other
		// path is used as given.
		String chemin = cheminCible.startsWith(REP_BDD) ? ctx.getDatabasePath(NOM_BASE).getParent() + cheminCible.substring(REP_BDD.length()) : cheminCible;
		File cible = new File(chemin);
		if (!cible.isAbsolute()) cible = new File(ctx.getFilesDir(), chemin);
		// An existing target is never overwritten, so a file that is already installed stays as it
		// is.
		if (cible.exists()) return true;
		cible.getParentFile().mkdirs();
		// The copy goes to a .tmp file that is renamed at the end, so a failed or interrupted copy
		// never leaves a partial file at the target; the rename's result is the method's result.
		File temp = new File(cible.getPath() + ".tmp");
		try (InputStream in = ctx.getResources().openRawResource(idRessource); OutputStream out = new FileOutputStream(temp))
		{
			byte[] tampon = new byte[8192];
			for (int n; (n = in.read(tampon)) > 0; ) out.write(tampon, 0, n);
		}
		catch (IOException | Resources.NotFoundException e)
		{
			Log.w("WDHF_Manager", "Cannot install " + cible, e);
			temp.delete();
			return false;
		}
		return temp.renameTo(cible);
	}

	/** Records the engine's error and raises it as a WL error. The driver is not needed: the exception carries the engine's text. */
	public static void handleJNIException(WDExceptionJNI exception, Object driver)
	{
		// String.valueOf turns a null message into the text "null", so the recorded error always
		// has text.
		String texte = String.valueOf(exception.getMessage());
		setErreur(texte, texte);
		WDErreurManager.raise(texte);
	}

	/** The open database, opened again when the context's database file changed or went away. */
	public static synchronized SQLiteDatabase getBase()
	{
		Context ctx = WDAppManager.getContext();
		if (ctx == null) throw new HFException("The application context is not set.");
		File fichier = ctx.getDatabasePath(NOM_BASE);
		// A cached connection is dropped when the path differs from the one it opened, when the
		// file was removed, or when the connection was closed elsewhere.
		if (base != null && (!fichier.equals(cheminBase) || !fichier.exists() || !base.isOpen()))
		{
			base.close();
			base = null;
		}
		if (base == null)
		{
			// The database is never created here: it must already be installed, for example by
			// copierFichierAssocie.
			if (!fichier.exists()) throw new HFException("The database " + fichier.getPath() + " does not exist.");
			// The handler does nothing: the default one deletes a file that it finds damaged.
			base = SQLiteDatabase.openDatabase(fichier.getPath(), null, SQLiteDatabase.OPEN_READWRITE, db -> {});
			cheminBase = fichier;
			// Each new opening clears the table-name map and increments generation, which makes
			// every WDTableHF schema and every thread position read earlier stale.
			nomsTables = null;
			generation++;
		}
		return base;
	}

	static int getGeneration() { return generation; }

	/** The name in the database of the table named nom without case or accents. */
	static synchronized String nomTable(String nom)
	{
		// getBase runs first, so an opening it makes has already cleared nomsTables before the
		// check below.
		SQLiteDatabase db = getBase();
		if (nomsTables == null)
		{
			Map<String, String> noms = new HashMap<>();
			// The map is built once per opening, from every table listed in sqlite_master.
			try (Cursor c = db.rawQuery("SELECT name FROM sqlite_master WHERE type = ?", new String[] {"table"}))
			{
				while (c.moveToNext()) noms.put(WDCollProc.sansCasseNiAccent(c.getString(0)), c.getString(0));
			}
			nomsTables = noms;
		}
		String table = nomsTables.get(WDCollProc.sansCasseNiAccent(nom));
		if (table == null) throw new HFException("The file " + nom + " is not in the database " + NOM_BASE + ".");
		return table;
	}

	/** Runs a SELECT with its ? bound to args (Long, Double, String, byte[] or null). */
	public static Cursor requete(String sql, Object... args)
	{
		// rawQuery only binds strings, so the factory binds each argument by its Java type before
		// the cursor is made; integers and reals are then compared as numbers.
		return getBase().rawQueryWithFactory((db, pilote, table, requete) -> {
			for (int i = 0; i < args.length; i++) lier(requete, i + 1, args[i]);
			return new SQLiteCursor(pilote, table, requete);
		}, sql, null, null);
	}

	/** Runs an INSERT (gives the new row id) or an UPDATE/DELETE (gives the rows changed) with its ? bound to args. */
	public static long executer(String sql, boolean insertion, Object... args)
	{
		// try-with-resources closes the statement after it runs; executeInsert gives -1 when no
		// row was inserted.
		try (SQLiteStatement instruction = getBase().compileStatement(sql))
		{
			for (int i = 0; i < args.length; i++) lier(instruction, i + 1, args[i]);
			return insertion ? instruction.executeInsert() : instruction.executeUpdateDelete();
		}
	}

	private static void lier(SQLiteProgram programme, int i, Object v)
	{
		// Indexes start at 1, as SQLite parameters do; any type not listed here is bound as its
		// toString text.
		if (v == null) programme.bindNull(i);
		else if (v instanceof Long) programme.bindLong(i, (Long) v);
		else if (v instanceof Double) programme.bindDouble(i, (Double) v);
		else if (v instanceof byte[]) programme.bindBlob(i, (byte[]) v);
		else programme.bindString(i, v.toString());
	}

	/** The SQLite value of a WL value. */
	public static Object brut(WDObjet objet)
	{
		WDObjet v = objet.getValeur();
		// Booleans are written as integers, through getLong.
		if (v instanceof WDEntier || v instanceof WDBooleen) return v.getLong();
		if (v instanceof WDReel) return v.getDouble();
		if (v instanceof WDBuffer) return ((WDBuffer) v).getDonneeBinaire();
		return v.getString();
	}

	/** The value of column i of the cursor's row, as read from the database. */
	public static Object brut(Cursor c, int i)
	{
		// The storage type of this row's value decides the Java type, so one column can give
		// different types on different rows.
		switch (c.getType(i))
		{
			case Cursor.FIELD_TYPE_NULL: return null;
			case Cursor.FIELD_TYPE_INTEGER: return c.getLong(i);
			case Cursor.FIELD_TYPE_FLOAT: return c.getDouble(i);
			case Cursor.FIELD_TYPE_BLOB: return c.getBlob(i);
			default: return c.getString(i);
		}
	}

	/** The WL value of a database value, null for NULL. */
	public static WDObjet valeur(Object brut)
	{
		// NULL stays null, so each caller chooses the empty value it shows.
		if (brut == null) return null;
		if (brut instanceof Long) return new WDEntier((Long) brut);
		if (brut instanceof Double) return new WDReel((Double) brut);
		if (brut instanceof byte[]) return new WDBuffer((byte[]) brut);
		return new WDChaineU(brut.toString());
	}

	/**
	 * Runs an HF function on a file: its result, or siEchec with the error kept for hErreur() when
	 * it fails. A success clears the last error.
	 */
	public static <T> T executerHF(String fonction, WDFichierHF fichier, Supplier<T> action, T siEchec)
	{
		try
		{
			if (fichier == null) throw new HFException("Unknown file or query.");
			T resultat = action.get();
			// Only an action that completes clears the error; a failure leaves its new error in
			// place for hErreur.
			erreur.remove();
			return resultat;
		}
		catch (HFException | SQLException | IllegalStateException e)
		{
			String raison = String.valueOf(e.getMessage());
			// Only HFException, SQLException and IllegalStateException become an error here; any
			// other exception reaches the caller. Example: hExecuteRequete on query Q failing with
			// "no such table" gives the message "hExecuteRequete (Q): no such table" and the
			// detail "no such table".
			setErreur(fonction + (fichier != null ? " (" + fichier.getNom() + ")" : "") + ": " + raison, raison);
			return siEchec;
		}
	}

	private static void setErreur(String message, String detail) { erreur.set(new String[] {message, detail}); }

	/** The message of this thread's last HF error (it tells the function, the file and why), "" when the last HF function succeeded. */
	public static String getMessageErreur() { String[] e = erreur.get(); return e == null ? "" : e[0]; }

	/** The engine's text about this thread's last HF error, "" when there is none. */
	public static String getDetailErreur() { String[] e = erreur.get(); return e == null ? "" : e[1]; }
}

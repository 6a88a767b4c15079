/*
 * Gives the HF file abstraction that tables and query results share. Subclasses supply counting,
 * positioning and key-ordered reads, while this class keeps each thread's current record, item
 * values and list record in a ThreadLocal Etat. Items are one shared WDRubriqueHF per normalized
 * name, and each item sends its reads and writes back to getValeur and setValeur, so the value
 * seen depends on the calling thread. The list-model methods (seek, move, positionOf,
 * goToPosition, count) are built only on the abstract reads and on positionCourante and allerA.
 * Writes fail here with an HFException unless a subclass overrides them.
 */
package fr.pcsoft.wdjava.database.hf;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDBuffer;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDReel;
import fr.pcsoft.wdjava.database.hf.exception.HFException;
import fr.pcsoft.wdjava.database.hf.requete.HFRequete;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * An HF data file (a table) or query result. Each thread has its own current record and item
 * values: a thread walking the file does not move another thread's position.
 */
public abstract class WDFichierHF
{
	private final String nom;
	/**
	 * Keyed by the normalized name, so two spellings that differ only in case or accents share one
	 * item object.
	 */
	private final Map<String, WDRubriqueHF> rubriques = new ConcurrentHashMap<>();
	/**
	 * Each thread gets a fresh Etat on first use: out of the file, with no values and no list
	 * record.
	 */
	private final ThreadLocal<Etat> etats = ThreadLocal.withInitial(Etat::new);

	protected WDFichierHF(String nom) { this.nom = nom; }

	/** The name the file was asked by. */
	public String getNom() { return nom; }

	/** The item of that name (without case or accents): it holds this thread's value for the current record. */
	public WDRubriqueHF getRubriqueSansCasseNiAccent(String nomRubrique)
	{
		// computeIfAbsent creates the item once per normalized name; the item holds no value
		// itself, only the file and the name to look it up in this thread's Etat.
		return rubriques.computeIfAbsent(WDCollProc.sansCasseNiAccent(nomRubrique), n -> new WDRubriqueHF(this, n));
	}

	/** The number of records: of the table, or the rows of the query's last run. */
	public abstract int getNbEnregistrements();

	/**
	 * Makes the record of that index (0 for the first: the table in its row order, the query in
	 * its result order) current on this thread. Out of range, the thread is out of the file and false is returned.
	 */
	public abstract boolean positionner(int index);

	/** The reads by key item (null: in row order). False, and out of the file, when there is no such record. */
	public abstract boolean lirePremier(String cle);
	public abstract boolean lireSuivant(String cle);
	public abstract boolean lireDernier(String cle);
	public abstract boolean lirePrecedent(String cle);

	/** The first record whose key item equals the value: false, with no current record, when there is none. */
	public boolean rechercherPremier(String cle, WDObjet valeur) { throw nonModifiable(); }

	/** Adds a record with the items' values; the automatic identifier is filled in and the new record is current. */
	public void ajouter() { throw nonModifiable(); }

	/** Writes the items' values to the current record. */
	public void modifier() { throw nonModifiable(); }

	/** Deletes the current record. */
	public void supprimer() { throw nonModifiable(); }

	private HFException nonModifiable() { return new HFException("The query " + nom + " cannot be searched or modified as a file."); }

	/** True when this thread's last read found no record. */
	public boolean isEnDehors() { return etat().enDehors; }

	/** The position of this thread's current record (the row id of a table's record, the index of a query's row), -1 when there is none. */
	protected abstract int positionCourante();

	/** Makes the record at that position current on this thread; false when there is none. */
	protected abstract boolean allerA(int position);

	// The source as the list models of ui/hflist read it: reads by the key item of an HFRecord,
	// positions as positionCourante gives them, the count all at once.

	/** The record read in the records' order, from an end. */
	public HFRecord getDefaultRecord() { return new HFRecord(null, null); }

	/** The record this thread's list reads by. */
	public HFRecord getCurrentRecord()
	{
		// A thread that never set a record reads by the default one, which is row order from an
		// end.
		HFRecord r = etat().enregistrement;
		return r != null ? r : getDefaultRecord();
	}

	public void setCurrentRecord(HFRecord enregistrement) { etat().enregistrement = enregistrement; }

	/** Reads the current record again into the items. */
	public void read(long options, long reserve)
	{
		// Reading again through allerA refreshes the items from the stored record; with no
		// position (-1) nothing is read and the items keep their values. The options and reserve
		// arguments are not read.
		int position = positionCourante();
		if (position >= 0) allerA(position);
	}

	/**
	 * Reads the first record (avant) or the last by the record's key, then, when it has a start
	 * value, on to the first one whose key is not before it in that direction. False when out of the file.
	 */
	public boolean seek(HFRecord r, boolean avant, boolean verrou, long options)
	{
		String cle = r.getKeyName();
		WDObjet depart = r.getStartValue();
		boolean lu = avant ? lirePremier(cle) : lireDernier(cle);
		if (cle == null || depart == null) return lu;
		WDRubriqueHF rubrique = getRubriqueSansCasseNiAccent(cle);
		// Example with ascending keys 3, 5, 8 and a start value of 4: forward reads 3, sees it is
		// below 4, moves on to 5 and stops there; backward reads 8, then 5, and stops on 3, the
		// first key not above 4.
		while (lu && (avant ? !rubrique.opSupEgal(depart) : !depart.opSupEgal(rubrique)))
		{
			lu = avant ? lireSuivant(cle) : lirePrecedent(cle);
		}
		return lu;
	}

	/** Reads n records on (avant) or back by the record's key; false when that leaves the file. */
	public boolean move(HFRecord r, boolean avant, boolean verrou, long n, long options)
	{
		boolean lu = isPositioned();
		// The first read always happens, even when no record is current (a table then starts from
		// an end); later reads stop at the first failure. With n = 0 no read is made, and the
		// result only tells whether a record is current.
		for (long i = 0; i < n && (i == 0 || lu); i++) lu = avant ? lireSuivant(r.getKeyName()) : lirePrecedent(r.getKeyName());
		return lu;
	}

	public boolean isEof() { return isEnDehors(); }

	public boolean isPositioned() { return positionCourante() >= 0; }

	/** The position of the current record, whatever record it is read by; -1 when there is none. */
	public int positionOf(HFRecord r) { return positionCourante(); }

	/** Makes the record at that position current, whatever the mode; false when there is none. */
	public boolean goToPosition(int position, int mode) { return allerA(position); }

	/** The number of records: the list models ask for all of them. */
	public long count(int mode, String condition, WDObjet[] parametres, boolean toutes) { return getNbEnregistrements(); }

	public boolean isRequete() { return this instanceof HFRequete; }

	/** False: the list models count the records at once, none in the background. */
	public boolean isDynamic() { return false; }

	/** The file is its own handle for its driver. */
	public WDFichierHF getHandle() { return this; }

	public Pilote getDriver() { return Pilote.INSTANCE; }

	/** The counts that a list model asks a file's driver for: always known, every item readable in its order. */
	public static final class Pilote
	{
		static final Pilote INSTANCE = new Pilote();

		private Pilote() {}

		public boolean isCountKnown(WDFichierHF fichier) { return true; }

		public long getCount(WDFichierHF fichier) { return fichier.getNbEnregistrements(); }

		public boolean isKeyIndexed(WDFichierHF fichier, String cle) { return true; }

		/**
		 * Caps the full count at maximum: with 250 records and a maximum of 100 it gives 100. The
		 * key and mode are not read.
		 */
		public long countUpTo(WDFichierHF fichier, String cle, long maximum, int mode) { return Math.min(fichier.getNbEnregistrements(), maximum); }
	}

	/** The current record and item values of one thread. */
	protected static class Etat
	{
		/**
		 * Keyed by the normalized item name; a read that finds nothing leaves these values as they
		 * were.
		 */
		public final Map<String, WDObjet> valeurs = new HashMap<>();
		/**
		 * Starts true so that a new thread has no current record.
		 */
		public boolean enDehors = true;
		/** Table: the row id of the current record (-1: none), its values as read or written, deleted or not, and the opening of the database it is from. */
		public long rowid = -1;
		public Object[] lu;
		public boolean supprime;
		/**
		 * WDTableHF compares this with the manager's opening counter to drop a position taken in
		 * an earlier opening of the database.
		 */
		public int generation;
		/** Query: the index of the current row (-1: none). */
		public int index = -1;
		/** The record a list model reads by. */
		public HFRecord enregistrement;
	}

	protected Etat etat() { return etats.get(); }

	WDObjet getValeur(String rubrique)
	{
		WDObjet v = etat().valeurs.get(rubrique);
		// An item that was never given a value reads as the subclass's empty value, never as null.
		return v != null ? v : vide(rubrique);
	}

	/**
	 * getValeur unwraps the argument, and convertir stores a new object, so later changes to the
	 * argument do not reach the item.
	 */
	void setValeur(String rubrique, WDObjet valeur) { etat().valeurs.put(rubrique, convertir(rubrique, valeur.getValeur())); }

	/** The value of an item that was given none. */
	protected WDObjet vide(String rubrique) { return new WDChaineU(); }

	/** A copy of v as the item keeps it. */
	protected WDObjet convertir(String rubrique, WDObjet v)
	{
		if (v instanceof WDEntier) return new WDEntier(v.getLong());
		if (v instanceof WDReel) return new WDReel(v.getDouble());
		if (v instanceof WDBooleen) return new WDBooleen(v.getBoolean());
		if (v instanceof WDBuffer) return new WDBuffer(((WDBuffer) v).getDonneeBinaire());
		// Every type not matched above is kept as its string form.
		return new WDChaineU(v.getString());
	}
}

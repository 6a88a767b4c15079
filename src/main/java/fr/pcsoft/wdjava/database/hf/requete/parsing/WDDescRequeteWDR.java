/*
 * Describes one query of the project as its logical name, its SQL text and, on demand, a parse
 * tree. A subclass supplies the name, the text, the files it reads by index, and initArbre, which
 * puts together a Requete from the nested node classes below. Requete keeps its type and its
 * clauses in call order. Select, From, Where and Expression are Noeud lists whose elements also
 * keep the order they were added in. Rubrique, Fichier, Parametre and Limit only hold what their
 * setters are given.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

import java.util.ArrayList;
import java.util.List;

/**
 * Description of a query of the project: its name, its SQL text (run as given, each {Name#n}
 * bound to parameter n) and the tree that initArbre builds. The tree classes only hold what they
 * are given: the runtime runs the SQL text, not the tree.
 */
public abstract class WDDescRequeteWDR
{
	/** The name by which the code addresses the query. */
	public abstract String getNomLogique();

	/** The SQL of the query. */
	public abstract String getCodeSQLOriginal();

	/**
	 * Returns the root of the tree, or throws WDInvalidSQLException when the tree cannot be built.
	 */
	public abstract Requete initArbre() throws WDInvalidSQLException;

	/** The name of the file of that index that the query reads, null past the last. */
	public abstract String getNomFichier(int idxFichier);

	/** The alias of the file of that index, null past the last. */
	public abstract String getAliasFichier(int idxFichier);

	/** A part of the tree with its elements in order. */
	public static class Noeud
	{
		/**
		 * Keeps the order in which ajouterElement received the elements; duplicates and null are
		 * kept as given.
		 */
		private final List<Object> elements = new ArrayList<>();

		public void ajouterElement(Object element) { elements.add(element); }
	}

	/** The query: its type and its clauses in order. */
	public static class Requete
	{
		private final int type;
		/**
		 * Kept in the order ajouterClause appended them, so clause order follows call order.
		 */
		private final List<Object> clauses = new ArrayList<>();

		public Requete(int type) { this.type = type; }

		public void ajouterClause(Object clause) { clauses.add(clause); }
	}

	public static class Select extends Noeud
	{
		/**
		 * Unlike Requete.type, this is not final: it is set after construction through setType.
		 */
		private int type;

		public void setType(int type) { this.type = type; }
	}

	public static class From extends Noeud {}

	public static class Where extends Noeud {}

	/** A condition: its operator code and sign, its text, and its operands as elements. */
	public static class Expression extends Noeud
	{
		/**
		 * The three values are fixed at construction; only the operand list grows afterwards.
		 */
		private final int operation;
		private final String operateur;
		private final String texte;

		public Expression(int operation, String operateur, String texte)
		{
			this.operation = operation;
			this.operateur = operateur;
			this.texte = texte;
		}
	}

	/** An item of a file read by the query. */
	public static class Rubrique
	{
		private String nom, alias, nomFichier, aliasFichier;

		public void setNom(String nom) { this.nom = nom; }
		public void setAlias(String alias) { this.alias = alias; }
		public void setNomFichier(String nomFichier) { this.nomFichier = nomFichier; }
		public void setAliasFichier(String aliasFichier) { this.aliasFichier = aliasFichier; }
	}

	public static class Fichier
	{
		private String nom, alias;

		public void setNom(String nom) { this.nom = nom; }
		public void setAlias(String alias) { this.alias = alias; }
	}

	/** A parameter, by its name without the #n of the SQL text. */
	public static class Parametre
	{
		private String nom;

		public void setNom(String nom) { this.nom = nom; }
	}

	/** The limit clause: its type, record count and offset. */
	public static class Limit
	{
		private int type, nbEnregs, offset;

		public void setType(int type) { this.type = type; }
		public void setNbEnregs(int nbEnregs) { this.nbEnregs = nbEnregs; }
		public void setOffset(int offset) { this.offset = offset; }
	}
}

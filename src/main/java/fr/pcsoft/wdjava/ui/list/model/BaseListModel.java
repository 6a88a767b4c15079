/*
 * Shared state of list models fed by an HF source: the source and its record, the three linked
 * item names, the item count and a table of saved positions. initialize picks the default record
 * when none is set, then onReset counts the source into taille, which getSize returns.
 * getCurrentPosition, moveToPosition and freePosition form a counted save, restore and release
 * cycle on source positions. Subclasses supply loading, commands and element access.
 */
package fr.pcsoft.wdjava.ui.list.model;

import java.util.HashMap;
import java.util.Map;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.storage.StorageMode;
import fr.pcsoft.wdjava.database.hf.HFRecord;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

/**
 * Base des modèles de liste remplis depuis une source HF : la source et son enregistrement, les
 * rubriques liées à la liste, le nombre d'éléments, et les positions sauvées pour les éléments.
 */
public abstract class BaseListModel
{
	/**
	 * Positions de source sauvées par getCurrentPosition(), avec le nombre de sauvegardes pas encore libérées.
	 */
	private static final Map<Integer,Integer> positionsSauvees = new HashMap<>();

	/** Source parcourue (fichier ou requête), null tant que la liste n'est pas liée. */
	public WDFichierHF hfSession = null;
	/** Enregistrement lu dans la source. */
	public HFRecord hfRecord = null;
	/** Nombre d'éléments de la source comptés jusqu'ici. */
	public int loadCount = 0;
	/** Sens de lecture de la source : vrai pour lire en avant. */
	protected boolean forward = true;
	/** Noms des rubriques liées : [0] la rubrique de parcours ("" : enregistrement par défaut), [1] la rubrique affichée, [2] la rubrique mémorisée. */
	protected String[] linkedItems = { "", "", "" };
	/** Rubrique affichée, rubrique affichée en second (ou null), rubrique mémorisée (ou null). */
	protected WDObjet label = null;
	protected WDObjet secondaryLabel = null;
	protected WDObjet valueSource = null;
	/** Nombre d'éléments de la source, compté à la dernière remise à zéro. */
	private int taille = 0;

	protected BaseListModel()
	{
		super();
	}

	/**
	 * Nombre d'éléments de la liste.
	 */
	public int getSize()
	{
		return taille;
	}

	/**
	 * Source parcourue.
	 */
	protected WDFichierHF getSource()
	{
		return hfSession;
	}

	/**
	 * Vrai quand la source, son enregistrement et la rubrique affichée sont connus : des éléments peuvent être lus.
	 */
	protected boolean isReady()
	{
		return hfSession != null && hfRecord != null && label != null;
	}

	/**
	 * Sauve la position de la source sur son enregistrement.
	 *
	 * @return la position, -1 sans source.
	 */
	public int getCurrentPosition()
	{
		if (hfSession == null || hfRecord == null)
		{
			return -1;
		}
		int position = hfSession.positionOf(hfRecord);
		// A negative position is returned without being saved.
		if (position >= 0)
		{
			// The table is static, so saves are shared by every model; every access takes its
			// lock.
			synchronized (positionsSauvees)
			{
				Integer n = positionsSauvees.get(position);
				// Each save adds one to the position's count. Saving position 7 twice leaves a
				// count of 2, and it then takes two freePosition calls to release it.
				positionsSauvees.put(position,n == null ? 1 : n + 1);
			}
		}
		return position;
	}

	/**
	 * Replace la source sur une position sauvée (sans effet sur une position libérée), avec le mode 2
	 * si suiteLecture (celui que la liste passe pour lire depuis un élément), sinon le mode 0 (celui de
	 * son retour à la position de départ).
	 */
	public void moveToPosition(int position, boolean suiteLecture)
	{
		boolean sauvee;
		synchronized (positionsSauvees)
		{
			sauvee = positionsSauvees.containsKey(position);
		}
		// Nothing moves when there is no source or when the position has no save left. A save made
		// through another model also counts, because the table is shared.
		if (hfSession != null && sauvee)
		{
			hfSession.goToPosition(position,suiteLecture ? 2 : 0);
		}
	}

	/**
	 * Libère une sauvegarde de la position (sans effet sur une position qui n'est pas sauvée).
	 */
	public static void freePosition(int position)
	{
		synchronized (positionsSauvees)
		{
			Integer n = positionsSauvees.get(position);
			// A count of 1 and a missing entry both end in removal, so freeing an unsaved position
			// changes nothing.
			if (n != null && n > 1)
			{
				positionsSauvees.put(position,n - 1);
			}
			else
			{
				positionsSauvees.remove(position);
			}
		}
	}

	/**
	 * Libère la position sauvée d'un élément retiré de la liste.
	 */
	protected void removeStoredPosition(Integer position)
	{
		freePosition(position.intValue());
	}

	/**
	 * Se place sur l'enregistrement par défaut de la source s'il n'y en a pas, puis compte les éléments.
	 */
	public void initialize()
		throws WDException
	{
		// An existing record is kept and only a missing one is replaced by the default record. The
		// count then runs even with no source, giving 0.
		if (hfSession != null && hfRecord == null)
		{
			hfRecord = hfSession.getDefaultRecord();
		}
		onReset();
	}

	/**
	 * Lie la rubrique de parcours.
	 *
	 * @return vrai si elle a changé.
	 */
	public boolean initFromText(String rubrique)
		throws WDException
	{
		return lie(0,rubrique,false);
	}

	/**
	 * Lie la rubrique affichée.
	 *
	 * @return vrai si elle a changé.
	 */
	public boolean applyText(String rubrique)
	{
		return lie(1,rubrique,false);
	}

	/**
	 * Lie la rubrique affichée, même si c'est déjà elle.
	 *
	 * @return vrai.
	 */
	public boolean applyTextOverride(String rubrique)
	{
		return lie(1,rubrique,true);
	}

	/**
	 * Lie la rubrique mémorisée.
	 *
	 * @return vrai si elle a changé.
	 */
	public boolean applyValue(String rubrique)
	{
		return lie(2,rubrique,false);
	}

	// Lie la rubrique de rang donné (null : aucune) ; vrai si elle a changé ou si force
	private boolean lie(int rang, String rubrique, boolean force)
	{
		// Null and "" are the same name: applyValue(null) while linkedItems[2] is "" returns false
		// and changes nothing.
		String nom = rubrique != null ? rubrique : "";
		// force skips the comparison, which is why applyTextOverride always returns true.
		if (!force && nom.equals(linkedItems[rang]))
		{
			return false;
		}
		linkedItems[rang] = nom;
		return true;
	}

	/**
	 * Recompte les éléments de la source.
	 */
	public void onReset()
	{
		// getSize reports this count until the next reset, whatever loadCount holds in the
		// meantime; the long count is narrowed to int.
		taille = (int) getHFCount();
	}

	/**
	 * Nombre d'éléments de la source : tous ses enregistrements.
	 */
	protected long getHFCount()
	{
		return hfSession != null ? hfSession.count(0,"",null,true) : 0;
	}

	/**
	 * Indice de l'élément de l'enregistrement sur lequel la source est placée : la source est relue
	 * depuis le début jusqu'à lui, puis replacée dessus.
	 *
	 * @return l'indice, -1 s'il n'est pas trouvé.
	 */
	protected int findFirstMatchIndex()
	{
		if (hfSession == null || hfRecord == null)
		{
			return -1;
		}
		int cible = hfSession.positionOf(hfRecord);
		if (cible < 0)
		{
			return -1;
		}
		int indice = -1;
		// The source is sent back to its start, then stepped forward one record at a time. The
		// steps are counted until the source's position equals the target, so a record reached
		// after two moves has index 2. The walk also stops at end of file or when a move fails,
		// and then the result stays -1.
		if (hfSession.seek(hfRecord,true,false,16384L))
		{
			for (int i = 0; !hfSession.isEof(); i++)
			{
				if (hfSession.positionOf(hfRecord) == cible)
				{
					indice = i;
					break;
				}
				if (!hfSession.move(hfRecord,true,false,1L,0L))
				{
					break;
				}
			}
		}
		// Runs whether or not the record was found, with mode 0, the return-to-start mode, so the
		// caller finds the source where it was.
		hfSession.goToPosition(cible,0);
		return indice;
	}

	/**
	 * Libère les rubriques liées. La source, que la liste ne possède pas, reste à ses tâches en cours.
	 */
	public void release()
	{
		// hfSession and hfRecord stay set, but with label cleared isReady answers false until
		// label is set again.
		label = null;
		secondaryLabel = null;
		valueSource = null;
	}

	/**
	 * Exécute une commande de la liste.
	 */
	public abstract void executeCommand(String commande);

	/**
	 * Élément d'indice donné.
	 */
	public abstract Object getElementAt(int index);

	/**
	 * Lieu où les éléments sont gardés.
	 */
	public abstract StorageMode getStorageMode();

	/**
	 * Fait défiler la liste jusqu'à l'élément d'indice donné.
	 */
	public abstract void scrollToIndex(int index);

	/**
	 * Relance les tâches de chargement.
	 */
	public abstract void restartTasks();

	/**
	 * Arrête le chargement en cours.
	 */
	public abstract void resetLoad();

	/**
	 * Attend la fin du chargement en cours.
	 */
	public abstract void waitUntilIdle();
}

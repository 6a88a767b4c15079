/*
 * Finds WL global procedures by name through reflection over the project's registered collection
 * classes and calls them; it also keeps, for each thread, a stack of the names of running global
 * procedures. appelProcedureWL wraps the arguments, trouverProcedure resolves the method and
 * sansCasseNiAccent normalises names on both sides. initExecProcGlobale and finExecProcGlobale
 * must be called in pairs so that getProcedureEnCours names the innermost procedure.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.text.Normalizer;
import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Base of the procedure collections. Global procedures are the static fWD_ methods of the
 * collection classes that the project names, found by their WL name.
 */
public class WDCollProc
{
	/**
	 * Each thread has its own stack, so procedures running on different threads never see each
	 * other's names; poll on an empty stack returns null instead of throwing.
	 */
	private static final ThreadLocal<Deque<String>> pile = ThreadLocal.withInitial(ArrayDeque::new);

	/** Opens the frame of a running global procedure. */
	protected static void initExecProcGlobale(String nom) { pile.get().push(nom); }

	/** Closes the frame that the last initExecProcGlobale opened. */
	protected static void finExecProcGlobale() { pile.get().poll(); }

	/** The name of the global procedure that runs on this thread, or null. */
	public static String getProcedureEnCours() { return pile.get().peek(); }

	public static Activity getActiviteEnCours() { return ActivityTracker.getCurrentActivity(); }

	/** Calls the WL procedure of that name ("Proc" or "Collection.Proc") with the arguments, texts turned into WD strings. */
	public static WDObjet appelProcedureWL(String nom, Object... arguments)
	{
		WDObjet[] parametres = new WDObjet[arguments.length];
		for (int i = 0; i < arguments.length; i++)
		{
			// Any other argument, null included, becomes its text through String.valueOf, so a
			// null becomes the string "null".
			parametres[i] = arguments[i] instanceof WDObjet ? (WDObjet) arguments[i] : new WDChaineU(String.valueOf(arguments[i]));
		}
		Method methode = trouverProcedure(nom, parametres.length);
		if (methode == null)
		{
			// raise always throws, so the invoke below is reached only with a method that was
			// found.
			WDErreurManager.raise("Procedure " + nom + " unknown.");
		}
		try
		{
			// A static method is invoked with a null target, and the cast passes the array as the
			// argument list rather than as a single argument.
			Object resultat = methode.invoke(null, (Object[]) parametres);
			return resultat instanceof WDObjet ? (WDObjet) resultat : null;
		}
		catch (InvocationTargetException e)
		{
			Throwable cause = e.getCause();
			// The procedure's own exception is rethrown unwrapped, so callers see, for example,
			// the WDException a WL procedure raised instead of the reflection wrapper.
			if (cause instanceof RuntimeException) throw (RuntimeException) cause;
			if (cause instanceof Error) throw (Error) cause;
			throw new RuntimeException(cause);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	/** The static fWD_ method with that many WDObjet parameters, in the named collection or else in any registered one. */
	public static Method trouverProcedure(String nom, int nbParametres)
	{
		String collection = null;
		// The split is at the last dot: "Outils.Calcul" gives collection "outils" and name
		// "Calcul".
		int point = nom.lastIndexOf('.');
		if (point >= 0)
		{
			collection = sansCasseNiAccent(nom.substring(0, point));
			nom = nom.substring(point + 1);
		}
		// Method names are compared in lower case, so "Calcul" matches a method named fWD_Calcul
		// as "fwd_calcul".
		String methode = "fwd_" + sansCasseNiAccent(nom);
		WDProjet projet = WDProjet.getInstance();
		for (String classe : projet.getNomsCollectionProcedure())
		{
			// With a collection given, only the class whose normalised name is "gwdcp" plus that
			// collection is searched; for "Outils.Calcul" that is a class named GWDCPOutils in any
			// case.
			if (collection != null && !sansCasseNiAccent(classe).equals("gwdcp" + collection)) continue;
			Class<?> c;
			// Classes are loaded from the package of the project subclass; a registered name that
			// has no class is skipped.
			try { c = Class.forName(projet.getClass().getPackage().getName() + "." + classe); }
			catch (ClassNotFoundException e) { continue; }
			for (Method m : c.getDeclaredMethods())
			{
				// The first static method with that name and parameter count wins, in the order of
				// the registered names and then of getDeclaredMethods, which Java does not fix.
				if (Modifier.isStatic(m.getModifiers()) && m.getName().toLowerCase().equals(methode) && m.getParameterCount() == nbParametres)
				{
					// Lets methods that are not public be invoked too.
					m.setAccessible(true);
					return m;
				}
			}
		}
		return null;
	}

	/** Lower case without accents, as WL compares names. */
	public static String sansCasseNiAccent(String s)
	{
		// NFD splits an accented letter into its base letter and combining marks, which \p{M}
		// strips: "Été" gives "ete".
		return Normalizer.normalize(s, Normalizer.Form.NFD).replaceAll("\\p{M}", "").toLowerCase();
	}
}

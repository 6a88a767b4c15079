/*
 * The project singleton, which the generated subclass fills through the protected add methods
 * during declarerRessources and initProjet. initialiserProjet runs first, then lancerProjet opens
 * the start window. ouvrirFenetre stores a window's parameters keyed by that window and starts the
 * activity class nested in it, which reads them back through prendreParametres. activiteDemarree
 * counts the started activities so that the open windows are told when the app goes to the
 * background or comes back.
 */
package fr.pcsoft.wdjava.core.application;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.database.hf.requete.parsing.WDDescRequeteWDR;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * The project: its windows, resources, fonts, global variables and procedure collections. The
 * generated subclass registers them; the launcher initialises it and opens the start window.
 */
public abstract class WDProjet
{
	/**
	 * Set by the constructor, so getInstance returns the last project built, and null before any
	 * is built.
	 */
	private static WDProjet instance;

	private final Map<String, WDFenetre> fenetres = new HashMap<>();
	private final Map<WDFenetre, WDObjet[]> parametres = new HashMap<>();
	private final Map<String, Integer> images = new HashMap<>();
	private final Map<String, String> polices = new HashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private String[] collections = new String[0];
	/**
	 * The number of started activities not yet stopped; zero means no activity of the app is
	 * visible.
	 */
	private int activitesDemarrees;
	/**
	 * Keeps the background and foreground notices from repeating while the count changes without
	 * reaching or leaving zero.
	 */
	private boolean enArrierePlan;

	protected WDProjet()
	{
		instance = this;
	}

	public static WDProjet getInstance() { return instance; }

	/** At each launch: resources, fonts and the bundled files, then the project's init code. */
	public void initialiserProjet(String nom, String type, Object options)
	{
		// Resources are declared first, so the init code can already use images, fonts and copied
		// files.
		declarerRessources();
		initProjet();
	}

	/** Opens the start window. */
	public void lancerProjet(String fenetre)
	{
		ouvrirFenetre(getFenetre(fenetre), new WDObjet[0]);
	}

	/** Opens a window: its parameters wait for its activity, which is started. */
	public void ouvrirFenetre(WDFenetre fenetre, WDObjet[] parametresFenetre)
	{
		// The parameters are stored before the start because the activity is created later and
		// takes them through prendreParametres; opening the same window again replaces them.
		parametres.put(fenetre, parametresFenetre);
		Activity courante = ActivityTracker.getCurrentActivity();
		// With no current activity, the application context starts the activity, and Android needs
		// FLAG_ACTIVITY_NEW_TASK for that, which is added below.
		Context contexte = courante != null ? courante : WDAppManager.getContext();
		Intent intent;
		try
		{
			// The activity is the nested class WDActiviteFenetre of the window's class, so a
			// window class X uses X$WDActiviteFenetre.
			intent = new Intent(contexte, Class.forName(fenetre.getClass().getName() + "$WDActiviteFenetre"));
		}
		catch (ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
		if (courante == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		contexte.startActivity(intent);
	}

	/** The parameters of the last opening of the window, kept for an activity built again (the device turned). */
	public WDObjet[] prendreParametres(WDFenetre fenetre)
	{
		WDObjet[] p = parametres.get(fenetre);
		// A window never opened through ouvrirFenetre gets an empty array, not null.
		return p != null ? p : new WDObjet[0];
	}

	/** Closes every window. */
	public void finProgramme()
	{
		// Each tracked activity is only asked to finish; the process is not ended here.
		for (Activity a : ActivityTracker.getActivites()) a.finish();
	}

	/** An activity of the app starts or stops: the windows learn when the app goes to the background and comes back. */
	public void activiteDemarree(boolean demarree)
	{
		// For example, going from window A to window B: B starts (1 to 2) and A stops (2 to 1), so
		// nothing is sent. When the last activity stops (1 to 0), the windows get
		// desactivationApplication.
		activitesDemarrees += demarree ? 1 : -1;
		if (activitesDemarrees == 0 && !enArrierePlan)
		{
			enArrierePlan = true;
			// Only windows that currently have an activity are told.
			for (WDFenetre f : fenetres.values()) if (f.getActivite() != null) f.desactivationApplication();
		}
		else if (activitesDemarrees > 0 && enArrierePlan)
		{
			enArrierePlan = false;
			for (WDFenetre f : fenetres.values()) if (f.getActivite() != null) f.activationApplication();
		}
	}

	public WDFenetre getFenetre(String nom)
	{
		for (Map.Entry<String, WDFenetre> e : fenetres.entrySet())
		{
			// Names match without regard to case, through a walk over the map; if two names differ
			// only in case, the one found first in the map's order wins.
			if (e.getKey().equalsIgnoreCase(nom)) return e.getValue();
		}
		return null;
	}

	/** A new instance of the internal window of that name. */
	public WDFenetreInterne creerFenetreInterne(String nom)
	{
		try
		{
			// An internal window is the class named GWDFI plus the name, in the project subclass's
			// package, built with its no-argument constructor; each call builds a new instance.
			return (WDFenetreInterne) Class.forName(getClass().getPackage().getName() + ".GWDFI" + nom).getDeclaredConstructor().newInstance();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** The image of a path: a resource of the table (any case, without its "?..." suffix), else an image file; null for none. */
	public Drawable getImage(String chemin)
	{
		if (chemin == null || chemin.isEmpty()) return null;
		Context contexte = WDAppManager.getContext();
		// The key drops any "?" suffix and is upper-cased, so "fond.png?x" and "FOND.PNG" find the
		// same entry.
		Integer id = images.get(cleRessource(chemin));
		if (id != null) return contexte.getResources().getDrawable(id, null);
		File fichier = new File(chemin);
		// A path that is not a table resource is read as a bitmap file, and a missing file gives
		// null.
		return fichier.isFile() ? new BitmapDrawable(contexte.getResources(), chemin) : null;
	}

	/** A custom font of the project, or null. */
	public Typeface getPolicePerso(String nom)
	{
		// Names are stored and looked up in lower case; each call creates a new Typeface from the
		// asset.
		String asset = polices.get(nom.toLowerCase(Locale.ROOT));
		return asset != null ? Typeface.createFromAsset(WDAppManager.getContext().getAssets(), asset) : null;
	}

	private static String cleRessource(String chemin)
	{
		int i = chemin.indexOf('?');
		// Locale.ROOT keeps the case mapping independent of the device language, since in Turkish
		// "i" would otherwise upper-case to a dotted capital.
		return (i >= 0 ? chemin.substring(0, i) : chemin).toUpperCase(Locale.ROOT);
	}

	public String[] getNomsCollectionProcedure() { return collections; }

	public WDObjet getVariableGlobale(String nom) { return globales.get(nom); }

	protected void ajouterFenetre(String nom, WDFenetre fenetre) { fenetres.put(nom, fenetre); }

	protected void ajouterFenetreInterne(String nom) {}

	protected void ajouterRequeteWDR(WDDescRequeteWDR requete) { WDHF_Manager.ajouterRequete(requete); }

	protected void ajouterVariableGlobale(String nom, WDObjet valeur) { globales.put(nom, valeur); }

	/** A resource of the project: an image of the table, or a file copied to its target when it has one. */
	protected void ajouterFichierAssocie(String chemin, int idRessource, String cible)
	{
		// An empty target means an image, registered under the same key that getImage builds from
		// a path.
		if (cible.isEmpty()) images.put(cleRessource(chemin), idRessource);
		else WDHF_Manager.copierFichierAssocie(WDAppManager.getContext(), idRessource, cible);
	}

	protected void ajouterPolicePerso(String nom, String asset) { polices.put(nom.toLowerCase(Locale.ROOT), asset); }

	/**
	 * Class names in the project's package, which WDCollProc.trouverProcedure searches in this
	 * order; the array is kept as given.
	 */
	public void setNomCollectionProcedure(String[] noms) { collections = noms; }

	public void setLangueProjet(int[] langues, int[] alphabets, int defaut) {}
	public void setNomAnalyseProjet(String nom) {}
	public void setModeGestionFichier(boolean b) {}
	public void setCreationAutomatiqueFichierDonnees(boolean b) {}

	public abstract void initProjet();
	protected abstract void declarerRessources();
	public abstract String getVersionApplication();
	public abstract String getNomAPK();
	public abstract int getIdNomApplication();
	public abstract boolean isModeAnsi();
	public abstract String getPackageRacine();
	public abstract int getIdIconeApplication();
	public abstract String getIdentifiantAdMob();
	public abstract boolean isActiveThemeMaterialDesign();
}

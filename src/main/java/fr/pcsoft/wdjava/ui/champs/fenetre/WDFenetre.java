/*
 * Holds a window's controls, sliding menus and global variables for one opening at a time, bound
 * to the activity passed to ouvrir. fermer(Activity) releases the views only for that same
 * activity. fermer() finishes the activity, which through WDActivite.onDestroy leads back to
 * fermer(Activity). creerVue stacks the built control views in a FrameLayout, inside a ScrollView
 * when automatic scrolling is on, with the menus layered over them.
 */
package fr.pcsoft.wdjava.ui.champs.fenetre;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A window. Each opening builds it again in the activity that shows it: its controls
 * (creerChamps, initialiserObjet), then declarerGlobale with the parameters, the controls' init
 * and the window's init.
 */
public abstract class WDFenetre extends WDChamp
{
	/**
	 * Null while no activity shows the window; it is also the context that getContexte returns.
	 */
	private Activity activite;
	/**
	 * Insertion order sets both the init order and the drawing order, with later controls drawn on
	 * top.
	 */
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private final Map<Integer, WDSlidingMenu> menus = new HashMap<>();
	private final Map<String, WDObjet> globales = new HashMap<>();
	private String titre = "";

	protected abstract void creerChamps();

	public WDFenetre getWDFenetreThis() { return this; }

	@Override
	public WDFenetre getFenetreMere() { return this; }

	@Override
	protected Context getContexte() { return activite; }

	public Activity getActivite() { return activite; }

	/** Builds the window in the activity and runs its opening code. */
	public void ouvrir(Activity a, WDObjet[] parametres)
	{
		activite = a;
		// Cleared on every opening so nothing from the previous opening remains; vue = null lets
		// terminerInitialisation build a fresh view.
		champs.clear();
		menus.clear();
		globales.clear();
		vue = null;
		creerChamps();
		initialiserObjet();
		// Read after creerChamps and initialiserObjet, so a titre set there is shown.
		a.setTitle(titre);
		WDContexte.empiler(this);
		try
		{
			declarerGlobale(parametres);
			// Iterates over a copy, so init code that adds controls cannot break the loop;
			// controls added there are not initialised by it.
			for (WDChamp c : new ArrayList<>(champs.values()))
			{
				c.init();
				// Each control runs init then finInit before the next control, and the window's
				// own init comes last.
				c.finInit();
			}
			init();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** The activity a ends: the window is closed when a is the one showing it. */
	public void fermer(Activity a)
	{
		// An older activity destroyed after the window reopened elsewhere leaves the current
		// display alone.
		if (activite != a) return;
		activite = null;
		for (WDChamp c : champs.values()) c.libererVue();
		for (WDSlidingMenu m : menus.values()) m.libererVue();
		vue = null;
	}

	/** Closes the window: finishes its activity. */
	public void fermer()
	{
		if (activite != null) activite.finish();
	}

	@Override
	protected View creerVue(Context contexte)
	{
		FrameLayout contenu = new FrameLayout(contexte);
		for (WDChamp c : champs.values())
		{
			// Only controls whose view was built are placed.
			if (c.getVue() != null) contenu.addView(c.getVue(), c.getLayoutParams(contexte));
		}
		float d = contexte.getResources().getDisplayMetrics().density;
		// Keeps the content at least as tall as the coded window, so a ScrollView scrolls when the
		// screen is shorter.
		contenu.setMinimumHeight(Math.round(hauteur * d));
		View corps = contenu;
		if (isAvecAscenseurAuto())
		{
			ScrollView defilement = new ScrollView(contexte);
			defilement.addView(contenu);
			corps = defilement;
		}
		FrameLayout racine = new FrameLayout(contexte);
		racine.addView(corps, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		for (WDSlidingMenu m : menus.values())
		{
			// Added after the body so that the menus are drawn above the controls.
			racine.addView(m.getVue(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		return racine;
	}

	@Override
	public void terminerInitialisation()
	{
		// super builds the view only when activite is set, so the content view is set only in that
		// case.
		super.terminerInitialisation();
		if (activite != null) activite.setContentView(vue);
	}

	public void ajouter(String nom, WDChamp champ) { champs.put(nom, champ); }

	/** The control of that name, or null. */
	public WDChamp getChamp(String nom) { return champs.get(nom); }

	public void ajouterSlidingMenu(WDSlidingMenu menu, int indice) { menus.put(indice, menu); }

	public WDSlidingMenu getSlidingMenu(int indice) { return menus.get(indice); }

	public void ajouterVariableGlobale(String nom, WDObjet valeur) { globales.put(nom, valeur); }

	/** Receives the parameters of the opening; the generated windows override it and call it first. */
	public void declarerGlobale(WDObjet[] parametres) {}

	/** Raises the runtime's error for a window opened with fewer parameters than it expects. */
	protected void erreurPassageParametreFenetre(int recus, int attendus)
	{
		WDErreurManager.raise("The " + nom + " window expects " + attendus + " parameter(s) and received " + recus + ".");
	}

	/** The app comes back to the foreground. */
	public void activationApplication() {}

	/** The app goes to the background. */
	public void desactivationApplication() {}

	public String getTitre() { return titre; }

	public void setTitre(String titre) { this.titre = titre; }

	public int getModeActionBar() { return 0; }
	public boolean isMaximisee() { return true; }
	public boolean isAvecBarreDeTitre() { return false; }
	public int getModeBarreSysteme() { return 0; }
	public boolean isAvecAscenseurAuto() { return false; }
	public boolean isThemeDark() { return false; }
	public String getNomGabarit() { return ""; }

	public void setCouleur(int c) {}
	public void setGFI(boolean b) {}
	public void setAnimationFenetre(int a) {}
}

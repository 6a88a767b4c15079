/*
 * Builds an internal window's controls and root view for a host window. construire clears earlier
 * state, lets the subclass register its controls through ajouter, runs the object's init and then
 * each control's init, and returns the view. creerVue stacks the registered controls' views in one
 * FrameLayout in registration order, so a later control draws over an earlier one.
 */
package fr.pcsoft.wdjava.ui.champs.fenetreinterne;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/** An internal window: a set of controls shown inside a window (the content of a sliding menu). */
public abstract class WDFenetreInterne extends WDChamp
{
	private WDFenetre hote;
	/**
	 * Keeps registration order; registering a name twice replaces the control but keeps the place
	 * of the first registration.
	 */
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();

	protected abstract void creerChamps();

	public WDFenetreInterne getWDFenetreInterneThis() { return this; }

	@Override
	public WDFenetre getFenetreMere() { return hote; }

	/** Builds the internal window inside the host window and runs its controls' init. */
	public View construire(WDFenetre fenetreHote)
	{
		hote = fenetreHote;
		champs.clear();
		vue = null;
		creerChamps();
		initialiserObjet();
		declarerGlobale(new WDObjet[0]);
		// Iterates a copy so that a control's init may register more controls without breaking the
		// loop; controls added that way are not initialised here.
		for (WDChamp c : new ArrayList<>(champs.values()))
		{
			c.init();
			c.finInit();
		}
		return vue;
	}

	@Override
	protected View creerVue(Context contexte)
	{
		FrameLayout racine = new FrameLayout(contexte);
		for (WDChamp c : champs.values())
		{
			if (c.getVue() != null) racine.addView(c.getVue(), c.getLayoutParams(contexte));
		}
		return racine;
	}

	public void ajouter(String nom, WDChamp champ) { champs.put(nom, champ); }

	/** The control of that name, or null. */
	public WDChamp getChamp(String nom) { return champs.get(nom); }

	public void declarerGlobale(WDObjet[] parametres) {}
}

/*
 * Builds a scrolling list of row views from a data source and keeps each row's attribute values in
 * memory. finInit walks the source and calls affichageLigne with each new row current, so
 * attribute writes land in that row; it then builds the row's view from those values. Attributes
 * reach the rows only through getValeurAttribut and setValeurAttribut, both tied to ligneCourante.
 * Touching a row makes it current and runs selectionLigne or swipe with this zone pushed on the
 * context stack.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A repeating zone filled from a data file or query: once its init has run, one row per record
 * of the source, affichageLigne() called with that record current. The attributes keep a value
 * per row; touching a row selects it, a sideways swipe across it calls swipe().
 */
public class WDZoneRepeteeFichierEnMemoire extends WDChamp
{
	private final Map<String, WDChamp> champs = new LinkedHashMap<>();
	private final List<WDAttributZR> attributs = new ArrayList<>();
	/**
	 * One map per row, in display order, from an attribute to its string value; an attribute never
	 * written reads as "". Row i matches child i of liste.
	 */
	private final List<Map<WDAttributZR, String>> lignes = new ArrayList<>();
	private String source;
	private int hauteurLigne;
	/**
	 * -1 means there is no current row; reads then give "" and writes are dropped.
	 */
	private int ligneCourante = -1;
	/**
	 * Null until creerVue and again after libererVue; rows filled while it is null exist only as
	 * data.
	 */
	private LinearLayout liste;

	public void initialiserSousObjets() {}

	public void ajouterAttributZR(WDAttributZR attribut)
	{
		attribut.zone = this;
		attributs.add(attribut);
	}

	public void ajouterChamp(String nom, WDChamp champ) { champs.put(nom, champ); }

	public void creerAttributAuto() {}

	public void setSourceRemplissage(String source, String rubriqueAffichee, String rubriqueMemorisee, boolean b, String s, boolean c) { this.source = source; }

	public void setParamAffichage(int a, int b, int largeur, int hauteur) { hauteurLigne = hauteur; }

	/** Fills the zone from its source once its init code has run. */
	@Override
	public void finInit()
	{
		// Clearing first makes a second run refill the zone instead of appending to it.
		lignes.clear();
		if (liste != null) liste.removeAllViews();
		WDAPIHF.parcourir(WDAPIHF.getFichierSansCasseNiAccent(source), () -> {
			lignes.add(new HashMap<>());
			// The new row is made current before affichageLigne and its view is built after it, so
			// the view shows the values the handler wrote.
			ligneCourante = lignes.size() - 1;
			affichageLigne();
			if (liste != null) liste.addView(creerLigne(ligneCourante));
		});
	}

	@Override
	protected View creerVue(Context contexte)
	{
		liste = new LinearLayout(contexte);
		liste.setOrientation(LinearLayout.VERTICAL);
		ScrollView defilement = new ScrollView(contexte);
		defilement.addView(liste, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		return defilement;
	}

	@Override
	public void libererVue()
	{
		super.libererVue();
		liste = null;
	}

	/** The view of a row: each row control at its place, showing the attributes bound to it. */
	private View creerLigne(int indice)
	{
		Context contexte = liste.getContext();
		FrameLayout ligne = new FrameLayout(contexte);
		// Row height is given in dp: hauteurLigne 50 at density 2 gives a minimum of 100 px.
		ligne.setMinimumHeight(Math.round(hauteurLigne * contexte.getResources().getDisplayMetrics().density));
		for (WDChamp c : champs.values())
		{
			View v = c.creerVueLigne(contexte);
			for (WDAttributZR a : attributs)
			{
				if (a.getChampAssocie() != c) continue;
				String valeur = lignes.get(indice).getOrDefault(a, "");
				// Only labels and images take an attribute's value. When several attributes are
				// bound to one control, the last one in attributs wins.
				if (c instanceof WDLibelle) ((WDLibelle) c).afficherValeur(v, valeur);
				else if (c instanceof WDChampImage) ((WDChampImage) c).afficherValeur(v, valeur);
			}
			ligne.addView(v, c.getLayoutParams(contexte));
		}
		ligne.setOnTouchListener(new View.OnTouchListener()
		{
			private float xDepart;

			@Override
			public boolean onTouch(View v, MotionEvent e)
			{
				if (e.getAction() == MotionEvent.ACTION_DOWN) xDepart = e.getX();
				else if (e.getAction() == MotionEvent.ACTION_UP)
				{
					// The row index is read when the finger lifts, so it stays right after earlier
					// rows were removed; a row no longer in the list gives -1. A travel of more
					// than 60 dp is a swipe: at density 2, moving 150 px swipes and moving 40 px
					// selects.
					executerSurLigne(liste.indexOfChild(v), Math.abs(e.getX() - xDepart) > v.getResources().getDisplayMetrics().density * 60);
				}
				// Consuming every event, ACTION_DOWN included, lets the row receive the matching
				// ACTION_UP.
				return true;
			}
		});
		return ligne;
	}

	/** Runs the selection or swipe code with that row current. */
	private void executerSurLigne(int indice, boolean balayage)
	{
		if (indice < 0) return;
		// The row is made current before the handler runs, so its attribute reads see that row.
		// The pop is in finally, so a failing handler still leaves the context stack as it was.
		ligneCourante = indice;
		WDContexte.empiler(this);
		try
		{
			if (balayage) swipe();
			else selectionLigne();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	String getValeurAttribut(WDAttributZR attribut)
	{
		return ligneCourante >= 0 && ligneCourante < lignes.size() ? lignes.get(ligneCourante).getOrDefault(attribut, "") : "";
	}

	void setValeurAttribut(WDAttributZR attribut, String valeur)
	{
		if (ligneCourante >= 0 && ligneCourante < lignes.size()) lignes.get(ligneCourante).put(attribut, valeur);
	}

	/** Removes the current row. */
	public void supprimerLigneCourante()
	{
		if (ligneCourante < 0 || ligneCourante >= lignes.size()) return;
		lignes.remove(ligneCourante);
		// Data and view are removed at the same index, which keeps the rows and the list children
		// in step.
		if (liste != null) liste.removeViewAt(ligneCourante);
		// When the last row was removed, the current row moves to the new last row: removing row 2
		// of 3 leaves row 1 current, and removing the only row leaves -1.
		ligneCourante = Math.min(ligneCourante, lignes.size() - 1);
	}

	/** The number of rows. */
	public int getNbLignes() { return lignes.size(); }

	public void affichageLigne() {}

	public void selectionLigne() {}

	public WDObjet swipe() { return new WDVoid("swipe"); }

	public void activerEcouteurSelection() {}
	public void activerEcouteurAffichageLigne() {}
	public void setValeurInitiale(String valeur) {}
	public void setRectCompPrincipal(int x, int y, int l, int h) {}
	public void setModeAscenseur(int a, int b) {}
	public void setModeSelection(int mode) {}
	public void setSaisieEnCascade(boolean b) {}
	public void setLettreAppel(int c) {}
	public void setEnregistrementSortieLigne(boolean b) {}
	public void setBtnEnrouleDeroule(boolean b) {}
	public void setScrollRapide(boolean b, Object o) {}
	public void setDeplacementParDnd(int mode) {}
	public void setSwipe(int mode) {}
	public void setStyleSeparateurVerticaux(boolean b, int couleur) {}
	public void setStyleSeparateurHorizontaux(int type, int couleur) {}
	public void setDessinerLigneVide(boolean b) {}
	public void setCadreCelluleSelection9Images(String image, int[] mode, int[] marges, int a, int b) {}
	public void setCouleurCellule(int a, int b, int c, int d) {}
}

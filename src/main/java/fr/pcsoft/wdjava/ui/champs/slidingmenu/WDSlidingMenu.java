/*
 * Side panel that, when its view is created, builds the named internal window for the same host
 * window and shows it in a full-height scrolling panel. The panel starts hidden and is shown or
 * hidden only through setVisible.
 */
package fr.pcsoft.wdjava.ui.champs.slidingmenu;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;

/** A sliding menu: a panel over the left of its window that shows an internal window; hidden at first. */
public class WDSlidingMenu extends WDChamp
{
	private String nomFenetreInterne;
	private WDFenetreInterne fenetreInterne;

	public void setFenetreInterne(String nom) { nomFenetreInterne = nom; }

	/** The internal window shown in the panel. */
	public WDFenetreInterne getFenetreInterne() { return fenetreInterne; }

	public void setParamSlidingMenu(int largeur, boolean b, int mode) {}

	@Override
	protected View creerVue(Context contexte)
	{
		fenetreInterne = WDProjet.getInstance().creerFenetreInterne(nomFenetreInterne);
		// The host is this menu's own window, so the internal window's getFenetreMere returns that
		// same window.
		View contenu = fenetreInterne.construire(getFenetreMere());
		ScrollView panneau = new ScrollView(contexte);
		panneau.addView(contenu, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		FrameLayout.LayoutParams lp = fenetreInterne.getLayoutParams(contexte);
		// The panel width comes from the internal window's layout; the height is forced to fill
		// the frame.
		lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
		FrameLayout cadre = new FrameLayout(contexte);
		cadre.addView(panneau, lp);
		return cadre;
	}

	@Override
	protected void appliquerStyle(View v) { v.setVisibility(View.GONE); }

	public boolean isVisible() { return vue != null && vue.getVisibility() == View.VISIBLE; }

	public void setVisible(boolean b)
	{
		// Before the view exists this has no effect, and isVisible answers false.
		if (vue != null) vue.setVisibility(b ? View.VISIBLE : View.GONE);
	}
}

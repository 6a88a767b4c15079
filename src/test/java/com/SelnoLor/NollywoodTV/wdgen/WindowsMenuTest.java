/*
 * Runs the app under a French locale qualifier and checks the sliding menu of home and of the
 * list. It covers which buttons show, toggle and hide the menu, the item labels, and how each item
 * opens its window and closes the current one. Switching language rebuilds the list with new
 * controls. Quitter's answer is set through Appli.repondre before the click that asks. texte looks
 * a control up in the window first, then in the menu's inner window, where the menu items live.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/** The sliding menu, its items, Quitter's question and the language. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "fr")
public class WindowsMenuTest
{
	/** BTN_Titre shows the menu, BTN_Menu1 toggles it, BTN_MenuFI and BTN_Annuler hide it; BTN_Annuler with it hidden goes back. */
	@Test
	public void leMenuCoulissant()
	{
		Appli appli = Appli.lancer();
		WDSlidingMenu menu = appli.fenetre().getSlidingMenu(0);
		TextView quitter = (TextView) menu.getFenetreInterne().getChamp("BTN_Quitter").getVue();
		// At start both the menu and its item are hidden.
		assertFalse(menu.isVisible() || quitter.isShown());
		appli.clic("BTN_Titre");
		assertTrue(menu.isVisible() && quitter.isShown());
		// The two leading spaces are part of the label.
		assertEquals("  Quitter", quitter.getText().toString());
		appli.clic("BTN_Titre");
		// A second BTN_Titre does not toggle: the menu stays shown.
		assertTrue(menu.isVisible());
		appli.clic("BTN_Menu1");
		assertFalse(menu.isVisible() || quitter.isShown());
		appli.clic("BTN_Menu1");
		assertTrue(menu.isVisible());
		appli.clic("BTN_MenuFI");
		assertFalse(menu.isVisible());
		appli.clic("BTN_Menu1");
		// With the menu shown, Annuler only hides it, and the window stays on home.
		appli.clic("BTN_Annuler");
		assertFalse(menu.isVisible());
		assertEquals("FEN_Accueil", appli.fenetre().getNom());

		// The list's back action: home as a sister, the list closed; home's own closes home.
		appli.clic("BTN_Entrer");
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		appli.clic("BTN_Annuler");
		assertEquals("FEN_Accueil", appli.fenetre().getNom());
		assertEquals(1, appli.activites.size());
		appli.clic("BTN_Annuler");
		// Home's own Annuler closes home, which leaves no activity.
		assertTrue(appli.activites.isEmpty());
	}

	/** Each menu item opens its window in the right language and closes the current one. */
	@Test
	public void lesArticlesDuMenu()
	{
		Appli appli = Appli.lancer();
		appli.clic("BTN_Actualisation3");
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		assertEquals("Pour supprimer une vidéo que vous n'aimez pas, faites le glisser par un balayage du doigt...", Appli.dernierMessage());
		// The dialog title is checked in French, as set by the class qualifier.
		assertEquals("Information", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());

		WDChamp titre = appli.fenetre().getChamp("BTN_Titre");
		appli.clic("BTN_Titre");
		appli.clic("BTN_Anglais");
		WDFenetre liste = appli.fenetre();
		assertEquals("FEN_ListeVideo", liste.getNom());
		// A different control object shows the list was rebuilt, so controls fetched before a
		// language switch are stale.
		assertNotSame(titre, liste.getChamp("BTN_Titre"));
		assertFalse(liste.getSlidingMenu(0).isVisible());
		assertEquals("  Exit", texte(liste, "BTN_Quitter"));
		assertEquals("  French", texte(liste, "BTN_Francais"));

		appli.clic("BTN_Francais");
		assertEquals("  Quitter", texte(appli.fenetre(), "BTN_Quitter"));
		appli.clic("BTN_Actualisation3");
		assertEquals("  Anglais", texte(appli.fenetre(), "BTN_Anglais"));

		appli.clic("BTN_Actualisation2");
		assertEquals("Entrer", texte(appli.fenetre(), "BTN_Entrer"));
		appli.clic("BTN_Auteur1");
		assertEquals("FEN_Auteur", appli.fenetre().getNom());
		assertEquals(1, appli.activites.size());
		// Every item adds an entry, even when it reopens the same list. The list appears four
		// times (Actualisation3, Anglais, Francais, Actualisation3), then home comes from
		// Actualisation2 and the author window from Auteur1.
		assertEquals(Arrays.asList("FEN_Entree: Nollywood TV", "FEN_Accueil: Nollywood TV", "FEN_ListeVideo: Nollywood TV",
			"FEN_ListeVideo: Nollywood TV", "FEN_ListeVideo: Nollywood TV", "FEN_ListeVideo: Nollywood TV",
			"FEN_Accueil: Nollywood TV", "FEN_Auteur: Auteur"), appli.fenetres);
	}

	/** Quitter hides the menu and asks; no leaves the window open, yes closes every window. */
	@Test
	public void quitterDemandeConfirmation()
	{
		Appli appli = Appli.lancer();
		appli.clic("BTN_Titre");
		Appli.repondre(false);
		appli.clic("BTN_Quitter");
		assertEquals("Voulez-vous quitter l'application ?", Appli.dernierMessage());
		WDFenetre accueil = appli.fenetre();
		assertEquals("FEN_Accueil", accueil.getNom());
		assertFalse(accueil.getSlidingMenu(0).isVisible());

		// A second window by name, in front: yes closes both.
		WDAPIFenetre.ouvreSoeur(new WDChaineU("fen_auteur"));
		appli.suivre();
		assertEquals(2, appli.activites.size());
		Appli.repondre(true);
		// The click goes straight to home's menu item, since the author window is in front.
		accueil.getSlidingMenu(0).getFenetreInterne().getChamp("BTN_Quitter").getVue().performClick();
		appli.suivre();
		assertTrue(appli.activites.isEmpty());
	}

	private static String texte(WDFenetre f, String nom)
	{
		WDChamp c = f.getChamp(nom);
		// Menu items are not found in the window itself, so the lookup falls back to the menu's
		// inner window.
		if (c == null) c = f.getSlidingMenu(0).getFenetreInterne().getChamp(nom);
		return ((TextView) c.getVue()).getText().toString();
	}
}

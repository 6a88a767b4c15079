/*
 * Drives the player and author windows through Appli. The player test opens FEN_LecteurVideo as a
 * sister of the list. It then checks keep-screen-on, the loading toast, the embed URL loaded into
 * HTM_Video, and how that URL follows the activity lifecycle. The author tests click each link
 * control and read, through ouvre, the ACTION_VIEW intent it started. One of them makes
 * Robolectric refuse the start, so that the error path runs.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.WindowManager;
import android.webkit.WebView;

import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

/** The player window and the author window. */
@RunWith(RobolectricTestRunner.class)
public class LecteurAuteurTest
{
	/**
	 * The exact load expected for the parameter abc, query string included.
	 */
	private static final String URL = "https://www.youtube.com/embed/abc?rel=0&cc_load_policy=0";
	/**
	 * The store page that four author links share, so each expected URI is built from the same
	 * text.
	 */
	private static final String STORE = "https://play.google.com/store/apps/details?id=com.JaneSAMPLE.NollywoodTV";

	/** Opened from the list with an id, the player loads it; background blanks it, return and turning reload it; Annuler goes back. */
	@Test
	public void lecteur()
	{
		Appli appli = Appli.lancer();
		appli.clic("BTN_Entrer");
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		// The player opens as a sister before the list closes, so the app keeps a window between
		// the two calls.
		WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_LecteurVideo, new WDChaineU("abc"));
		WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_ListeVideo);
		appli.suivre();
		WDFenetre lecteur = appli.fenetre();
		assertEquals("FEN_LecteurVideo", lecteur.getNom());
		assertEquals(1, appli.activites.size());
		Activity activite = lecteur.getActivite();
		// A bitwise test of the window flags: the player must keep the screen on.
		assertTrue((activite.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
		String toast = ShadowToast.getTextOfLatestToast();
		// Either language is accepted because this class sets no locale qualifier.
		assertTrue(toast, toast.equals("Patientez pendant le chargement de la vidéo") || toast.equals("Please wait during video loading..."));
		WebView web = (WebView) lecteur.getChamp("HTM_Video").getVue();
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());

		ActivityController<? extends Activity> c = appli.activites.get(0);
		// Going to the background must blank the web view; the shadow may report an empty URL or
		// about:blank.
		c.pause().stop();
		String vide = shadowOf(web).getLastLoadedUrl();
		assertTrue(vide, vide.isEmpty() || vide.equals("about:blank"));
		// Coming back to the foreground must load the same URL again.
		c.restart().resume();
		assertEquals(URL, shadowOf(web).getLastLoadedUrl());
		// Turning the device builds the activity again: the window opens again with its parameter.
		c.recreate();
		appli.suivre();
		assertEquals("FEN_LecteurVideo", appli.fenetre().getNom());
		// The web view is looked up again because recreation builds a new activity with its own
		// views.
		assertEquals(URL, shadowOf((WebView) appli.fenetre().getChamp("HTM_Video").getVue()).getLastLoadedUrl());

		appli.clic("BTN_Annuler");
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		assertEquals(1, appli.activites.size());
		// Once Annuler has closed it, the player window has no activity left.
		assertEquals(null, lecteur.getActivite());
	}

	/** Opened without its parameter, the player shows the runtime's error, survives the background, and ends once it is closed. */
	@Test
	public void lecteurSansParametre()
	{
		Appli appli = Appli.lancer();
		// No id is passed here, unlike in lecteur, and the runtime's message names the window.
		WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_LecteurVideo);
		WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);
		appli.suivre();
		String message = Appli.dernierMessage();
		assertTrue(message, message.contains("FEN_LecteurVideo"));
		assertEquals(1, appli.activites.size());
		// The error dialog must survive a full round trip to the background before it is answered.
		appli.activites.get(0).pause().stop().restart().resume();
		// Confirming the error closes the player, which is the only window, so no activity
		// remains.
		ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		appli.suivre();
		assertEquals(0, appli.activites.size());
	}

	/** From the menu, the author window's six links open their URL with the system; Fermer closes it. */
	@Test
	public void auteur()
	{
		Appli appli = Appli.lancer();
		appli.clic("BTN_Auteur1");
		WDFenetre auteur = appli.fenetre();
		assertEquals("FEN_Auteur", auteur.getNom());
		assertEquals(1, appli.activites.size());
		assertEquals("market://search?q=pub:Jane%20SAMPLE", ouvre(auteur, "BTN_Lien1"));
		assertEquals("mailto:janesample@mail.example", ouvre(auteur, "BTN_MAIL"));
		assertEquals("mailto:?subject=J'ai aimé...&body=Je te recommande cette application androïde: " + STORE, ouvre(auteur, "IMG_SansNom5"));
		assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + STORE, ouvre(auteur, "IMG_SansNom6"));
		assertEquals("https://plus.google.com/share?url=" + STORE + "&hl=fr", ouvre(auteur, "IMG_SansNom7"));
		assertEquals("https://twitter.com/intent/tweet/?url=" + STORE + "&text=Je recommande cette application androïde que j'ai aimée&via=Androïde", ouvre(auteur, "IMG_SansNom8"));
		// None of the six links set the runtime's error flag.
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
		appli.clic("BTN_Fermer");
		assertEquals(0, appli.activites.size());
	}

	/** With no app for the URL the error dialog tells why; a later call that works clears ErreurDetectee. */
	@Test
	public void auteurSansApplication()
	{
		Appli appli = Appli.lancer();
		appli.clic("BTN_Auteur1");
		WDFenetre auteur = appli.fenetre();
		ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
		// With checkActivities(true), Robolectric makes startActivity throw when no activity
		// resolves the intent, so the mail link fails.
		app.checkActivities(true);
		auteur.getChamp("BTN_MAIL").getVue().performClick();
		assertTrue(WDObjet.ErreurDetectee.getBoolean());
		String message = Appli.dernierMessage();
		assertTrue(message, message.contains("mailto:janesample@mail.example"));
		// Turning the check off lets the next start succeed, and that success must clear the flag.
		app.checkActivities(false);
		assertNotNull(ouvre(auteur, "BTN_Lien1"));
		assertFalse(WDObjet.ErreurDetectee.getBoolean());
	}

	/** Clicks a control and gives the URI of the intent it started, which must be ACTION_VIEW. */
	private static String ouvre(WDFenetre f, String nom)
	{
		f.getChamp(nom).getVue().performClick();
		// getNextStartedActivity takes the oldest intent not yet consumed, so each call reads the
		// intent its own click started; if the click started none, i is null and the next line
		// throws.
		Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, i.getAction());
		return i.getDataString();
	}
}

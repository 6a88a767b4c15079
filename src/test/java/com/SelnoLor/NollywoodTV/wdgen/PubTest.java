/*
 * Tests the interstitial ad that sits in front of window openings. The loaded ad is replaced with
 * Pub, whose show only counts calls and whose listener the test keeps, so the ad stays up until
 * the test calls onAdClosed. The tests cover: the window opening after the ad closes, the window
 * opening at once when no ad is loaded, a new ad being requested after each show, the third
 * optional opening going through the ad, and an unknown callback procedure raising.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.erreur.WDException;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/** The interstitial ad flow. */
@RunWith(RobolectricTestRunner.class)
public class PubTest
{
	/** An ad that stays on screen until the test closes it, as a user would. */
	static class Pub extends InterstitialAd
	{
		/**
		 * Kept so that the test can play the user closing the ad.
		 */
		AdListener ecouteur;
		int montrees;

		Pub() { super(RuntimeEnvironment.getApplication()); }

		@Override
		public void setAdListener(AdListener listener) { ecouteur = listener; super.setAdListener(listener); }

		/**
		 * show skips super, so nothing is displayed and the listener never fires on its own.
		 */
		@Override
		public void show() { montrees++; }
	}

	private Appli appli;
	private Pub pub;

	/** Launches the app (home loads an ad) and puts in an ad that the test closes. */
	private void lancer()
	{
		appli = Appli.lancer();
		// Home's launch must already have loaded an ad before Pub replaces it.
		assertTrue(GWDPNollywood_TV.vWD_gbResultatChargementPub.getBoolean());
		pub = new Pub();
		GWDCPCOL_PubInterstitielV2.interstitial = pub;
	}

	@Test
	public void entrerOuvreLaListeApresLaPub()
	{
		lancer();
		appli.clic("BTN_Entrer");
		assertEquals(1, pub.montrees);
		assertEquals(List.of("FEN_Entree", "FEN_Accueil"), noms());
		assertNotSame(pub, GWDCPCOL_PubInterstitielV2.interstitial); // the next ad is loading
		pub.ecouteur.onAdClosed();
		appli.suivre();
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		assertEquals(1, appli.activites.size());
	}

	@Test
	public void sansPubChargeeLaListeSOuvreAussitot()
	{
		lancer();
		// Forcing the flag to false takes the path where no ad is loaded.
		GWDPNollywood_TV.vWD_gbResultatChargementPub.setValeur(false);
		appli.clic("BTN_Entrer");
		assertEquals(0, pub.montrees);
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		// The reload reports "PubCharger" through CallbackPub.
		assertNotSame(pub, GWDCPCOL_PubInterstitielV2.interstitial);
		assertTrue(GWDPNollywood_TV.vWD_gbResultatChargementPub.getBoolean());
	}

	@Test
	public void uneOuvertureAvantLeChargementDeLaPubSuivanteOuvreLaFenetre()
	{
		lancer();
		WDChaineU auteur = new WDChaineU("FEN_Auteur");
		GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub(new WDBooleen(true), new WDChaineU(""), auteur);
		pub.ecouteur.onAdClosed();
		// The next ad is still loading.
		GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub(new WDBooleen(true), new WDChaineU(""), auteur);
		appli.suivre();
		// The second opening finds no loaded ad and opens at once, so FEN_Auteur is counted twice.
		assertEquals(2, noms().stream().filter("FEN_Auteur"::equals).count());
	}

	@Test
	public void sansPubObligatoireLaTroisiemeOuverturePasseParLaPub()
	{
		lancer();
		for (int i = 1; i <= 3; i++)
		{
			GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub(new WDBooleen(false), new WDChaineU(""), new WDChaineU("FEN_Auteur"));
			appli.suivre();
			// Tracing the loop: at i=1 and i=2 the window opens directly (1 and then 2 windows, no
			// ad shown). At i=3 the ad shows instead, so montrees becomes 1 and the count stays at
			// 2.
			assertEquals(i == 3 ? 1 : 0, pub.montrees);
			assertEquals(i == 3 ? 2 : i, noms().stream().filter("FEN_Auteur"::equals).count());
		}
		pub.ecouteur.onAdClosed();
		appli.suivre();
		assertEquals(3, noms().stream().filter("FEN_Auteur"::equals).count());
		// Going through the ad resets the click counter to 0.
		assertEquals(0, GWDPNollywood_TV.vWD_gnCompteurClicPub.getInt());
	}

	@Test
	public void uneProcedureInconnueLeveLErreur()
	{
		Appli.lancer();
		WDException e = assertThrows(WDException.class, () -> WDCollProc.appelProcedureWL("CallbackPubInconnue", "PubCharger"));
		assertTrue(e.getMessage().contains("CallbackPubInconnue"));
	}

	private List<String> noms()
	{
		// Keeps the part of each entry before ':'; an entry without ':' would make substring
		// throw.
		return appli.fenetres.stream().map(f -> f.substring(0, f.indexOf(':'))).collect(java.util.stream.Collectors.toList());
	}
}

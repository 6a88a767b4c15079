package com.SelnoLor.NollywoodTV.wdgen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The developer buttons on the HF data, the video list, its selection and its swipe. */
@RunWith(RobolectricTestRunner.class)
public class DonneesListeTest
{
	/** Stored as coded (D reverses them): Fr "Film Fr / Durée: 1h30" id "abba"; En "Film En" id "xyz", "En 2 / Durée: 20" id "cc". */
	private static final String VIDEOS = "abba\trF mliF\t03h1\t289\r\nzyx\tnE mliF\t\t1\r\ncc\t2 nE\t02\t\r\n";

	private static Context ctx() { return RuntimeEnvironment.getApplication(); }

	/** Starts the app and imports that text (one byte per character) through BTN_Charger_Fichier_Txt. */
	private static Appli importer(String texte) throws Exception
	{
		Appli appli = Appli.lancer();
		// The thumbnail thread of the launch walks the still empty file: no download of these rows.
		for (int i = 0; i < 500 && WDAPIThread.threadEtat("RecupererImage").getInt() > 0; i++) Thread.sleep(10);
		Files.write(new File(ctx().getFilesDir(), "VideoFrEn.TXT").toPath(), texte.getBytes(StandardCharsets.ISO_8859_1));
		appli.clic("BTN_Charger_Fichier_Txt");
		assertEquals("fin", Appli.dernierMessage());
		return appli;
	}

	/** The records of Video.db as stored, "ID|IDVideo|Titre|Duree|Langue|Type". */
	private static List<String> enregistrements()
	{
		List<String> l = new ArrayList<>();
		try (SQLiteDatabase db = SQLiteDatabase.openDatabase(ctx().getDatabasePath("Video.db").getPath(), null, SQLiteDatabase.OPEN_READONLY);
			 Cursor c = db.rawQuery("SELECT ID, IDVideo, Titre, Duree, Langue, Type FROM Video ORDER BY ID", null))
		{
			while (c.moveToNext()) l.add(c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getString(3) + "|" + c.getString(4) + "|" + c.getString(5));
		}
		return l;
	}

	private static String message(Dialog d) { return ((TextView) d.findViewById(android.R.id.message)).getText().toString(); }

	private static ViewGroup lignes(Appli appli)
	{
		return (ViewGroup) ((ViewGroup) appli.fenetre().getChamp("ZR_ListeVideo").getVue()).getChildAt(0);
	}

	private static List<String> titres(Appli appli)
	{
		List<String> l = new ArrayList<>();
		ViewGroup lignes = lignes(appli);
		for (int i = 0; i < lignes.getChildCount(); i++) l.add(((TextView) ((ViewGroup) lignes.getChildAt(i)).getChildAt(0)).getText().toString());
		return l;
	}

	/** Touches row i and lifts the finger dx pixels further right, then follows the app. */
	private static void toucher(Appli appli, int i, float dx)
	{
		View ligne = lignes(appli).getChildAt(i);
		ligne.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0));
		ligne.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, 2 + dx, 2, 0));
		appli.suivre();
	}

	@Test
	public void importerCoderPuisCompter() throws Exception
	{
		// Bytes 01 and F0 are caract(1) and caract(240): D turns them into "a" and "1"; E9 is é.
		Appli appli = importer("x\u0001y\tTitr\u00e9\t\u00f0h\t289\r\nabc\tB\t\t7\r\n");
		assertEquals(Arrays.asList("1|x\u0001y|Titr\u00e9|\u00f0h|Fr|Nollywood", "2|abc|B||En|Nollywood"), enregistrements());
		appli.clic("BTN_Coder");
		assertEquals("fin", Appli.dernierMessage());
		assertEquals(Arrays.asList("1|yax|\u00e9rtiT|h1|Fr|Nollywood", "2|cba|B||En|Nollywood"), enregistrements());

		appli.clic("BTN_SansNom1");
		List<Dialog> d = ShadowDialog.getShownDialogs();
		assertTrue(Arrays.asList(message(d.get(d.size() - 2)).split("\r\n")).contains("Video.db"));
		assertEquals("2", message(d.get(d.size() - 1)));
	}

	@Test
	public void unNombreDEnregistrementsImpossibleMontreHErreur()
	{
		Appli appli = Appli.lancer();
		File base = ctx().getDatabasePath("Video.db");
		assertTrue(base.renameTo(new File(base.getPath() + ".old")));
		appli.clic("BTN_SansNom1");
		String m = Appli.dernierMessage();
		assertTrue(m, m.startsWith("hNbEnr") && m.contains("Video.db"));
	}

	@Test
	public void unTexteAvecBomEstLuEnUtf8() throws Exception
	{
		Appli appli = Appli.lancer();
		Files.write(new File(ctx().getFilesDir(), "VideoFrEn.TXT").toPath(), "\uFEFFid\u00e9\t\u0152il\t\t289\r\n".getBytes(StandardCharsets.UTF_8));
		appli.clic("BTN_Charger_Fichier_Txt");
		assertEquals(Arrays.asList("1|id\u00e9|\u0152il||Fr|Nollywood"), enregistrements());
	}

	/** The swipe's search and delete on the main thread while another thread reads the file elsewhere. */
	@Test
	public void chaqueThreadASonEnregistrementCourant() throws Exception
	{
		importer(VIDEOS);
		WDFichierHF video = WDAPIHF.getFichierSansCasseNiAccent("video");
		assertTrue(WDAPIHF.hLitRecherchePremier(video, WDAPIHF.getRubriqueSansCasseNiAccent("idvideo"), new WDChaineU("abba")).getBoolean());
		Thread autre = new Thread(() -> WDAPIHF.hLitDernier(video, WDAPIHF.getRubriqueSansCasseNiAccent("id")));
		autre.start();
		autre.join();
		WDAPIHF.hSupprime(video);
		assertEquals(Arrays.asList("2|zyx|nE mliF||En|Nollywood", "3|cc|2 nE|02|En|Nollywood"), enregistrements());
	}

	@Test
	public void laListeSuitLaLangueEtNInformeQuUneFois() throws Exception
	{
		Appli appli = importer(VIDEOS);
		appli.clic("BTN_Francais");
		assertEquals("FEN_ListeVideo", appli.fenetre().getNom());
		assertTrue(Appli.dernierMessage().startsWith("Pour supprimer une vid\u00e9o"));
		assertTrue(new File(ctx().getFilesDir(), "AfficheInfo").exists());
		assertEquals(Arrays.asList("Film Fr / Dur\u00e9e: 1h30"), titres(appli));
		View image = ((ViewGroup) lignes(appli).getChildAt(0)).getChildAt(2);
		assertEquals(new File(ctx().getFilesDir(), "abba.jpg").getPath(), image.getTag());

		ShadowAlertDialog.reset();
		appli.clic("BTN_Anglais");
		assertNull(Appli.dernierMessage());
		assertEquals(Arrays.asList("Film En", "En 2 / Dur\u00e9e: 20"), titres(appli));
	}

	@Test
	public void choisirUneLigneOuvreLeLecteur() throws Exception
	{
		Appli appli = importer(VIDEOS);
		appli.clic("BTN_Entrer");
		toucher(appli, 0, 10);
		assertEquals(1, appli.activites.size());
		assertEquals("xyz", ((GWDFFEN_LecteurVideo) appli.fenetre()).vWD_gIdVideo.getString());
	}

	@Test
	public void balayerDemandeAvantDeSupprimer() throws Exception
	{
		Appli appli = importer(VIDEOS);
		appli.clic("BTN_Entrer");
		Appli.repondre(false);
		toucher(appli, 1, 200);
		assertEquals(2, lignes(appli).getChildCount());
		assertEquals(3, enregistrements().size());

		Appli.repondre(true);
		toucher(appli, 1, 200);
		assertEquals(Arrays.asList("Film En"), titres(appli));
		assertFalse(enregistrements().toString().contains("|cc|"));
		// D("zyx") is not the stored "zyx": the search finds no record, nothing is deleted, the row goes.
		Appli.repondre(true);
		toucher(appli, 0, 200);
		assertEquals(0, lignes(appli).getChildCount());
		assertEquals(2, enregistrements().size());
	}
}

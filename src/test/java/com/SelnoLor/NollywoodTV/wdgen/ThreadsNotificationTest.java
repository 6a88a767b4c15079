/*
 * Checks the thumbnail thread RecupererImage and the persistent notification. The first test waits
 * for the launch's run to finish, then adds three records and one existing picture. It reruns the
 * thread against a local HTTP server set as the JVM's HTTP proxy, which records each requested
 * host and path. A latch holds every answer, so the thread's state can be read while it runs. The
 * second test inspects the notification posted at launch and replays its click through
 * WDNotificationActivity.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.sun.net.httpserver.HttpServer;

import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.database.hf.WDFichierHF;
import fr.pcsoft.wdjava.notification.WDNotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** The thumbnail thread, its state, and the persistent notification. */
@RunWith(RobolectricTestRunner.class)
public class ThreadsNotificationTest
{
	/**
	 * The state as an int; these tests read 1 while the thread runs and -1 once it has ended.
	 */
	private static int etat(String thread) { return WDAPIThread.threadEtat(thread).getInt(); }

	private static void attendreFin(String thread) throws InterruptedException
	{
		// Polls every 50 ms, up to 200 times (about 10 s), then asserts, so a thread still running
		// fails with its last state.
		for (int i = 0; i < 200 && etat(thread) != -1; i++) Thread.sleep(50);
		assertEquals(-1, etat(thread));
	}

	private static void ajouterVideo(WDFichierHF video, String idvideo)
	{
		video.getRubriqueSansCasseNiAccent("idvideo").setValeur(idvideo);
		// The title is built from the id, so each record differs.
		video.getRubriqueSansCasseNiAccent("titre").setValeur("Film " + idvideo);
		WDAPIHF.hAjoute(video);
	}

	@Test
	public void leThreadRecupererImageEnregistreLesMiniaturesManquantes() throws Exception
	{
		Appli.lancer();
		attendreFin("RecupererImage"); // the run that the launch started, on an empty file
		File rep = RuntimeEnvironment.getApplication().getFilesDir();
		WDFichierHF video = WDAPIHF.getFichierSansCasseNiAccent("video");
		// D reverses these ids: the files are a1.jpg, b2.jpg, c3.jpg.
		ajouterVideo(video, "1a");
		ajouterVideo(video, "2b");
		ajouterVideo(video, "3c");
		// An existing picture, which the thread must leave alone and not ask for.
		Files.write(new File(rep, "b2.jpg").toPath(), "ancienne".getBytes());

		// A concurrent list, because the server's handler threads write it while the test thread
		// reads it afterwards.
		List<String> demandes = new CopyOnWriteArrayList<>();
		CountDownLatch suite = new CountDownLatch(1);
		// Port 0 lets the system pick a free port, and a backlog of 0 takes the system default.
		HttpServer serveur = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		serveur.createContext("/", echange -> {
			// Through a proxy the request line carries the absolute URI, so getHost gives the host
			// the thread really asked for.
			String chemin = echange.getRequestURI().getHost() + echange.getRequestURI().getPath();
			demandes.add(chemin);
			// Holds each answer for up to 10 s until the latch is released; if interrupted, the
			// exchange is dropped.
			try { suite.await(10, TimeUnit.SECONDS); } catch (InterruptedException e) { return; }
			byte[] corps = ("image " + chemin).getBytes();
			// Only a1 gets 200; c3 gets 404, so no c3.jpg is written.
			echange.sendResponseHeaders(chemin.contains("/a1/") ? 200 : 404, corps.length);
			try (OutputStream o = echange.getResponseBody()) { o.write(corps); }
		});
		serveur.start();
		// The proxy properties are JVM-wide, so their old values are saved and restored in
		// finally.
		String hote = System.getProperty("http.proxyHost"), port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(serveur.getAddress().getPort()));
		try
		{
			WDAPIThread.threadExecute("RecupererImage", 2, new WDChaineU("COL_Proc\u00e9duresGlobales.RecupererImageVideo"));
			// The state is still 1 because the handler is blocked on the latch.
			assertEquals(1, etat("RecupererImage"));
			suite.countDown();
			attendreFin("RecupererImage");
		}
		finally
		{
			// stop(0) stops the server without waiting for open exchanges.
			serveur.stop(0);
			if (hote == null) System.clearProperty("http.proxyHost"); else System.setProperty("http.proxyHost", hote);
			if (port == null) System.clearProperty("http.proxyPort"); else System.setProperty("http.proxyPort", port);
		}
		// From the last record back; the existing picture is not asked for.
		assertEquals(List.of("i.ytimg.com/vi/c3/default.jpg", "i.ytimg.com/vi/a1/default.jpg"), demandes);
		assertArrayEquals("image i.ytimg.com/vi/a1/default.jpg".getBytes(), Files.readAllBytes(new File(rep, "a1.jpg").toPath()));
		assertArrayEquals("ancienne".getBytes(), Files.readAllBytes(new File(rep, "b2.jpg").toPath()));
		assertFalse(new File(rep, "c3.jpg").exists());
		// The thread walked the file on its own current record: this thread's stays on the last added.
		assertFalse(WDAPIHF.hEnDehors(video).getBoolean());
		assertEquals("3c", video.getRubriqueSansCasseNiAccent("idvideo").getString());
	}

	@Test
	public void laNotificationPersistanteEtSonClic()
	{
		Appli appli = Appli.lancer();
		// The launch starts BouclePersistant, and it is still running.
		assertEquals(1, etat("BouclePersistant"));
		Notification n = null;
		for (Notification x : shadowOf((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications())
		{
			// If several notifications carry this title, the last one wins.
			if ("Nollywood TV".equals(x.extras.getString(Notification.EXTRA_TITLE))) n = x;
		}
		assertEquals("All Nollywood TV Movies", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
		assertEquals("All Nollywood TV Movies", n.tickerText.toString());
		assertTrue((n.flags & Notification.FLAG_ONGOING_EVENT) != 0);
		NotificationManager nm = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
		// The notification's channel must be set to vibrate.
		assertTrue(nm.getNotificationChannel(n.getChannelId()).shouldVibrate());

		// The click runs GestionNotificationThreadPersistant (which raises unless it gets a
		// notification) and brings the window in front back.
		Robolectric.buildActivity(WDNotificationActivity.class, shadowOf(n.contentIntent).getSavedIntent()).create();
		Intent devant = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		// The click must bring the app's own activity class back, reordered to the front rather
		// than started again.
		assertEquals(appli.activites.get(0).get().getClass().getName(), devant.getComponent().getClassName());
		assertTrue((devant.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
	}
}

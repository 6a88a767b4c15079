/*
 * Keeps local thumbnail images in sync with the video records, and keeps the app alive in a
 * background thread that shows a persistent notification. fWD_recupererImageVideo walks the
 * "video" file from its highest id down, turns each stored idvideo into a plain id with fWD_d, and
 * downloads a thumbnail only when no "<id>.jpg" file exists locally.
 * fWD_fonctionNotificationPersistante starts the "BouclePersistant" thread, which runs
 * fWD_bouclePersistant, if it is not already running, and then marks it persistent with a
 * notification. That notification's click action names fWD_gestionNotificationThreadPersistant by
 * its procedure name. Each of the five procedures brackets its body with initExecProcGlobale and
 * finExecProcGlobale in try/finally, so the end call runs even when the body throws.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIHttp;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.notification.WDNotification;

@SuppressWarnings("all")
class GWDCPCOL_ProceduresGlobales extends WDCollProcAndroid {
	
	/**
	 * Reads records in descending id order: hLitDernier places the cursor on the last key, and
	 * hLitPrecedent steps back until hEnDehors reports the cursor is off the file. An empty file
	 * leaves hEnDehors true at once, so the loop body never runs.
	 */
	static public void fWD_recupererImageVideo() {
		initExecProcGlobale("RecupererImageVideo");
		try {
		// Parcours du fichier video du dernier au premier enregistrement selon la rubrique id
		WDAPIHF.hLitDernier(WDAPIHF.getFichierSansCasseNiAccent("video"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
		// Tant que NON hEnDehors(video)
		while ((WDAPIHF.hEnDehors(WDAPIHF.getFichierSansCasseNiAccent("video"))).opEgal(false)) {
			WDObjet vLocale_idvideo = new WDChaineU();
			// fWD_d writes each step back into the object it receives, so the record field object
			// is passed straight in and its decoded, reversed result is copied into a fresh
			// string.
			vLocale_idvideo.setValeur(fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo")));
			// Si la miniature n'existe pas encore en local et que la requête HTTP réussit, on l'enregistre
			if ((WDAPIFichier.fFichierExiste(vLocale_idvideo.opPlus(".jpg").getString())).opEgal(false) && WDAPIHttp.HTTPRequete(new WDChaineU("http://i.ytimg.com/vi/").opPlus(vLocale_idvideo).opPlus("/default.jpg").getString()).getBoolean()) {
				// The && short-circuits, so the HTTP request is sent only for ids with no local
				// file yet, and a failed request saves nothing. HTTPDonneResultat returns the body
				// of the request just made, so the save must directly follow that request.
				WDAPIFichier.fSauveBuffer(vLocale_idvideo.opPlus(".jpg").getString(), WDAPIHttp.HTTPDonneResultat());
			}
			// This step is the only thing that moves the cursor. Without it hEnDehors would never
			// turn true and the loop would fetch the same record forever.
			WDAPIHF.hLitPrecedent(WDAPIHF.getFichierSansCasseNiAccent("video"), WDAPIHF.getRubriqueSansCasseNiAccent("id"));
		}
		} finally {
			finExecProcGlobale();
		}
	}
	
	/**
	 * Body of the persistent thread. It has no exit condition, so finExecProcGlobale in the
	 * finally block runs only if multitache throws.
	 */
	static public void fWD_bouclePersistant() {
		initExecProcGlobale("BouclePersistant");
		try {
		// Tant que Vrai
		while (true) {
		// Each pass calls multitache, so the loop hands control to the runtime instead of spinning
		// in a tight Java loop.
		WDAPIVM.multitache(-1);
		}
		} finally {
			finExecProcGlobale();
		}
	}
	
	static public void fWD_fonctionNotificationPersistante() {
		initExecProcGlobale("FonctionNotificationPersistante");
		try {
 		// The ActionClic string below must match the collection and procedure names exactly, so
 		// renaming GestionNotificationThreadPersistant breaks the click action.
		// vLocale_id est une Notification Android
		WDObjet vLocale_id = new WDInstance(new WDNotification());
		// vLocale_id.Titre='Nollywood TV'
		vLocale_id.setProp(EWDPropriete.PROP_TITRE,"Nollywood TV");
		// vLocale_id.TexteDéroulant=Tradlitt('Tous les Films de Nollywood TV'English='All Nollywood TV Movies')
		vLocale_id.setProp(EWDPropriete.PROP_TEXTEDEROULANT,WDChaineMultilangue.getString("Tous les Films de Nollywood TV","All Nollywood TV Movies"));
		// vLocale_id.Texte=Tradlitt('Tous les Films de Nollywood TV'English='All Nollywood TV Movies')
		vLocale_id.setProp(EWDPropriete.PROP_MESSAGE,WDChaineMultilangue.getString("Tous les Films de Nollywood TV","All Nollywood TV Movies"));
		// vLocale_id.ActionClic="COL_ProcéduresGlobales.GestionNotificationThreadPersistant"
		vLocale_id.setProp(EWDPropriete.PROP_ACTIONCLIC,new WDChaineU("COL_Proc\u00e9duresGlobales.GestionNotificationThreadPersistant"));
		// vLocale_id.Vibreur=Vrai
		vLocale_id.setProp(EWDPropriete.PROP_VIBRATION,true);
		// vLocale_id.ActivationApplication=Vrai
		vLocale_id.setProp(EWDPropriete.PROP_ACTIVEAPPLICATION,true);
		// Si threadEtat("BouclePersistant") = -1 Alors
		if ((WDAPIThread.threadEtat("BouclePersistant")).opEgal(WDAPIThread.THREAD_INEXISTANT)) {
			// The thread is started under the name "BouclePersistant", and that name is what
			// threadEtat checks. The procedure it runs is passed by its collection-qualified name
			// as a string, so renaming fWD_bouclePersistant's procedure would break this call.
			WDAPIThread.threadExecute("BouclePersistant", 2, new WDChaineU("COL_Proc\u00e9duresGlobales.BouclePersistant"));
			// threadPersistant is applied only after threadExecute has created the thread, so it
			// refers to a thread that exists.
			WDAPIThread.threadPersistant("BouclePersistant", vLocale_id);
		}
		// Sinon
		else {
			// When the thread already exists it is not started a second time. Only the
			// notification is reattached, so repeated calls leave a single loop running.
			WDAPIThread.threadPersistant("BouclePersistant", vLocale_id);
		}
		} finally {
			finExecProcGlobale();
		}
	}
	
	/**
	 * Handler named in the notification's ActionClic. It checks its argument and always returns
	 * false, whatever the event.
	 */
	static public WDObjet fWD_gestionNotificationThreadPersistant(WDObjet notificationEvenement) {
		initExecProcGlobale("GestionNotificationThreadPersistant");
		try {
		// Checks that parameter 1 is a WDNotification before the body goes on.
		WDParametre.traiterParametreClasse(notificationEvenement, 1, false, WDNotification.class, 111);
		return new WDBooleen(false);
		} finally {
			finExecProcGlobale();
		}
	}
	
	// Décode un identifiant : remplace chaque caractère de contrôle ou étendu par le caractère associé, puis inverse la chaîne
	static public WDObjet fWD_d(WDObjet chaine) {
		// The argument is changed in place: each remplace result is stored back into chaine with
		// setValeur, and the next call reads that updated value.
		initExecProcGlobale("D");
		try {
 		// Every replacement outputs a printable ASCII character, and none of those characters is
 		// one of the codes searched in a later line. So no output is replaced again, and the lines
 		// can run in any order with the same result. Characters not listed here pass through
 		// unchanged.
 		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(1), new WDChaineU("a")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(2), new WDChaineU("b")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(3), new WDChaineU("c")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(4), new WDChaineU("d")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(5), new WDChaineU("e")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(6), new WDChaineU("f")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(7), new WDChaineU("g")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(8), new WDChaineU("h")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(11), new WDChaineU("i")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(12), new WDChaineU("j")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(14), new WDChaineU("k")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(15), new WDChaineU("l")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(16), new WDChaineU("m")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(17), new WDChaineU("n")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(18), new WDChaineU("o")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(19), new WDChaineU("p")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(20), new WDChaineU("q")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(21), new WDChaineU("r")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(22), new WDChaineU("s")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(23), new WDChaineU("t")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(24), new WDChaineU("u")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(25), new WDChaineU("v")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(26), new WDChaineU("5")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(28), new WDChaineU("6")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(29), new WDChaineU("y")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(30), new WDChaineU("z")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(31), new WDChaineU("A")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(127), new WDChaineU("B")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(131), new WDChaineU("D")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(133), new WDChaineU("E")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(134), new WDChaineU("F")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(135), new WDChaineU("G")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(137), new WDChaineU("H")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(138), new WDChaineU("I")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(142), new WDChaineU("K")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(149), new WDChaineU("N")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(154), new WDChaineU("O")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(158), new WDChaineU("8")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(161), new WDChaineU("R")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(162), new WDChaineU("S")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(164), new WDChaineU("T")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(166), new WDChaineU("U")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(167), new WDChaineU("V")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(170), new WDChaineU("W")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(172), new WDChaineU("X")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(175), new WDChaineU("Y")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(182), new WDChaineU("Z")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(184), new WDChaineU(":")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(185), new WDChaineU(";")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(188), new WDChaineU("3")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(189), new WDChaineU("=")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(190), new WDChaineU(">")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(191), new WDChaineU("?")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(195), new WDChaineU("@")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(197), new WDChaineU("2")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(204), new WDChaineU(" ")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(205), new WDChaineU("}")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(208), new WDChaineU("4")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(209), new WDChaineU("\\")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(213), new WDChaineU("]")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(215), new WDChaineU("_")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(216), new WDChaineU("!")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(221), new WDChaineU("#")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(222), new WDChaineU("$")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(223), new WDChaineU("%")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(227), new WDChaineU("&")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(229), new WDChaineU("'")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(236), new WDChaineU("(")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(237), new WDChaineU(")")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(240), new WDChaineU("1")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(241), new WDChaineU("+")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(245), new WDChaineU(",")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(248), new WDChaineU("-")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(253), new WDChaineU(".")));
		chaine.setValeur( WDAPIChaine.remplace(chaine, WDAPIChaine.caract(254), new WDChaineU("/")));
		// The reversal happens after all replacements, so the result is the substituted string
		// read back to front. Only this reversed copy is returned, while chaine itself keeps the
		// substituted text in its original order.
		return WDAPIChaine.chaineInverse(chaine);
		} finally {
			finExecProcGlobale();
		}
	}
	
}

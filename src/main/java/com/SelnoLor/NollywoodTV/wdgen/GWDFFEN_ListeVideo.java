/*
 * Shows a full-screen list of videos read from the query req_videoselonlangue in a repeating zone,
 * with a banner ad, three header buttons and a left sliding menu. The window's initialiserObjet
 * sets its own properties, then initialises and registers each child created in creerChamps, and
 * finishes with terminerInitialisation. The zone's init runs the query with "Fr" or "En" according
 * to the current nation. affichageLigne then fills each row from the current query record, a tap
 * opens the player window, and a confirmed swipe deletes the matching record from the video file.
 * The three buttons share the sliding menu registered with the value 0: BTN_Menu1 toggles it,
 * BTN_Titre opens it, and BTN_Annuler closes it or goes back to the home window.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.api.WDAPIZoneRepetee;
import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.core.types.WDVoid;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;
import fr.pcsoft.wdjava.ui.champs.zr.WDAttributZR;
import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/**
 * Window class whose single instance is reached through the project object's mWD_FEN_ListeVideo
 * field, both by the activity class below and by BTN_Annuler when it closes the window.
 */
public class GWDFFEN_ListeVideo extends WDFenetre
{
	// Déclaration des champs
	public GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDBTN_Menu1 mWD_BTN_Menu1;
	public GWDPUB_SansNom3 mWD_PUB_SansNom3;
	public GWDZR_ListeVideo mWD_ZR_ListeVideo;
	public GWDBTN_Titre mWD_BTN_Titre;
	/**
	 * Sliding menu holder, registered with ajouterSlidingMenu using the value 0, the same value
	 * every button handler passes to fenCoulissanteVisible.
	 */
	public GWDFEN_ListeVideo_LeftSliding mWD_FEN_ListeVideo_LeftSliding;

	// Constructeur
	public GWDFFEN_ListeVideo()
	{
		super();
	}

	// Utilisation des globales
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}

	// Initialisation des informations
	public void init()
	{
		// Base initialisation runs before the one-time hint. The marker file is written with empty
		// text, and only its existence in the current directory is tested, so its content never
		// matters. Removing the file makes the hint appear again on the next opening.
		super.init();

		// Le message d'information n'est affiché qu'une fois : le fichier "AfficheInfo" sert de marqueur
		if(WDAPIFichier.fFichierExiste("AfficheInfo").opEgal(false)){WDAPIFenetre.titreSuivant("Information");WDAPIDialogue.info(WDChaineMultilangue.getString("Pour supprimer une vidéo que vous n'aimez pas, faites le glisser par un balayage du doigt...","To remove a video you do not like, drag it by swiping your finger ..."));WDAPIFichier.fSauveTexte("AfficheInfo",new WDChaineU(""));}
		
		
	}
	

	// Activation de l'écouteur d'evenement
	public void activerEcoute()
	{

	}

	// Appeler a chaque fois que la fenêtre est créée
	protected void creerChamps()
	{
		// initialiserObjet dereferences each of these fields, so they must already hold objects
		// when it runs, or it would throw a NullPointerException.
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Menu1 = new GWDBTN_Menu1();
		mWD_PUB_SansNom3 = new GWDPUB_SansNom3();
		mWD_ZR_ListeVideo = new GWDZR_ListeVideo();
		mWD_BTN_Titre = new GWDBTN_Titre();
		mWD_FEN_ListeVideo_LeftSliding = new GWDFEN_ListeVideo_LeftSliding();
	}

	// Initialisation de l'objet
	public void initialiserObjet()
	{
		super.setQuid(2815909210865225387L);
		super.setChecksum("816140966");
		super.setNom("FEN_ListeVideo");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",""));
		super.setCouleur(0);
		super.setCouleurFond(14995966);
		super.setPositionInitiale(0, 0);
		// The children fit this 320 x 295 layout from top to bottom: BTN_Titre covers y 0 to 45,
		// the banner covers 47 to 97, and the list covers 99 to 293.
		super.setTailleInitiale(320, 295);
		super.setTitre(WDChaineMultilangue.getString("Nollywood TV","Nollywood TV"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",""), 6, 0, 1);

		// The window's own activerEcoute is empty, so this registers nothing at window level. The
		// events are handled by the children.
		activerEcoute();

		// Each child is initialised before it is added, and the name passed to ajouter matches the
		// name that child gives itself in setNom.
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Menu1.initialiserObjet();
		super.ajouter("BTN_Menu1", mWD_BTN_Menu1);
		mWD_PUB_SansNom3.initialiserObjet();
		super.ajouter("PUB_SansNom3", mWD_PUB_SansNom3);
		mWD_ZR_ListeVideo.initialiserObjet();
		super.ajouter("ZR_ListeVideo", mWD_ZR_ListeVideo);
		mWD_BTN_Titre.initialiserObjet();
		super.ajouter("BTN_Titre", mWD_BTN_Titre);
		mWD_FEN_ListeVideo_LeftSliding.initialiserObjet();
		// The sliding menu is attached through ajouterSlidingMenu instead of ajouter, so it is not
		// part of the window's named control list.
		super.ajouterSlidingMenu(mWD_FEN_ListeVideo_LeftSliding, 0);

		// Called only after every child has been registered, which closes the window's set-up.
		super.terminerInitialisation();
	}

	// Méthode permettant de definir le menu de la fenêtre
	public int getModeActionBar()
	{
		return 0;
	}

	// Méthode permettant de definir si la fenêtre est maximisée
	public boolean isMaximisee()
	{
		// Together with isAvecBarreDeTitre returning false, this gives a full-screen window with
		// no system title. BTN_Titre draws its own header strip instead.
		return true;
	}

	// Méthode permettant de definir si la fenêtre est avec barre de titre
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	// Méthode permettant de definir le mode de la barre système
	public int getModeBarreSysteme()
	{
		return 1;
	}

	// Méthode permettant de definir si l'ascenseur est automatique
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	// Méthode permettant de savoir si le thème est sombre
	public boolean isThemeDark()
	{
		return false;
	}

	// Nom du gabarit visuel
	public String getNomGabarit()
	{
		return "190 Gensteel";
	}

	/**
	 * Activité de la fenêtre FEN_ListeVideo
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			// The activity does not build a window. It returns the instance the project object
			// already holds, so that field must be set before the activity asks for it.
			return GWDPNollywood_TV.ms_Project.mWD_FEN_ListeVideo;
		}
	}

	/**
	 * class BTN_Annuler.java
	 */
	class GWDBTN_Annuler extends WDBouton
	{
		// Initialisation de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the button to the enclosing window instance, not to a new one.
			super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
			super.setQuid(2815909210865356459L);
			super.setChecksum("813003853");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Annuler","Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(177, -78);
			super.setTailleInitiale(106, 34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(8);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 2, 1);

			activerEcoute();

			super.terminerInitialisation();
		}

		// Activation de l'écouteur d'evenement
		public void activerEcoute()
		{
			// Enables click events, which route taps to clicSurBoutonGauche below.
			super.activerEcouteurClic();
		}

		// Ferme le menu coulissant s'il est ouvert, sinon revient à l'accueil
		public void clicSurBoutonGauche()
		{
			// The inherited click handling runs first, before this button's own logic.
			super.clicSurBoutonGauche();
			// Two-step back behaviour. If the menu is open, the first tap only hides it and the
			// window stays. A later tap, with the menu closed, opens the home window as a sibling
			// and then closes this list.
			if(WDAPIFenetre.fenCoulissanteVisible(0).getBoolean()){WDAPIFenetre.fenCoulissanteVisible(0,false);}else{WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_ListeVideo);}
		}

	}

	/**
	 * class BTN_Menu1.java
	 */
	class GWDBTN_Menu1 extends WDBouton
	{
		// Initialisation de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
			super.setQuid(2815909210865421995L);
			super.setChecksum("813069389");
			super.setNom("BTN_Menu1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Menu","Menu"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(20, -77);
			super.setTailleInitiale(109, 31);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(137);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1, 6);

			activerEcoute();

			super.terminerInitialisation();
		}

		// Activation de l'écouteur d'evenement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		// Bascule l'affichage du menu coulissant gauche
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Pure toggle on the visibility of menu 0. A hidden menu is shown and a shown one is
			// hidden, so two taps return to the starting state.
			if(WDAPIFenetre.fenCoulissanteVisible(0).getBoolean()){WDAPIFenetre.fenCoulissanteVisible(0,false);}else{WDAPIFenetre.fenCoulissanteVisible(0,true);}
		}

	}

	/**
	 * Sous classe PUB_SansNom3 de la classe ListeVideo
	 */
	class GWDPUB_SansNom3 extends WDChampPub
	{
		// Initialisation de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
			super.setQuid(2815909210865487531L);
			super.setChecksum("813175509");
			super.setNom("PUB_SansNom3");
			super.setType(93);
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 47);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(3);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setCadreExterieur(1, 14995966, -251658240, -218103808, 4, 4);

			activerEcoute();

			super.terminerInitialisation();
		}

		// Activation de l'écouteur d'evenement
		public void activerEcoute()
		{
		}

		public int getTailleBanniere()
		{
			// The banner size is derived from the same 320 x 50 dimensions given to
			// setTailleInitiale above.
			return calculerTailleBanniere(320, 50);
		}

	}

	/**
	 * Sous classe ZR_ListeVideo de la classe ListeVideo
	 */
	class GWDZR_ListeVideo extends WDZoneRepeteeFichierEnMemoire
	{
		/**
		 * The attributes and row controls are built at field initialisation, so they already exist
		 * when initialiserSousObjets initialises and registers them.
		 */
		public GWDATT_Image mWD_ATT_Image = new GWDATT_Image();
		public GWDATT_Titre mWD_ATT_Titre = new GWDATT_Titre();
		public GWDATT_LienVideo mWD_ATT_LienVideo = new GWDATT_LienVideo();
		public GWDLIB_Nom_Playlist mWD_LIB_Nom_Playlist = new GWDLIB_Nom_Playlist();
		public GWDIMG_Actualisation mWD_IMG_Actualisation = new GWDIMG_Actualisation();
		public GWDIMG_Image mWD_IMG_Image = new GWDIMG_Image();

		// Constructeur
		public GWDZR_ListeVideo()
		{
			super();
		}

		// sous objets déclarés en mémoire
		public void initialiserSousObjets()
		{
			// Attributes are registered with ajouterAttributZR, and the row controls with
			// ajouterChamp under their names. creerAttributAuto runs only after all six are added.
			super.initialiserSousObjets();
			mWD_ATT_Image.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Image);
			mWD_ATT_Titre.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_Titre);
			mWD_ATT_LienVideo.initialiserObjet();
			super.ajouterAttributZR(mWD_ATT_LienVideo);
			mWD_LIB_Nom_Playlist.initialiserObjet();
			super.ajouterChamp("LIB_Nom_Playlist", mWD_LIB_Nom_Playlist);
			mWD_IMG_Actualisation.initialiserObjet();
			super.ajouterChamp("IMG_Actualisation", mWD_IMG_Actualisation);
			mWD_IMG_Image.initialiserObjet();
			super.ajouterChamp("IMG_Image", mWD_IMG_Image);
			creerAttributAuto();
		}

		// Initialisation de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
			// Each row is 73 px high, matching setParamAffichage below. The 194 px zone therefore
			// shows about 194 / 73 ≈ 2.7 rows at once before scrolling.
			super.setRectCompPrincipal(1, 1, 319, 73);
			super.setQuid(2815909210865553067L);
			super.setChecksum("813212317");
			super.setNom("ZR_ListeVideo");
			super.setType(30);
			super.setLibelle(WDChaineMultilangue.getString("Zone répétée","Zone répétée"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(1);
			super.setPositionInitiale(0, 99);
			super.setTailleInitiale(320, 194);
			super.setValeurInitiale("");
			super.setPlan(0);
			// Rows are taken from the query req_videoselonlangue keyed on its "id" item. The query
			// is only run in init, so the rows reflect the language chosen there.
			super.setSourceRemplissage("req_videoselonlangue", "id", "id", false, "", false);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setModeAscenseur(1, 1);
			super.setModeSelection(99);
			super.setSaisieEnCascade(false);
			super.setLettreAppel(65535);
			super.setEnregistrementSortieLigne(true);
			super.setPersistant(false);
			super.setParamAffichage(0, 1, 315, 73);
			super.setBtnEnrouleDeroule(true);
			super.setScrollRapide(false, null);
			super.setDeplacementParDnd(2);
			// Enables the swipe gesture handled in swipe(), which is where deletion happens.
			super.setSwipe(1);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice("Verdana", -8.0, 0), -1);
			super.setCadreExterieur(2, -1, 14078672, 5657168, 4, 4);
			super.setStyleSeparateurVerticaux(true, 14078672);
			super.setStyleSeparateurHorizontaux(3, 14078672);
			super.setDessinerLigneVide(false);
			super.setCadreCelluleSelection9Images("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Select.png?E5_3NP_4_4_4_4", new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, new int[] { 4, 4, 4, 4 }, 1, 5);
			super.setCouleurCellule(15395562, 14995966, 0, 15655363);

			activerEcoute();

			initialiserSousObjets();
			super.terminerInitialisation();
		}

		// Initialisation des informations
		public void init()
		{
			// Base initialisation comes first, then the query fills the zone's source.
			super.init();

			// Charge les vidéos en français ou en anglais selon la langue en cours
				if(WDAPIVM.nation().opEgal(WDAPIVM.NATION_FRANCAIS)){
				// Only a French nation passes "Fr" as the query's single parameter.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_videoselonlangue"), new WDEntier(0), new WDObjet[] { new WDChaineU("Fr") });
				}else{
				// Every other nation, English or German for example, falls through to "En", so
				// there is no third language set.
				WDAPIHF.hExecuteRequete(WDAPIHF.getRequeteSansCasseNiAccent("req_videoselonlangue"), new WDEntier(0), new WDObjet[] { new WDChaineU("En") });}


		}

		public void activerEcoute()
		{
			// Selection and row-display listeners route to selectionLigne and affichageLigne. The
			// zone has no click listener of its own.
			super.activerEcouteurSelection();
			super.activerEcouteurAffichageLigne();
		}

		// Traitement de l'affichage d'une ligne
		public void affichageLigne()
		{
			// The base row display runs before the attributes are overwritten with computed
			// values.
			super.affichageLigne();

			// Fresh locals are created on every call, so no value carries over from the previous
			// row.
			WDObjet idVideo = new WDChaineU();
			WDObjet libelleDuree = new WDChaineU();
			// Reads the current query record's idvideo item through
			// GWDCPCOL_ProceduresGlobales.fWD_d. That value names both the thumbnail file and the
			// video passed on selection.
			idVideo.setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("req_videoselonlangue").getRubriqueSansCasseNiAccent("idvideo")));
			// Builds the duration suffix. A non-empty duree such as "45 min" gives " / Durée: 45
			// min", and an empty one gives "". The label is French whatever nation was used for
			// the query.
			libelleDuree.setValeur((GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("req_videoselonlangue").getRubriqueSansCasseNiAccent("duree"))).opDiff("")?new WDChaineU(" / Durée: ").opPlus(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("req_videoselonlangue").getRubriqueSansCasseNiAccent("duree"))):new WDChaineU(""));
			// The thumbnail path is the current directory, with a trailing separator ensured by
			// completeRep, followed by the id and ".jpg". For example, id "abc" becomes "<current
			// dir>/abc.jpg".
			mWD_ATT_Image.setValeur((WDAPIChaine.completeRep(WDAPIFichier.fRepEnCours().getString())).opPlus(idVideo).opPlus(".jpg"));
			// The title and duration text goes to ATT_Titre, which is bound to LIB_Nom_Playlist. A
			// row with title "Film" and duration "1h" shows "Film / Durée: 1h".
			mWD_ATT_Titre.setValeur((GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("req_videoselonlangue").getRubriqueSansCasseNiAccent("titre"))).opPlus(libelleDuree));
			// ATT_LienVideo keeps the raw id for this row. Both selectionLigne and swipe read it
			// back from the chosen row.
			mWD_ATT_LienVideo.setValeur(idVideo);
		}

		// Traitement de la sélection d'une ligne
		public void selectionLigne()
		{
			super.selectionLigne();
			// Opens FEN_LecteurVideo through the interstitial helper, passing the selected row's
			// id attribute.
			GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub(new WDBooleen(true), new WDChaineU(""), new WDChaineU("FEN_LecteurVideo"), mWD_ATT_LienVideo);

			// Closes this list after the player is opened. Coming back means reopening it, which
			// runs init and the query again.
			WDAPIFenetre.ferme();
		}

		// Méthode sur le swipe souhaité
		public WDObjet swipe()
		{
			// Inherited swipe handling runs before the confirmation dialog.
			super.swipe();

			// Nothing is deleted unless ouiNon returns 1. Any other answer leaves both the file
			// and the row untouched.
			if(WDAPIDialogue.ouiNon("Voulez-vous supprimer définitivement cette vidéo ?").opEgal(1)){
			// Positions the video file on the first record whose idvideo equals the swiped row's
			// id.
			WDAPIHF.hLitRecherchePremier(WDAPIHF.getFichierSansCasseNiAccent("video"), WDAPIHF.getRubriqueSansCasseNiAccent("idvideo"), mWD_ATT_LienVideo);
			// Deletes the video record positioned by the search above. The search must therefore
			// come first.
			WDAPIHF.hSupprime(WDAPIHF.getFichierSansCasseNiAccent("video"));
			// The file record is deleted first, then the displayed row is removed, so the list
			// updates without running the query again.
			WDAPIZoneRepetee.zoneRepeteeSupprime(this);
			}

			// The swipe result is always a WDVoid, whether or not the user confirmed.
			return new WDVoid("swipe");
		}

		/**
		 * Sous classe ATT_Image de la classe ZR_ListeVideo
		 */
		class GWDATT_Image extends WDAttributZR
		{
			// Initialisation de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Image");
				// ATT_Image is bound to IMG_Image's value, so the path set in affichageLigne
				// becomes the row's picture.
				super.setChampAssocie(mWD_IMG_Image);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				// This calls the enclosing zone's activerEcoute, so the zone's listener
				// registration also runs once per attribute.
				GWDZR_ListeVideo.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Sous classe ATT_Titre de la classe ZR_ListeVideo
		 */
		class GWDATT_Titre extends WDAttributZR
		{
			// Initialisation de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_Titre");
				// ATT_Titre is bound to LIB_Nom_Playlist's value, which displays the title plus
				// the duration suffix.
				super.setChampAssocie(mWD_LIB_Nom_Playlist);
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_ListeVideo.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Sous classe ATT_LienVideo de la classe ZR_ListeVideo
		 */
		class GWDATT_LienVideo extends WDAttributZR
		{
			// Initialisation de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setNom("ATT_LienVideo");
				// No control is associated here. The attribute only carries the video id for
				// selection and deletion.
				super.setProprieteAssocie(EWDPropriete.PROP_VALEUR);

				GWDZR_ListeVideo.this.activerEcoute();

				super.terminerInitialisation();
			}

		}

		/**
		 * Sous classe LIB_Nom_Playlist de la classe ZR_ListeVideo
		 */
		class GWDLIB_Nom_Playlist extends WDLibelle
		{
			// Initialisation de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
				super.setQuid(2815909210865815211L);
				super.setChecksum("813462149");
				super.setNom("LIB_Nom_Playlist");
				super.setType(3);
				super.setTypeSaisie(0);
				super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0","0")));
				super.setLibelle(WDChaineMultilangue.getString("Nom Playlist","Nom Playlist"));
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setEtatInitial(0);
				// The label starts at x 110, just right of IMG_Image, which ends at 18 + 87 = 105,
				// and fills the rest of the row up to 317.
				super.setPositionInitiale(110, 2);
				super.setTailleInitiale(207, 69);
				super.setPlan(0);
				super.setCadrageHorizontal(0);
				super.setCadrageVertical(1);
				super.setTailleMin(0, 0);
				super.setTailleMax(134217727, 134217727);
				super.setVisibleInitial(true);
				super.setAltitude(1);
				super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
				super.setEllipse(0);
				super.setPresenceLibelle(true);
				super.setStyleLibelle(2960685, -1, creerPolice("Dax-Regular", -8.0, 0), 3);
				super.setCadreExterieur(27, -1, 14078672, 5657168, 20, 20);

				activerEcoute();

				super.terminerInitialisation();
			}

			// Activation de l'écouteur d'evenement
			public void activerEcoute()
			{
			}

		}

		/**
		 * Sous classe IMG_Actualisation de la classe ZR_ListeVideo
		 */
		class GWDIMG_Actualisation extends WDChampImage
		{
			// Initialisation de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
				super.setQuid(2815909210865880747L);
				super.setChecksum("813529965");
				super.setNom("IMG_Actualisation");
				super.setType(30001);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				// This rectangle, x 29 to 94 and y 8 to 68, lies inside IMG_Image's rectangle, x
				// 18 to 105 and y 2 to 74. IMG_Image has the higher altitude, 3 against 2.
				super.setPositionInitiale(29, 8);
				super.setTailleInitiale(65, 60);
				// This image control keeps a fixed initial value, and no attribute is bound to it.
				// It is the same picture on every row.
				super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\actuali_Petit.png","D:\\Mes Projets Mobile\\Nollywood TV\\actuali_Petit.png"));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(2);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(10, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(true);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(6250335, creerPolice("Tahoma", -8.0, 0), -1);
				super.setCadreExterieur(1, -1, 13158600, 4737096, 4, 4);

				activerEcoute();

				super.terminerInitialisation();
			}

			// Activation de l'écouteur d'evenement
			public void activerEcoute()
			{
			}

		}

		/**
		 * Sous classe IMG_Image de la classe ZR_ListeVideo
		 */
		class GWDIMG_Image extends WDChampImage
		{
			// Initialisation de l'objet
			public void initialiserObjet()
			{
				super.initialiserObjet();
				super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
				super.setQuid(2815909210865946283L);
				super.setChecksum("813595501");
				super.setNom("IMG_Image");
				super.setType(8);
				super.setLibelle(WDChaineMultilangue.getString("",""));
				super.setMenuContextuelSysteme();
				super.setNote(WDChaineMultilangue.getString("",""));
				super.setNavigable(false);
				super.setEtatInitial(0);
				super.setPositionInitiale(18, 2);
				super.setTailleInitiale(87, 72);
				super.setValeurInitiale(WDChaineMultilangue.getString("",""));
				super.setPlan(0);
				super.setTailleMin(0, 0);
				super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
				super.setVisibleInitial(true);
				super.setAltitude(3);
				super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
				super.setTransparence(1);
				super.setParamImage(6, 0, true, 100);
				super.setSymetrie(0);
				super.setZoneClicage(false);
				super.setPCodeMultitouch(false);
				super.setChargementEnTacheDeFond(true);
				super.setOrientationExif(false);
				super.setParamAnimation(false, 300, true, false);
				super.setAnimationInitiale(false);
				super.setPresenceLibelle(false);
				super.setStyleLibelle(2960685, creerPolice("Verdana", -8.0, 0), -1);
				super.setCadreExterieur(27, -1, 14078672, 5657168, 20, 20);

				activerEcoute();

				super.terminerInitialisation();
			}

			// Activation de l'écouteur d'evenement
			public void activerEcoute()
			{
			}

		}

	}

	/**
	 * class BTN_Titre.java
	 */
	class GWDBTN_Titre extends WDBouton
	{
		// Initialisation de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
			super.setQuid(2915567763560373117L);
			super.setChecksum("705613836");
			super.setNom("BTN_Titre");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Nollywood TV","Nollywood TV"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Spans the full width, 322 px against the window's 320, and the top 45 px above the
			// banner.
			super.setTailleInitiale(322, 45);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(0);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\menu.png","D:\\Mes Projets Mobile\\Nollywood TV\\menu.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Dax-Regular", -15.0, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Dax-Regular", -15.0, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Dax-Regular", -15.0, 0));
			super.setStyleCadreRepos(1, 3604607, 16777215, 8355711, 4, 4);
			super.setStyleCadreSurvol(1, 3604607, 16777215, 8355711, 4, 4);
			super.setStyleCadreEnfonce(1, 3604607, 16777215, 8355711, 4, 4);
			super.setImageFond9Images(new int[] { 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("",""), 1, 0, 1, 1);

			activerEcoute();

			super.terminerInitialisation();
		}

		// Activation de l'écouteur d'evenement
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		// Ouvre le menu coulissant gauche
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Unlike BTN_Menu1, this only ever shows the menu. Repeated taps leave it open.
			WDAPIFenetre.fenCoulissanteVisible(0,true);
		}

	}

	/**
	 * Gère le 'sliding menu' FEN_ListeVideo_LeftSliding
	 */
	class GWDFEN_ListeVideo_LeftSliding extends WDSlidingMenu
	{
		// Initialisation de l'objet
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_ListeVideo.this.getWDFenetreThis());
			// The menu's content comes from the internal window FI_MenuGauche.
			super.setFenetreInterne("FI_MenuGauche");
			super.setParamSlidingMenu(95, true, 0);

			super.terminerInitialisation();
		}

	}

}

/*
 * Builds an internal window that works as a side menu: a header button, a banner ad field and six
 * action buttons stacked in one narrow column. creerChamps allocates every control as an
 * inner-class field. initialiserObjet then sets up the window, initialises each control and
 * registers it by name, so it must run after creerChamps or every field is still null. Each button
 * reacts to a tap in clicSurBoutonGauche: it may set the language and open the video list through
 * an ad helper, open a sibling window, or end the program after a confirmation. Five of the seven
 * buttons then close the current window. The header button's handler hides the sliding window, and
 * BTN_Quitter and BTN_Auteur1 run that handler through executeTraitement instead of repeating it.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/**
 * Each control is an inner class so that it can reach this window through GWDFIFI_MenuGauche.this
 * and attach itself to this window in its own initialiserObjet.
 */
public class GWDFIFI_MenuGauche extends fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne
{




	/**
	 * Header button. Its click handler is the single "hide the menu" step, and the quit and author
	 * buttons trigger it by reference to this field, so it must be created before either of them
	 * is clicked.
	 */
	public GWDBTN_MenuFI mWD_BTN_MenuFI;

	public GWDBTN_Quitter mWD_BTN_Quitter;

	public GWDBTN_Francais mWD_BTN_Francais;

	public GWDBTN_Auteur1 mWD_BTN_Auteur1;

	/**
	 * Banner ad field placed between the header and the list of action buttons.
	 */
	public GWDPUB_SansNom10 mWD_PUB_SansNom10;

	public GWDBTN_Actualisation2 mWD_BTN_Actualisation2;

	public GWDBTN_Anglais mWD_BTN_Anglais;

	public GWDBTN_Actualisation3 mWD_BTN_Actualisation3;




	/**
	 * Only delegates to the base class; this window declares no globals of its own.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
	}


	/**
	 * Left empty, so the window itself listens to nothing; every click is caught by a button's own
	 * activerEcoute.
	 */
	@Override
	public void activerEcoute() {
	}


	/**
	 * Only allocates the controls, and setup happens in initialiserObjet. A new control needs a
	 * field, an allocation here, and a matching initialiserObjet and ajouter pair below.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_MenuFI = new GWDBTN_MenuFI();
		mWD_BTN_Quitter = new GWDBTN_Quitter();
		mWD_BTN_Francais = new GWDBTN_Francais();
		mWD_BTN_Auteur1 = new GWDBTN_Auteur1();
		mWD_PUB_SansNom10 = new GWDPUB_SansNom10();
		mWD_BTN_Actualisation2 = new GWDBTN_Actualisation2();
		mWD_BTN_Anglais = new GWDBTN_Anglais();
		mWD_BTN_Actualisation3 = new GWDBTN_Actualisation3();
	}


	/**
	 * The window is configured first. Then each control is initialised before it is registered,
	 * and terminerInitialisation comes last, once all eight controls are in place.
	 */
	@Override
	public void initialiserObjet()
	{
		super.initialiserObjet();
		super.setQuid(2815909275292567156l);
		super.setChecksum("815717893");
		super.setNom("FI_MenuGauche");
		super.setMenuContextuelSysteme();
		super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
		// At 319 wide, the window matches the header button's width, and every list button (x = 5,
		// width 311) ends at x = 316, inside it.
		super.setTailleInitiale(319,464);
		super.setTailleMin(0,0);
		// A minimum of zero and a maximum of Integer.MAX_VALUE leave resizing of the window
		// unbounded.
		super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
		super.setCouleurFond(15269887);
		activerEcoute();
		// The names passed to ajouter repeat the setNom value of each control. Registration order
		// does not set keyboard order: each button sets its own setNumTab (Menu 1, Accueil 2,
		// Francais 3, Anglais 4, film list 5, Auteur 6, Quitter 7).
		mWD_BTN_MenuFI.initialiserObjet();
		super.ajouter("BTN_MenuFI",mWD_BTN_MenuFI);
		mWD_BTN_Quitter.initialiserObjet();
		super.ajouter("BTN_Quitter",mWD_BTN_Quitter);
		mWD_BTN_Francais.initialiserObjet();
		super.ajouter("BTN_Francais",mWD_BTN_Francais);
		mWD_BTN_Auteur1.initialiserObjet();
		super.ajouter("BTN_Auteur1",mWD_BTN_Auteur1);
		mWD_PUB_SansNom10.initialiserObjet();
		super.ajouter("PUB_SansNom10",mWD_PUB_SansNom10);
		mWD_BTN_Actualisation2.initialiserObjet();
		super.ajouter("BTN_Actualisation2",mWD_BTN_Actualisation2);
		mWD_BTN_Anglais.initialiserObjet();
		super.ajouter("BTN_Anglais",mWD_BTN_Anglais);
		mWD_BTN_Actualisation3.initialiserObjet();
		super.ajouter("BTN_Actualisation3",mWD_BTN_Actualisation3);
		super.terminerInitialisation();
	}


	/**
	 * Full-width header button whose click hides the sliding window.
	 */
	class GWDBTN_MenuFI extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			// Binds the button to the enclosing internal window instance rather than to a
			// top-level window.
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2815909275292632692l);
			super.setChecksum("815770661");
			super.setNom("BTN_MenuFI");
			super.setType(4);
			// The two strings are the French and English labels, in that order. The language set
			// by nation in the language buttons decides which one the user sees.
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("   Menu","   Menu"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Starting at y = -3 with height 48, the header ends at y = 45, which leaves the
			// banner to start at y = 46.
			super.setPositionInitiale(0,-3);
			super.setTailleInitiale(319,48);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8,1000,1000,500,1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(1);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Image.png?E5","D:\\Mes Projets Mobile\\Nollywood TV\\Image.png?E5"),0,2);
			super.setStyleLibelleRepos(16777215,creerPolice("Dax-Regular",-16d,0));
			super.setStyleLibelleSurvol(16777215,creerPolice("Dax-Regular",-16d,0));
			super.setStyleLibelleEnfonce(16777215,creerPolice("Dax-Regular",-16d,0));
			super.setStyleCadreRepos(1,3604607,16777215,8355711,4,4);
			super.setStyleCadreSurvol(1,3604607,16777215,8355711,4,4);
			super.setStyleCadreEnfonce(1,3604607,16777215,8355711,4,4);
			super.setImageFond9Images(new int[]{1,4,1, 2,2,2, 1,4,1}, 10, 10, 8, 8);
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			// The click listener registered here is what lets clicSurBoutonGauche below receive
			// taps. It is called near the end of initialiserObjet.
			super.activerEcouteurClic();
		}

		/**
		 * Other buttons also reach this handler through executeTraitement with EVT_CLIC, so any
		 * change here changes what the quit and author buttons do too.
		 */
		@Override
		public void clicSurBoutonGauche()
		{
			// Calling the base handler first keeps the default button behaviour before the window
			// is hidden.
			super.clicSurBoutonGauche();
			// Hide the sliding side window
			WDAPIFenetre.fenCoulissanteVisible(0,false);
		}



	}


	/**
	 * Last item of the list. It asks for confirmation before ending the program.
	 */
	class GWDBTN_Quitter extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2815909275292698228l);
			super.setChecksum("815836197");
			super.setNom("BTN_Quitter");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("  Quitter","  Exit"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// List items sit at y = 98, 149, 200, 251, 302 and 353, a 51-pixel step. Each 48-pixel
			// button therefore leaves a 3-pixel gap, and this one ends at 353 + 48 = 401.
			super.setPositionInitiale(5,353);
			super.setTailleInitiale(311,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(7);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\BiosFermer6.png","D:\\Mes Projets Mobile\\Nollywood TV\\BiosFermer6.png"),0,2);
			super.setStyleLibelleRepos(3604607,creerPolice("Dax-Regular",-13d,0));
			super.setStyleLibelleSurvol(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleLibelleEnfonce(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleCadreRepos(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreSurvol(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreEnfonce(27,14995966,-234881024,-218103808,20,20);
			super.setImageFondTroisImage();
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Runs BTN_MenuFI's click processing instead of repeating its code here. It runs before
			// the yes/no question, so it happens whatever the user answers.
			WDAPIVM.executeTraitement(GWDFIFI_MenuGauche.this.mWD_BTN_MenuFI, WDChamp.EVT_CLIC);
			// ouiNon returns the answer, and opEgal(true) lets only a yes through. On no, the menu
			// stays hidden and the program keeps running.
			if( WDAPIDialogue.ouiNon("Voulez-vous quitter l'application ?").opEgal(true) )
			{
				// Nothing follows because the whole program stops, so no ferme call is needed.
				WDAPIVM.finProgramme();
			}
		}



	}


	/**
	 * Switches the interface to French, then opens the video list.
	 */
	class GWDBTN_Francais extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2815909275292763764l);
			super.setChecksum("815901733");
			super.setNom("BTN_Francais");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("  Francais","  French"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,149);
			super.setTailleInitiale(311,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\france.png","D:\\Mes Projets Mobile\\Nollywood TV\\france.png"),0,2);
			super.setStyleLibelleRepos(3604607,creerPolice("Dax-Regular",-13d,0));
			super.setStyleLibelleSurvol(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleLibelleEnfonce(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleCadreRepos(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreSurvol(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreEnfonce(27,14995966,-234881024,-218103808,20,20);
			super.setImageFondTroisImage();
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// The language is set before the list is opened, so the new window is built with the
			// French strings of each label pair.
			WDAPIVM.nation(WDAPIVM.NATION_FRANCAIS);
			// The target window is passed as the string "FEN_ListeVideo", not as a window object.
			// A rename of that window must be repeated here, in BTN_Anglais and in
			// BTN_Actualisation3.
			GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub((new WDBooleen(true)), (new WDChaineU("")), (new WDChaineU("FEN_ListeVideo")));
			// Closes the current window only after the list has been requested, so the user always
			// lands on the new window.
			WDAPIFenetre.ferme();
		}



	}


	/**
	 * Opens the author window and then hides and closes the menu.
	 */
	class GWDBTN_Auteur1 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2815909275292829300l);
			super.setChecksum("815967269");
			super.setNom("BTN_Auteur1");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("  Auteur","  Author"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,302);
			super.setTailleInitiale(311,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(6);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\BiosIcone1.png","D:\\Mes Projets Mobile\\Nollywood TV\\BiosIcone1.png"),0,2);
			super.setStyleLibelleRepos(3604607,creerPolice("Dax-Regular",-13d,0));
			super.setStyleLibelleSurvol(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleLibelleEnfonce(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleCadreRepos(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreSurvol(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreEnfonce(27,14995966,-234881024,-218103808,20,20);
			super.setImageFondTroisImage();
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Unlike the string-named list window, FEN_Auteur is reached through the project
			// object's field. A rename of that window is caught at compile time.
			WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_Auteur);
			// Reuses BTN_MenuFI's click processing, as BTN_Quitter does. Here it comes after the
			// sibling is opened and before the close.
			WDAPIVM.executeTraitement(GWDFIFI_MenuGauche.this.mWD_BTN_MenuFI, WDChamp.EVT_CLIC);
			WDAPIFenetre.ferme();
		}



	}


	/**
	 * Ad banner field that sits between the header and the list. It has no click handling of its
	 * own.
	 */
	class GWDPUB_SansNom10 extends fr.pcsoft.wdjava.ui.champs.pub.WDChampPub
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2815909275292894836l);
			super.setChecksum("816073389");
			super.setNom("PUB_SansNom10");
			super.setType(93);
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setEtatInitial(0);
			// From y = 46 with height 50, it ends at y = 96, two pixels above the first list
			// button at y = 98.
			super.setPositionInitiale(0,46);
			super.setTailleInitiale(320,50);
			super.setTailleMin(0,0);
			super.setTailleMax(Integer.MAX_VALUE,Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(5);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setCadreExterieur(1,15269887,-251658240,-218103808,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}


		/**
		 * Left empty: the ad field registers no listener, unlike every button here.
		 */
		@Override
		public void activerEcoute() {
		}


		/**
		 * Derives the banner size from the same 320 by 50 used in setTailleInitiale, so the two
		 * must be changed together.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320,50);
		}

	}


	/**
	 * "Home" entry: opens the home window as a sibling, then closes the current one.
	 */
	class GWDBTN_Actualisation2 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2815909275292960372l);
			super.setChecksum("816098341");
			super.setNom("BTN_Actualisation2");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("  Accueil","  Home"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,98);
			super.setTailleInitiale(311,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\BiosAcceuil3.png","D:\\Mes Projets Mobile\\Nollywood TV\\BiosAcceuil3.png"),0,2);
			super.setStyleLibelleRepos(3604607,creerPolice("Dax-Regular",-13d,0));
			super.setStyleLibelleSurvol(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleLibelleEnfonce(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleCadreRepos(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreSurvol(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreEnfonce(27,14995966,-234881024,-218103808,20,20);
			super.setImageFondTroisImage();
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Opening happens before ferme, so there is never a moment with neither window open.
			WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);
			WDAPIFenetre.ferme();
		}



	}


	/**
	 * Mirror of BTN_Francais with English as the language. Any change to the open-list call should
	 * be made in all three buttons that use it.
	 */
	class GWDBTN_Anglais extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2915382105430039137l);
			super.setChecksum("1126540821");
			super.setNom("BTN_Anglais");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("  Anglais","  English"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,200);
			super.setTailleInitiale(311,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(4);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\anglais.png","D:\\Mes Projets Mobile\\Nollywood TV\\anglais.png"),0,2);
			super.setStyleLibelleRepos(3604607,creerPolice("Dax-Regular",-13d,0));
			super.setStyleLibelleSurvol(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleLibelleEnfonce(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleCadreRepos(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreSurvol(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreEnfonce(27,14995966,-234881024,-218103808,20,20);
			super.setImageFondTroisImage();
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// As with the French button, the language is switched before the list window is built.
			WDAPIVM.nation(WDAPIVM.NATION_ANGLAIS);
			GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub((new WDBooleen(true)), (new WDChaineU("")), (new WDChaineU("FEN_ListeVideo")));
			WDAPIFenetre.ferme();
		}



	}


	/**
	 * Movie list entry: opens the video list as it is, without a language change.
	 */
	class GWDBTN_Actualisation3 extends fr.pcsoft.wdjava.ui.champs.bouton.WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetreInterne(GWDFIFI_MenuGauche.this.getWDFenetreInterneThis());
			super.setQuid(2915382105430170428l);
			super.setChecksum("1126672112");
			super.setNom("BTN_Actualisation3");
			super.setType(4);
			super.setLibelle(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("  Liste des Flims","  Movies list"));
			super.setMenuContextuelSysteme();
			super.setNote(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(5,251);
			super.setTailleInitiale(311,48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0,0);
			super.setTailleMax(134217727,134217727);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(0,1000,1000,1000,1000);
			super.setNumTab(5);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\video.png","D:\\Mes Projets Mobile\\Nollywood TV\\video.png"),0,2);
			super.setStyleLibelleRepos(3604607,creerPolice("Dax-Regular",-13d,0));
			super.setStyleLibelleSurvol(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleLibelleEnfonce(3604607,creerPolice("Dax-Regular",-13d,4));
			super.setStyleCadreRepos(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreSurvol(27,14995966,-234881024,-218103808,20,20);
			super.setStyleCadreEnfonce(27,14995966,-234881024,-218103808,20,20);
			super.setImageFondTroisImage();
			super.setImageFond(fr.pcsoft.wdjava.core.types.WDChaineMultilangue.getString("",""),1,0,2,1);
			activerEcoute();
			super.terminerInitialisation();
		}


		@Override
		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Uses the same helper and arguments as the two language buttons but skips nation, so
			// the list opens in whatever language is already active.
			GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub((new WDBooleen(true)), (new WDChaineU("")), (new WDChaineU("FEN_ListeVideo")));
			WDAPIFenetre.ferme();
		}



	}

}

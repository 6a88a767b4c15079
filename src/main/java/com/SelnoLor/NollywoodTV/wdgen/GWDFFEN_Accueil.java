/*
 * Builds the home window of the video app and handles its button clicks. creerChamps constructs
 * one object per control, and initialiserObjet then sets the window's look, initializes and
 * registers each control, attaches the left sliding menu and closes with terminerInitialisation.
 * initialiserObjet reads the control fields, so creerChamps must run first. declarerGlobale may
 * preload an interstitial ad. The click handlers open or close the sliding menu, close the window,
 * show file and record counts, import a tab-separated text file into the "video" data file,
 * rewrite every "video" record, or open the video list window.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/**
 * Window subclass whose single shared instance is reached through
 * GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil, both by the activity class below and by the
 * handlers that close the window.
 */
public class GWDFFEN_Accueil
	extends WDFenetre
{
	/**
	 * Only instantiates the controls; no property is set here. The inner classes are not static,
	 * so each control is bound to this window instance. Every mWD_ field stays null until this
	 * runs, and initialiserObjet dereferences them all.
	 */
	protected void creerChamps()
	{
		mWD_BTN_Titre = new GWDBTN_Titre();
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Menu1 = new GWDBTN_Menu1();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
		mWD_PUB_SansNom2 = new GWDPUB_SansNom2();
		mWD_BTN_Charger_Fichier_Txt = new GWDBTN_Charger_Fichier_Txt();
		mWD_BTN_Coder = new GWDBTN_Coder();
		mWD_BTN_Entrer = new GWDBTN_Entrer();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_FEN_Accueil_LeftSliding = new GWDFEN_Accueil_LeftSliding();
	}

	public void initialiserObjet()
	{
		// Identity values (quid, checksum, name, type) are set before any visual property, in the
		// same order every control below follows.
		super.setQuid(2815908759883789131L);
		super.setChecksum("806270685");
		super.setNom("FEN_Accueil");
		super.setType(1);

		setMenuContextuelSysteme();

		super.setNote(WDChaineMultilangue.getString("", ""));

		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// The 320 by 295 size matches the ad control at y 245 with height 50, since 245 + 50 =
		// 295, so the banner sits on the bottom edge at full width.
		super.setTailleInitiale(320, 295);

		super.setTitre(WDChaineMultilangue.getString("Nollywood TV", "Nollywood TV"));

		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// The window is persistent and uses the GFI flag; both are fixed here and not changed
		// anywhere else in this class.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Donnee\\Logo512.png", "D:\\Mes Projets Mobile\\Nollywood TV\\Donnee\\Logo512.png"), 262151, 0, 1);

		// This class's activerEcoute is empty, so the window itself registers no listener; each
		// button enables its own click listener inside its initialiserObjet.
		activerEcoute();

		// Each control is initialized before ajouter, so it is registered with its properties
		// already set. The string passed to ajouter repeats the name given by setNom in that
		// control; keep the two equal when renaming.
		mWD_BTN_Titre.initialiserObjet();
		super.ajouter("BTN_Titre", mWD_BTN_Titre);

		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);

		mWD_BTN_Menu1.initialiserObjet();
		super.ajouter("BTN_Menu1", mWD_BTN_Menu1);

		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);

		mWD_PUB_SansNom2.initialiserObjet();
		super.ajouter("PUB_SansNom2", mWD_PUB_SansNom2);

		mWD_BTN_Charger_Fichier_Txt.initialiserObjet();
		super.ajouter("BTN_Charger_Fichier_Txt", mWD_BTN_Charger_Fichier_Txt);

		mWD_BTN_Coder.initialiserObjet();
		super.ajouter("BTN_Coder", mWD_BTN_Coder);

		mWD_BTN_Entrer.initialiserObjet();
		super.ajouter("BTN_Entrer", mWD_BTN_Entrer);

		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);

		// The sliding menu is not added with ajouter but with ajouterSlidingMenu at index 0, the
		// same index the title, cancel and menu buttons pass to fenCoulissanteVisible.
		mWD_FEN_Accueil_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Accueil_LeftSliding, 0);

		// Runs only after every control and the sliding menu are attached, so nothing should be
		// added after this call.
		super.terminerInitialisation();
	}

	/**
	 * Intentionally empty; the window reacts to no event of its own.
	 */
	public void activerEcoute()
	{
	}

	/**
	 * The display getters below return constants: action bar mode 0, maximised, no title bar,
	 * system bar mode 1, no automatic scrollbar and a light theme. None depends on state, so
	 * changing a look means editing a literal here.
	 */
	public int getModeActionBar()
	{
		return 0;
	}

	public boolean isMaximisee()
	{
		return true;
	}

	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	public int getModeBarreSysteme()
	{
		return 1;
	}

	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Name of the template applied to the window, given as a literal string.
	 */
	public String getNomGabarit()
	{
		return "190 Gensteel";
	}

	/**
	 * Static nested activity class; it holds no window of its own and always returns the
	 * project-level instance, so that project field must already be set when getFenetre is called.
	 */
	public static class WDActiviteFenetre
		extends WDActivite
	{
		protected WDFenetre getFenetre()
		{
			return GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil;
		}
	}

	/**
	 * The base declaration runs first with the received parameters, so any global set up by the
	 * parent exists before the ad call below.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
		// La publicité interstitielle n'est chargée qu'en dehors du simulateur
		if (!WDAPIVM.enModeSimulateur().getBoolean())
		{
			// The first argument is a literal procedure name and the ad id is read from a project
			// global at call time, so a wrong name or an empty global only shows up at run time.
			GWDCPCOL_PubInterstitielV2.java_ChargeInterstitiel("CallbackPub", GWDPNollywood_TV.vWD_gsIdPubInterstitiel.getString());
		}

	}

	/**
	 * Public reference to the title button; null until creerChamps runs.
	 */
	public GWDBTN_Titre mWD_BTN_Titre;
	class GWDBTN_Titre
		extends WDBouton
	{
		/**
		 * Enabling the click listener is what makes clicSurBoutonGauche run; without it the button
		 * draws but ignores taps.
		 */
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			// The control is tied to the enclosing window before its properties are set, using the
			// outer instance, which is why these classes are inner rather than static.
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2815908759883854667L);
			super.setChecksum("803068036");
			super.setNom("BTN_Titre");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Nollywood TV", "Nollywood TV"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(0, 0);
			// Width 322 is 2 wider than the 320 window, and anchor mode 8 differs from the other
			// buttons' 0.
			super.setTailleInitiale(322, 45);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setNumTab(6);
			super.setLettreAppel((char)(0));
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(4);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\menu.png", "D:\\Mes Projets Mobile\\Nollywood TV\\menu.png"), 0, 2);
			super.setStyleLibelleRepos(16777215, creerPolice("Dax-Regular", -15, 0));
			super.setStyleLibelleSurvol(16777215, creerPolice("Dax-Regular", -15, 0));
			super.setStyleLibelleEnfonce(16777215, creerPolice("Dax-Regular", -15, 0));
			super.setStyleCadreRepos(1, 3604607, 16777215, 8355711, 4, 4);
			super.setStyleCadreSurvol(1, 3604607, 16777215, 8355711, 4, 4);
			super.setStyleCadreEnfonce(1, 3604607, 16777215, 8355711, 4, 4);
			// The nine-cell array and the 10, 10, 8, 8 margins are the same for every button in
			// this window; they pair with the nine-image background set on the next line.
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 1);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Calls the base handler first, then only opens the menu; unlike the Menu button it never
		 * closes it.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Affiche le menu coulissant n°0
			WDAPIFenetre.fenCoulissanteVisible(0, true);
		}
	}

	/**
	 * Cancel button reference; null until creerChamps runs.
	 */
	public GWDBTN_Annuler mWD_BTN_Annuler;
	class GWDBTN_Annuler
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2815908759883920203L);
			super.setChecksum("803133572");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Annuler"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(278, -95);
			super.setTailleInitiale(106, 34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel((char)(8));
			// Button type 3, unlike the other buttons here, which all use type 0.
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Trebuchet MS", -11, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Trebuchet MS", -11, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Trebuchet MS", -11, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * The menu state is read first, so one tap closes an open menu and a second tap closes the
		 * window; with the menu already shut, one tap closes the window.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Ferme d'abord le menu coulissant s'il est ouvert, sinon la fenêtre
			if(WDAPIFenetre.fenCoulissanteVisible(0).getBoolean())
			{
				WDAPIFenetre.fenCoulissanteVisible(0, false);
			}
			else
			{
				// Closes through the shared project instance rather than this, which is the same
				// object the activity class returns.
				WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);
			}
		}
	}

	/**
	 * Menu button reference; null until creerChamps runs.
	 */
	public GWDBTN_Menu1 mWD_BTN_Menu1;
	class GWDBTN_Menu1
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2815908759883985739L);
			super.setChecksum("803199108");
			super.setNom("BTN_Menu1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Menu", "Menu"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(164, -95);
			super.setTailleInitiale(109, 31);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			super.setLettreAppel((char)(137));
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Trebuchet MS", -11, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Trebuchet MS", -11, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Trebuchet MS", -11, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Reads the current state of sliding menu 0 and sets the opposite, so repeated taps
		 * alternate open, closed, open.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Bascule la visibilité du menu coulissant
			if(WDAPIFenetre.fenCoulissanteVisible(0).getBoolean())
			{
				WDAPIFenetre.fenCoulissanteVisible(0, false);
			}
			else
			{
				WDAPIFenetre.fenCoulissanteVisible(0, true);
			}
		}
	}

	/**
	 * Reference to the unnamed diagnostic button; null until creerChamps runs.
	 */
	public GWDBTN_SansNom1 mWD_BTN_SansNom1;
	class GWDBTN_SansNom1
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2819219874602545488L);
			super.setChecksum("679991802");
			super.setNom("BTN_SansNom1");
			super.setType(4);
			// The two language strings of this caption differ from each other, unlike most
			// captions in this window.
			super.setLibelle(WDChaineMultilangue.getString("Boutondd", "sssBouton"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(425, -104);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel((char)(65535));
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Shows two dialogs in turn: first a listing of the data directory, then the record count
		 * of "video" or the error text.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Starts as an empty Unicode string and is overwritten by the count below, so the
			// comparison with -1 works on the value returned by hNbEnr.
			WDObjet nbEnr = new WDChaineU();
			// completeRep adds a separator to the data directory when it lacks one, so appending
			// "*.*" forms a pattern covering every file there; the integer 16 is passed as the
			// listing option.
			WDAPIDialogue.info(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("*.*").getString(), new WDEntier(16)).getString());
			// nbEnr receives the record count from hNbEnr. The value -1 is the error result, and
			// then the hErreur text is shown instead of the count.
			nbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("video")));
			if(nbEnr.opEgal(-1))
			{
				WDAPIDialogue.info(WDAPIHF.hErreur().getString());
			}
			else
			{
				WDAPIDialogue.info(nbEnr.getString());
			}
		}
	}

	/**
	 * Ad banner control reference; null until creerChamps runs.
	 */
	public GWDPUB_SansNom2 mWD_PUB_SansNom2;
	class GWDPUB_SansNom2
		extends WDChampPub
	{
		/**
		 * No listener is enabled, so the banner reacts to no click handled in this class.
		 */
		public void activerEcoute()
		{
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2815908759884051275L);
			super.setChecksum("803305228");
			super.setNom("PUB_SansNom2");
			super.setType(93);

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setEtatInitial(0);
			// Placed at y 245 with height 50 and anchor mode 9, so it fills the bottom strip of
			// the 295-pixel-high window.
			super.setPositionInitiale(0, 245);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(5);
			super.setAncrageInitial(9, 1000, 1000, 1000, 1000);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Uses the same 320 by 50 pair as setTailleInitiale; change both together so the requested
		 * banner matches the control.
		 */
		public int getTailleBanniere()
		{
				return calculerTailleBanniere(320, 50);
		}
	}

	/**
	 * Reference to the text import button; null until creerChamps runs.
	 */
	public GWDBTN_Charger_Fichier_Txt mWD_BTN_Charger_Fichier_Txt;
	class GWDBTN_Charger_Fichier_Txt
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2907426708941457416L);
			super.setChecksum("759795800");
			super.setNom("BTN_Charger_Fichier_Txt");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Charger Fichier Txt", "Charger Fichier Txt"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(15, -105);
			super.setTailleInitiale(104, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel((char)(65535));
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Reads the whole text file at once and appends one "video" record per line, then shows
		 * "fin".
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The file content is held as an ANSI string, while each line is handled as a Unicode
			// string by the loop below.
			WDObjet contenu = new WDChaineA();
			// The file name has no directory, so it is resolved by fChargeTexte's default location
			// rather than the data directory used by the diagnostic button.
			contenu.setValeur(WDAPIFichier.fChargeTexte("VideoFrEn.TXT"));
			// Kept null until pourTout succeeds, so the finally block ends the loop only when one
			// was started.
			IWDParcours wDParcoursSousChaine = null;
			try
			{
				// Une ligne par vidéo, champs séparés par des tabulations
				wDParcoursSousChaine = WDParcoursSousChaine.pourTout(new WDChaineU(), contenu.getString(), "\r\n", 2);
				// Each pass fills the current buffer of "video" and adds it; nothing checks for an
				// existing idvideo, so importing the same file twice adds each line twice.
				while(wDParcoursSousChaine.testParcours())
				{
					// Fields are taken by rank starting at 1 with a tab separator. Example: the
					// line "A1\tTitle\t90\t289" gives idvideo "A1", titre "Title", duree "90",
					// langue "Fr" and type "Nollywood".
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo").setValeur(WDAPIChaine.extraitChaine(wDParcoursSousChaine.getVariableParcours(), 1, new WDChaineU("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIChaine.extraitChaine(wDParcoursSousChaine.getVariableParcours(), 2, new WDChaineU("\t")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("duree").setValeur(WDAPIChaine.extraitChaine(wDParcoursSousChaine.getVariableParcours(), 3, new WDChaineU("\t")));
					// Only a fourth field equal to 289 gives "Fr"; any other value, including an
					// empty one, gives "En".
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("langue").setValeur(WDAPIChaine.extraitChaine(wDParcoursSousChaine.getVariableParcours(), 4, new WDChaineU("\t")).opEgal(289) ? new WDChaineU("Fr") : new WDChaineU("En"));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("type").setValeur("Nollywood");
					// hAjoute writes the buffer built by the five assignments above, so all of
					// them must stay before this call.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("video"));
				}
			}
			finally
			{
				if(wDParcoursSousChaine != null)
				{
					// Runs even when an exception leaves the loop, so the substring iteration is
					// always ended once it has started.
					wDParcoursSousChaine.finParcours();
				}
			}
			// Shown only when the loop finishes normally; an exception skips this dialog.
			WDAPIDialogue.info("fin");
		}
	}

	/**
	 * Reference to the record-rewrite button; null until creerChamps runs.
	 */
	public GWDBTN_Coder mWD_BTN_Coder;
	class GWDBTN_Coder
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2907435264524004946L);
			super.setChecksum("767491690");
			super.setNom("BTN_Coder");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Coder", "Coder"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(-70, -104);
			super.setTailleInitiale(68, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel((char)(65535));
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Verdana", -8, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * The iterator is declared before the base handler so the finally block below can see it.
		 */
		public void clicSurBoutonGauche()
		{
			IWDParcours wDParcoursFichier = null;
			super.clicSurBoutonGauche();

			try
			{
				// Réécrit chaque enregistrement du fichier video via fWD_d
				wDParcoursFichier = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("video"), null, true);
				// Each pass loads the next record into the buffer, rewrites its fields in place
				// and saves it; langue and type are left unchanged.
				while(wDParcoursFichier.testParcours())
				{
					// Each field is read and written back within one statement, so the new value
					// replaces the old one. Every click reruns this on already rewritten values,
					// so two clicks apply fWD_d twice.
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo").setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("titre").setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("titre")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("duree").setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("duree")));
					// hModifie saves the buffer over the current record, which is why it follows
					// the three assignments and stays inside the loop.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("video"));
				}
			}
			finally
			{
				if(wDParcoursFichier != null)
				{
					// Ends the file iteration even if an exception interrupts the loop, as in the
					// import button.
					wDParcoursFichier.finParcours();
				}
			}
			WDAPIDialogue.info("fin");
		}
	}

	/**
	 * Reference to the Enter button; null until creerChamps runs.
	 */
	public GWDBTN_Entrer mWD_BTN_Entrer;
	class GWDBTN_Entrer
		extends WDBouton
	{
		public void activerEcoute()
		{
			activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2915568377753094599L);
			super.setChecksum("718012133");
			super.setNom("BTN_Entrer");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Entrer", "Enter"));

			setMenuContextuelSysteme();

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale(72, 177);
			super.setTailleInitiale(163, 65);
			super.setPlan(0);
			super.setImageEtat(5);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			// Anchor mode 5 with 500, 500 as the last two values, unlike the 1000 used by every
			// other control here.
			super.setAncrageInitial(5, 1000, 1000, 500, 500);
			super.setNumTab(7);
			super.setLettreAppel((char)(65535));
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\entrer.png?E5", "D:\\Mes Projets Mobile\\Nollywood TV\\entrer.png?E5"), 0, 2);
			super.setStyleLibelleRepos(3604607, creerPolice("Dax-Regular", -16, 1));
			super.setStyleLibelleSurvol(3604607, creerPolice("Dax-Regular", -16, 1));
			super.setStyleLibelleEnfonce(3604607, creerPolice("Dax-Regular", -16, 1));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int[] {1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\100 ActivOSX0100.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\100 ActivOSX0100.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();

			super.terminerInitialisation();
		}

		/**
		 * Opens the video list through the ad helper, then closes this window through the shared
		 * project instance.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Ouvre la liste des vidéos avec une publicité, puis ferme l'accueil
			GWDCPCOL_PubInterstitielV2.fWD_ouvreFenetreEtPub(new WDBooleen(true), new WDChaineU(""), new WDChaineU("FEN_ListeVideo"));
			// Runs only after the helper returns, so the home window closes after the opening call
			// has been made.
			WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);
		}
	}

	/**
	 * Footer label reference; null until creerChamps runs.
	 */
	public GWDLIB_SansNom1 mWD_LIB_SansNom1;
	class GWDLIB_SansNom1
		extends WDLibelle
	{
		public void activerEcoute()
		{
		}

		/**
		 * Static text label with no listener, so it reacts to no click; only its caption, position
		 * and style are set.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			super.setQuid(2915618904012111991L);
			super.setChecksum("981770689");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setTypeSaisie(0);
			// An input mask of "0" is set even though the label has input type 0.
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("\u00a9 Jeanne Martin ", "\u00a9 Jeanne Martin "));

			super.setNote(WDChaineMultilangue.getString("", ""));

			super.setEtatInitial(0);
			super.setPositionInitiale(105, 47);
			super.setTailleInitiale(213, 18);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Verdana", -8, 1), 3);
			super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
			activerEcoute();

			super.terminerInitialisation();
		}
	}

	/**
	 * Sliding menu reference; null until creerChamps runs.
	 */
	public GWDFEN_Accueil_LeftSliding mWD_FEN_Accueil_LeftSliding;
	class GWDFEN_Accueil_LeftSliding
		extends WDSlidingMenu
	{
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Accueil.this.getWDFenetreThis());

			// The menu's content comes from the internal window named here; the string must match
			// that window's name, since no check happens until run time.
			super.setFenetreInterne("FI_MenuGauche");
			// The values 95, true and 0 are passed as given; the index under which this menu is
			// known is set by ajouterSlidingMenu in the window's initialiserObjet.
			super.setParamSlidingMenu(95, true, 0);

			super.terminerInitialisation();
		}
	}

}

/*
 * Defines a full-screen, maximized window that plays one video in an HTML control by loading the
 * YouTube embed player for the id it receives as its only parameter. declarerGlobale stores that
 * id in vWD_gIdVideo, init builds the embed URL from it, and the BTN_MisePremierPlan click handler
 * rebuilds the same URL whenever the application is reactivated. Deactivating the application
 * empties the HTML control. BTN_Menu1 toggles the left sliding panel. BTN_Annuler closes that
 * panel if it is open and otherwise returns to the FEN_ListeVideo window. The nested control
 * classes configure themselves in initialiserObjet, which the window calls in turn before it
 * finishes its own initialization.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIBatterie;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIToast;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDParametre;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.html.WDChampHTML;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

public class GWDFFEN_LecteurVideo extends WDFenetre {
	public GWDFFEN_LecteurVideo.GWDHTM_Video mWD_HTM_Video;
	public GWDFFEN_LecteurVideo.GWDBTN_Annuler mWD_BTN_Annuler;
	public GWDFFEN_LecteurVideo.GWDBTN_Menu1 mWD_BTN_Menu1;
	public GWDFFEN_LecteurVideo.GWDBTN_MisePremierPlan mWD_BTN_MisePremierPlan;
	public GWDFFEN_LecteurVideo.GWDFEN_LecteurVideo_LeftSliding mWD_FEN_LecteurVideo_LeftSliding;
	/**
	 * Video id shared by init and the BTN_MisePremierPlan click handler; it holds
	 * WDVarNonAllouee.ref until declarerGlobale assigns the received parameter.
	 */
	public WDObjet vWD_gIdVideo;

	public GWDFFEN_LecteurVideo() {
		this.vWD_gIdVideo = WDVarNonAllouee.ref;
	}

	/**
	 * Receives the window's opening parameters; exactly one, the video id, is expected.
	 */
	public void declarerGlobale(WDObjet[] parametres) {
		super.declarerGlobale(parametres);
		// A null array counts as zero parameters, so opening without arguments takes the error
		// branch instead of throwing.
		int length = parametres != null?parametres.length:0;
		if(length > 0) {
			this.vWD_gIdVideo = parametres[0];
		} else {
			// With no argument the id becomes null and the framework is told that 1 parameter was
			// expected but `length` were given.
			this.vWD_gIdVideo = null;
			super.erreurPassageParametreFenetre(length, 1);
		}

		// The global is registered under the name "gIdVideo" with the value as received; the
		// conversion on the next line runs afterwards.
		super.ajouterVariableGlobale("gIdVideo", this.vWD_gIdVideo);
		// Replaces the field with the parameter processed as parameter 1 of type string, so the
		// URL concatenations below work on a string value.
		this.vWD_gIdVideo = WDParametre.traiterParametre(this.vWD_gIdVideo, 1, false, WDParametre.TYPE_CHAINE);
	}

	public void init() {
		super.init();
		// The two sysMiseEnVeille calls run only on a real device and are skipped under the
		// Android simulator; the click handler of BTN_MisePremierPlan applies the same guard.
		if(!WDAPIVM.enModeSimulateurAndroid().getBoolean()) {
			WDAPIBatterie.sysMiseEnVeille(1, 0);
			WDAPIBatterie.sysMiseEnVeille(2, 0);
		}

		// Shows a French or English wait message chosen by WDChaineMultilangue before loading the
		// player, since the embedded page can take time to appear.
		WDAPIToast.toastAffiche(WDChaineMultilangue.getString("Patientez pendant le chargement de la vidéo", "Please wait during video loading..."), 0, 1, 1);
		this.mWD_HTM_Video.setValeur((new WDChaineU("https://www.youtube.com/embed/")).opPlus(this.vWD_gIdVideo).opPlus("?rel=0&cc_load_policy=0"));
	}

	/**
	 * When the application comes back to the foreground, the click code of BTN_MisePremierPlan
	 * runs and reloads the player, because deactivation emptied the control.
	 */
	public void activationApplication() {
		super.activationApplication();
		WDAPIVM.executeTraitement(this.mWD_BTN_MisePremierPlan, WDChamp.EVT_CLIC);
	}

	public void desactivationApplication() {
		super.desactivationApplication();
		// Emptying the HTML control unloads the embedded player while the application is in the
		// background; activationApplication restores it.
		this.mWD_HTM_Video.setValeur("");
	}

	/**
	 * Creates the control objects. initialiserObjet and init dereference these fields, so this
	 * must have run before either of them.
	 */
	protected void creerChamps() {
		this.mWD_HTM_Video = new GWDFFEN_LecteurVideo.GWDHTM_Video();
		this.mWD_BTN_Annuler = new GWDFFEN_LecteurVideo.GWDBTN_Annuler();
		this.mWD_BTN_Menu1 = new GWDFFEN_LecteurVideo.GWDBTN_Menu1();
		this.mWD_BTN_MisePremierPlan = new GWDFFEN_LecteurVideo.GWDBTN_MisePremierPlan();
		this.mWD_FEN_LecteurVideo_LeftSliding = new GWDFFEN_LecteurVideo.GWDFEN_LecteurVideo_LeftSliding();
	}

	public boolean isAvecAscenseurAuto() {
		return true;
	}

	public boolean isAvecBarreDeTitre() {
		return false;
	}

	public int getModeBarreSysteme() {
		return 1;
	}

	public boolean isMaximisee() {
		return true;
	}

	public int getModeActionBar() {
		return 0;
	}

	public String getNomGabarit() {
		return "190 Gensteel";
	}

	public boolean isThemeDark() {
		return false;
	}

	/**
	 * Sets the window's own properties, then initializes each control and registers it under its
	 * name. The sliding menu is attached at position 0, the same index the buttons use with
	 * fenCoulissanteVisible. terminerInitialisation comes last, after every control has been
	 * added.
	 */
	public void initialiserObjet() {
		super.setQuid(2815909124962909894L);
		super.setChecksum("813171373");
		super.setNom("FEN_LecteurVideo");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(0);
		super.setPositionInitiale(0, 0);
		// The window's initial size is 320 by 295; HTM_Video is sized relative to it.
		super.setTailleInitiale(320, 295);
		super.setTitre(WDChaineMultilangue.getString("Films Nollywood", "Nollywood Movies"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 6, 0, 1);
		this.activerEcoute();
		this.mWD_HTM_Video.initialiserObjet();
		super.ajouter("HTM_Video", this.mWD_HTM_Video);
		this.mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", this.mWD_BTN_Annuler);
		this.mWD_BTN_Menu1.initialiserObjet();
		super.ajouter("BTN_Menu1", this.mWD_BTN_Menu1);
		this.mWD_BTN_MisePremierPlan.initialiserObjet();
		super.ajouter("BTN_MisePremierPlan", this.mWD_BTN_MisePremierPlan);
		this.mWD_FEN_LecteurVideo_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(this.mWD_FEN_LecteurVideo_LeftSliding, 0);
		super.terminerInitialisation();
	}

	public void activerEcoute() {
	}

	/**
	 * Activity wrapper that resolves its window through the project singleton ms_Project, so it
	 * always returns the one shared FEN_LecteurVideo instance rather than creating a new one.
	 */
	public static class WDActiviteFenetre extends WDActivite {
		protected WDFenetre getFenetre() {
			return GWDPNollywood_TV.ms_Project.mWD_FEN_LecteurVideo;
		}
	}

	/**
	 * Back button: if sliding panel 0 is showing it only hides it; otherwise it leaves the player.
	 */
	class GWDBTN_Annuler extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LecteurVideo.this.getWDFenetreThis());
			super.setQuid(2815909124963040966L);
			super.setChecksum("810034260");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Annuler"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// A y position of -78 puts the button above the window's top edge at start.
			super.setPositionInitiale(177, -78);
			super.setTailleInitiale(106, 34);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(8);
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, super.creerPolice("Trebuchet MS", -11.0D, 0));
			super.setStyleLibelleSurvol(2960685, super.creerPolice("Trebuchet MS", -11.0D, 0));
			super.setStyleLibelleEnfonce(2960685, super.creerPolice("Trebuchet MS", -11.0D, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if(WDAPIFenetre.fenCoulissanteVisible(0).getBoolean()) {
				WDAPIFenetre.fenCoulissanteVisible(0, false);
			} else {
				// Opens the list window as a sibling before closing this one.
				WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_ListeVideo);
				WDAPIFenetre.ferme();
			}

		}
	}

	/**
	 * Menu button that flips the visibility of sliding panel 0: visible becomes hidden and hidden
	 * becomes visible.
	 */
	class GWDBTN_Menu1 extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LecteurVideo.this.getWDFenetreThis());
			super.setQuid(2815909124963106502L);
			super.setChecksum("810099796");
			super.setNom("BTN_Menu1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Menu", "Menu"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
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
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(137);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, super.creerPolice("Trebuchet MS", -11.0D, 0));
			super.setStyleLibelleSurvol(2960685, super.creerPolice("Trebuchet MS", -11.0D, 0));
			super.setStyleLibelleEnfonce(2960685, super.creerPolice("Trebuchet MS", -11.0D, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if(WDAPIFenetre.fenCoulissanteVisible(0).getBoolean()) {
				WDAPIFenetre.fenCoulissanteVisible(0, false);
			} else {
				WDAPIFenetre.fenCoulissanteVisible(0, true);
			}

		}
	}

	/**
	 * Button whose click code reloads the video. activationApplication also triggers this click
	 * programmatically.
	 */
	class GWDBTN_MisePremierPlan extends WDBouton {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LecteurVideo.this.getWDFenetreThis());
			super.setQuid(2915311195226267984L);
			super.setChecksum("832810118");
			super.setNom("BTN_MisePremierPlan");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("MisePremierPlan", "MisePremierPlan"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// A y position of -93 puts this button above the window's top edge.
			super.setPositionInitiale(323, -93);
			super.setTailleInitiale(160, 48);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, super.creerPolice("Verdana", -8.0D, 0));
			super.setStyleLibelleSurvol(2960685, super.creerPolice("Verdana", -8.0D, 0));
			super.setStyleLibelleEnfonce(2960685, super.creerPolice("Verdana", -8.0D, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int[]{1, 4, 1, 2, 2, 2, 1, 4, 1}, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		public void activerEcoute() {
			super.activerEcouteurClic();
		}

		/**
		 * Repeats init's guarded sysMiseEnVeille calls and URL construction but shows no toast, so
		 * reactivation reloads silently.
		 */
		public void clicSurBoutonGauche() {
			super.clicSurBoutonGauche();
			if(!WDAPIVM.enModeSimulateurAndroid().getBoolean()) {
				WDAPIBatterie.sysMiseEnVeille(1, 0);
				WDAPIBatterie.sysMiseEnVeille(2, 0);
			}

			// Reads the window's current vWD_gIdVideo at click time, so it uses the value
			// declarerGlobale stored.
			GWDFFEN_LecteurVideo.this.mWD_HTM_Video.setValeur((new WDChaineU("https://www.youtube.com/embed/")).opPlus(GWDFFEN_LecteurVideo.this.vWD_gIdVideo).opPlus("?rel=0&cc_load_policy=0"));
		}
	}

	/**
	 * Left sliding panel whose content is the internal window "FI_MenuGauche"; it is registered at
	 * index 0 by the outer initialiserObjet.
	 */
	class GWDFEN_LecteurVideo_LeftSliding extends WDSlidingMenu {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LecteurVideo.this.getWDFenetreThis());
			super.setFenetreInterne("FI_MenuGauche");
			super.setParamSlidingMenu(95, true, 0);
			super.terminerInitialisation();
		}
	}

	/**
	 * HTML control that displays the embedded player; its value is a URL set by init and the
	 * reload button, or "" after deactivation.
	 */
	class GWDHTM_Video extends WDChampHTML {
		public void initialiserObjet() {
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_LecteurVideo.this.getWDFenetreThis());
			super.setQuid(2815909124962975430L);
			super.setChecksum("809977388");
			super.setNom("HTM_Video");
			super.setType(23);
			super.setLibelle(WDChaineMultilangue.getString("HTML", "HTML"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			// Placed at (-1, -1) with size 322 by 296 inside a 320 by 295 window, it spans x from
			// -1 to 321 and y from -1 to 295, so it extends one pixel past the window's left, top
			// and right edges.
			super.setPositionInitiale(-1, -1);
			super.setTailleInitiale(322, 296);
			// Starts empty; nothing loads until init assigns the URL.
			super.setValeurInitiale(WDChaineMultilangue.getString("", ""));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			// Passes false to setSecuriteHTML for the embedded page.
			super.setSecuriteHTML(false);
			super.setParamZoom(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(0, super.creerPolice("MS Shell Dlg", -11.0D, 0), -1);
			super.setCadreExterieur(1, -1, -251658240, -218103808, 4, 4);
			this.activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listeners are enabled for this control, unlike the buttons, which enable click
		 * listening.
		 */
		public void activerEcoute() {
		}
	}
}

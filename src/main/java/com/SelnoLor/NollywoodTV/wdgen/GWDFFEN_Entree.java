/*
 * Defines a start-up window that, on init, starts a background image thread if none exists, waits,
 * opens the home window as a sister, and closes itself. Outside the simulator, it first asks a
 * global procedure to preload an interstitial ad. Nested classes build the window's labels, image,
 * buttons and a left sliding menu. initialiserObjet configures each of them, then registers it
 * with the window under its name. Three buttons act on the HFSQL file "video": one appends records
 * from a tab-separated text file, one rewrites three fields of every record in place, and one
 * shows the data directory listing and the record count.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIChaine;
import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIFichier;
import fr.pcsoft.wdjava.api.WDAPIHF;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.parcours.IWDParcours;
import fr.pcsoft.wdjava.core.parcours.chaine.WDParcoursSousChaine;
import fr.pcsoft.wdjava.core.parcours.hf.WDParcoursFichier;
import fr.pcsoft.wdjava.core.types.WDChaineA;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

@SuppressWarnings("unused")
public class GWDFFEN_Entree extends WDFenetre
{
	/**
	 * One field per control; creerChamps fills them and initialiserObjet configures and registers
	 * them, so they stay null between construction and creerChamps.
	 */
	public GWDBTN_Annuler	mWD_BTN_Annuler;
	public GWDBTN_Menu1	mWD_BTN_Menu1;
	public GWDBTN_SansNom1	mWD_BTN_SansNom1;
	public GWDBTN_Charger_Fichier_Txt	mWD_BTN_Charger_Fichier_Txt;
	public GWDBTN_Coder	mWD_BTN_Coder;
	public GWDIMG_SansNom1	mWD_IMG_SansNom1;
	public GWDLIB_SansNom1	mWD_LIB_SansNom1;
	public GWDLIB_SansNom2	mWD_LIB_SansNom2;
	/**
	 * Left sliding menu, registered at index 0 through ajouterSlidingMenu; the index 0 used by
	 * fenCoulissanteVisible in the Menu and Annuler handlers refers to it.
	 */
	public GWDFEN_Entree_LeftSliding	mWD_FEN_Entree_LeftSliding;

	/**
	 * Runs the base declaration first, then triggers the ad preload. The callback name
	 * "CallbackPub" and the ad id read from the project-wide GWDPNollywood_TV variable are passed
	 * through unchanged.
	 */
	public void declarerGlobale(WDObjet[] parametres)
	{
		super.declarerGlobale(parametres);
		 // The preload is skipped when the runtime reports simulator mode, so no ad call is made
		 // while testing in the simulator.
		 if(!WDAPIVM.enModeSimulateur().getBoolean()) 
         {
             GWDCPCOL_PubInterstitielV2.java_ChargeInterstitiel("CallbackPub", 
                               GWDPNollywood_TV.vWD_gsIdPubInterstitiel.getString());
         }
		
	}

	/**
	 * Window start-up sequence; once the base init has run, the window hands control to
	 * FEN_Accueil and closes, so it is only shown briefly.
	 */
	public void init()
	{
		super.init();
		// Global procedure called on every opening of this window, before the image thread check.
		GWDCPCOL_ProceduresGlobales.fWD_fonctionNotificationPersistante();
		
		// Starting the thread only when threadEtat reports it as nonexistent prevents a second
		// "RecupererImage" thread if this window is opened again while the first one is still
		// running.
		if(WDAPIThread.threadEtat("RecupererImage").opEgal(WDAPIThread.THREAD_INEXISTANT))
		{	
			// The thread runs the global procedure named in the string, with mode value 2 passed
			// to threadExecute.
			WDAPIThread.threadExecute("RecupererImage", 2, new WDChaineU("COL_ProcéduresGlobales.RecupererImageVideo"));
		}
		// Gives the runtime time with the value -500 before the next window opens, so the splash
		// content stays on screen meanwhile.
		WDAPIVM.multitache(-500);
		

		// The home window is opened as a sister before this window is closed, so a window is
		// already open when FEN_Entree goes away.
		WDAPIFenetre.ouvreSoeur(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);

		// Closes this same window through the project singleton rather than through this, which
		// relies on that singleton holding the current instance.
		WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_Entree);
	}

	/**
	 * Window-level listener hook; it is empty, so the window itself reacts to no events beyond
	 * what the base class sets up.
	 */
	public void activerEcoute()
	{
			
	}

	/**
	 * Instantiates every nested control; it must run before initialiserObjet, which dereferences
	 * these fields and would throw NullPointerException on a null one.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Annuler = new GWDBTN_Annuler();
		mWD_BTN_Menu1 = new GWDBTN_Menu1();
		mWD_BTN_SansNom1 = new GWDBTN_SansNom1();
		mWD_BTN_Charger_Fichier_Txt = new GWDBTN_Charger_Fichier_Txt();
		mWD_BTN_Coder = new GWDBTN_Coder();
		mWD_IMG_SansNom1 = new GWDIMG_SansNom1();
		mWD_LIB_SansNom1 = new GWDLIB_SansNom1();
		mWD_LIB_SansNom2 = new GWDLIB_SansNom2();
		mWD_FEN_Entree_LeftSliding = new GWDFEN_Entree_LeftSliding();

	}

	/**
	 * Configures the window's identity, size, title and style, then initialises and registers each
	 * child control, and ends with terminerInitialisation once every child is added.
	 */
	public void initialiserObjet()
	{
		// Identifier and checksum are fixed values passed to the framework; they are set before
		// the name and the rest of the properties.
		super.setQuid(2915575902609639213L);
		super.setChecksum("795124092");
		super.setNom("FEN_Entree");
		super.setType(1);

		super.setMenuContextuelSysteme();
			
		super.setNote(WDChaineMultilangue.getString("", ""));
		super.setCouleur(0);
		super.setCouleurFond(16777215);
		super.setPositionInitiale(0, 0);
		// Design size is 320 by 295; setTailleMax caps growth at 20000 in each direction, while -1
		// for the minimum size is passed as given.
		super.setTailleInitiale(320, 295);
		super.setTitre(WDChaineMultilangue.getString("Nollywood TV", "Nollywood TV"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		// Marks the window as persistent and enables GFI, both passed as flags to the base window.
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("", ""), 6, 0, 1);
		// Listener activation happens before any child is added, matching the order each child
		// uses within its own initialiserObjet.
		activerEcoute();
		// Each child is initialised before ajouter, so it is already configured with its name and
		// parent window when the window registers it.
		mWD_BTN_Annuler.initialiserObjet();
		super.ajouter("BTN_Annuler", mWD_BTN_Annuler);
		mWD_BTN_Menu1.initialiserObjet();
		super.ajouter("BTN_Menu1", mWD_BTN_Menu1);
		mWD_BTN_SansNom1.initialiserObjet();
		super.ajouter("BTN_SansNom1", mWD_BTN_SansNom1);
		mWD_BTN_Charger_Fichier_Txt.initialiserObjet();
		super.ajouter("BTN_Charger_Fichier_Txt", mWD_BTN_Charger_Fichier_Txt);
		mWD_BTN_Coder.initialiserObjet();
		super.ajouter("BTN_Coder", mWD_BTN_Coder);
		mWD_IMG_SansNom1.initialiserObjet();
		super.ajouter("IMG_SansNom1", mWD_IMG_SansNom1);
		mWD_LIB_SansNom1.initialiserObjet();
		super.ajouter("LIB_SansNom1", mWD_LIB_SansNom1);
		mWD_LIB_SansNom2.initialiserObjet();
		super.ajouter("LIB_SansNom2", mWD_LIB_SansNom2);
		// The sliding menu goes through ajouterSlidingMenu instead of ajouter, with index 0, the
		// same index the buttons toggle.
		mWD_FEN_Entree_LeftSliding.initialiserObjet();
		super.ajouterSlidingMenu(mWD_FEN_Entree_LeftSliding, 0);

		// Must stay last: every child and the sliding menu have to be registered before the window
		// finishes its initialisation.
		super.terminerInitialisation();
	}

	/**
	 * Action bar mode 0 is returned for this window.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	/**
	 * Reports the window as maximised, so the 320 by 295 design size is not what is shown on the
	 * device.
	 */
	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	/**
	 * No title bar is drawn, even though setTitre gives the window a title.
	 */
	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	/**
	 * System bar mode 1 is returned for this window.
	 */
	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	/**
	 * Automatic scrollbars are turned off for this window.
	 */
	@Override
	public boolean isAvecAscenseurAuto()
	{
		return false;
	}

	/**
	 * The light theme is used, since the dark theme flag is false.
	 */
	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * Template name reported to the framework for styling the window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "190 Gensteel";
	}

	/**
	 * Android activity bound to this window; the framework uses it to reach the window instance.
	 */
	static public class WDActiviteFenetre
		extends WDActivite
	{
		/**
		 * Returns the window held by the project singleton rather than a new one, so activity and
		 * project share the same FEN_Entree instance.
		 */
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNollywood_TV.ms_Project.mWD_FEN_Entree;
		}
	}

	/** 
	 * MENU GAUCHE
	*/ 
	class GWDFEN_Entree_LeftSliding extends WDSlidingMenu 
	{
		/**
		 * Binds the sliding menu to this window and loads the internal window "FI_MenuGauche" as
		 * its content.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setFenetreInterne("FI_MenuGauche");
			// Sliding menu parameters passed as 95, true and 0.
			super.setParamSlidingMenu(95, true, 0);

			super.terminerInitialisation();
		}

	}

	/** 
	 * Chargement en cours...
	 * Libellé
	*/ 
	class GWDLIB_SansNom2 extends WDLibelle 
	{
		/**
		 * Empty hook: the label listens to no events.
		 */
		public void activerEcoute()
		{
				
		}

		/**
		 * Configures the loading label; like every control here, it sets its parent window first
		 * and calls terminerInitialisation last.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915599941638414490L);
			super.setChecksum("888680613");
			super.setNom("LIB_SansNom2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			// Multilingual text: the first argument is the first language's text and the second is
			// the second language's text.
			super.setLibelle(WDChaineMultilangue.getString("Chargement en cours...", "Loading ..."));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 17);
			super.setTailleInitiale(316, 27);
			super.setPlan(0);
			super.setCadrageHorizontal(1);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Verdana", -9.0, 1), 3);
			super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
			activerEcoute();


			super.terminerInitialisation();
		}

	}

	/** 
	 * Libellé de copyright
	*/ 
	class GWDLIB_SansNom1 extends WDLibelle 
	{
		public void activerEcoute()
		{
				
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915578363634860898L);
			super.setChecksum("800817101");
			super.setNom("LIB_SansNom1");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0", "0")));
			super.setLibelle(WDChaineMultilangue.getString("© Anne Martin ", "© Anne Martin "));
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setEtatInitial(0);
			super.setPositionInitiale(105, 267);
			super.setTailleInitiale(213, 18);
			super.setPlan(0);
			super.setCadrageHorizontal(2);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(5, 1000, 1000, 1000, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215, -1, creerPolice("Verdana", -8.0, 0), 3);
			super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
			activerEcoute();


			super.terminerInitialisation();
		}

	}

	/** 
	 * Image
	*/ 
	class GWDIMG_SansNom1 extends WDChampImage 
	{
		/**
		 * Empty hook: the image has no event handler.
		 */
		public void activerEcoute()
		{
				
		}

		/**
		 * Configures the image that fills almost the whole 320 by 295 design area (316 by 291 at
		 * 2, 2) and shows the loading animation.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915577216872886909L);
			super.setChecksum("795113157");
			super.setNom("IMG_SansNom1");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("", ""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("", ""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale(2, 2);
			super.setTailleInitiale(316, 291);
			// The initial image value is a design-time path passed to both languages.
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Exe\\Loading2.gif", "D:\\Mes Projets Mobile\\Nollywood TV\\Exe\\Loading2.gif"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(10, 1000, 1000, 1000, 1000);
			super.setTransparence(1);
			super.setParamImage(8, 0, true, 100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			// Background loading is off, so the image is loaded while initialiserObjet runs.
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			// Animation parameters are passed with the first flag false, and
			// setAnimationInitiale(false) follows.
			super.setParamAnimation(false, 300, true, false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685, creerPolice("Verdana", -8.0, 0), -1);
			super.setCadreExterieur(1, -1, 14078672, 5657168, 4, 4);
			activerEcoute();


			super.terminerInitialisation();
		}

	}

	/** 
	 * Coder
	 * Bouton
	*/ 
	class GWDBTN_Coder extends WDBouton 
	{
		/**
		 * Registers the click listener; buttons do this, while labels and the image leave
		 * activerEcoute empty.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();		
		}

		/**
		 * Configures the "Coder" button at -70, -104, outside the 320 by 295 design area.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915575902610097965L);
			super.setChecksum("792314659");
			super.setNom("BTN_Coder");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Coder", "Coder"));
			super.setMenuContextuelSysteme();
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
			super.setAltitude(5);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int []{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();


			super.terminerInitialisation();
		}

		/**
		 * Walks every record of the "video" file and rewrites three fields of each record with the
		 * result of fWD_d applied to the field's current value.
		 */
		public void clicSurBoutonGauche()
		{
			// Declared outside the try so the finally block can end the scan even if pourTout or a
			// write throws.
			IWDParcours parcours = null;
			super.clicSurBoutonGauche();
			
			// Parcourt le fichier video et réencode chaque rubrique
			try 
			{
				// The third argument true is passed to pourTout along with the file and a null
				// search key.
				parcours = WDParcoursFichier.pourTout(WDAPIHF.getFichierSansCasseNiAccent("video"), null, true);
				
				
				// Each testParcours call moves to the next record, so the field reads and writes
				// below act on the current record.
				while (parcours.testParcours())
				{
					// Each field is read and overwritten on the current record only; nothing is
					// saved until hModifie is called.
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo").setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("titre").setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("titre")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("duree").setValeur(GWDCPCOL_ProceduresGlobales.fWD_d(WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("duree")));
					// Writes the three changed fields back to the current record before the loop
					// moves on. Without this call, the next record read would drop the changes.
					WDAPIHF.hModifie(WDAPIHF.getFichierSansCasseNiAccent("video"));
				}
			}
			finally
			{
				// The null check covers a failure inside pourTout, where no scan object was
				// created.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			// A "fin" message is shown only when the loop ends without an exception.
			WDAPIDialogue.info("fin");
		}
	}

	/** 
	 * Charger Fichier Txt
	 * Bouton
	*/ 
	class GWDBTN_Charger_Fichier_Txt extends WDBouton 
	{
		/**
		 * Registers the click listener for the text import.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();		
		}

		/**
		 * Configures the import button at 15, -105, also placed above the design area.
		 */
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915575902610032429L);
			super.setChecksum("792249123");
			super.setNom("BTN_Charger_Fichier_Txt");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Charger Fichier Txt", "Charger Fichier Txt"));
			super.setMenuContextuelSysteme();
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
			super.setStyleLibelleRepos(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int []{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();


			super.terminerInitialisation();
		}

		/**
		 * Reads "VideoFrEn.TXT" as a whole, splits it into lines and adds one "video" record per
		 * line.
		 */
		public void clicSurBoutonGauche()
		{
			IWDParcours parcours = null;
			super.clicSurBoutonGauche();
			// ANSI string buffer that receives the whole file content in a single read.
			WDObjet chaine = new WDChaineA();
			
			// The file is loaded in one piece before the split, so the full content is held in
			// memory.
			chaine.setValeur(WDAPIFichier.fChargeTexte("VideoFrEn.TXT"));
			
			// Chaque ligne du fichier : id, titre, durée et langue séparés par des tabulations
			try 
			{
				// Iterates over the substrings delimited by CR LF, passing option 2; each
				// substring becomes the loop variable.
				parcours = WDParcoursSousChaine.pourTout(new WDChaineU(), chaine.getString(), "\r\n", 2);
				
				
				while (parcours.testParcours())
				{
					// Fields are extracted by 1-based index. For the line
					// "12<TAB>Title<TAB>01:30<TAB>289", idvideo gets "12", titre "Title" and duree
					// "01:30".
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("idvideo").setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 1, new WDChaineU("	")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("titre").setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 2, new WDChaineU("	")));
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("duree").setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 3, new WDChaineU("	")));
					// Chooses the language: if the fourth field equals 289, "Fr" is stored, and
					// any other value, including a missing one, gives "En". In the same example
					// line, langue becomes "Fr".
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("langue").setValeur(WDAPIChaine.extraitChaine(parcours.getVariableParcours(), 4, new WDChaineU("	")).opEgal(289) ? (new WDChaineU("Fr")) : (new WDChaineU("En")));
					// Every imported record gets the same fixed type, "Nollywood", whatever the
					// line contains.
					WDAPIHF.getFichierSansCasseNiAccent("video").getRubriqueSansCasseNiAccent("type").setValeur("Nollywood");
					// hAjoute creates a new record from the values just set, so running the import
					// twice adds each line twice.
					WDAPIHF.hAjoute(WDAPIHF.getFichierSansCasseNiAccent("video"));
				}
			}
			finally
			{
				// Ends the substring scan whether the loop finished or threw.
				if (parcours != null)
				{
					parcours.finParcours();
				}
			}
			WDAPIDialogue.info("fin");
		}
	}

	/** 
	 * Boutondd
	 * Bouton
	*/ 
	class GWDBTN_SansNom1 extends WDBouton 
	{
		/**
		 * Registers the click listener for the diagnostic button.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();		
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915575902609901357L);
			super.setChecksum("792118051");
			super.setNom("BTN_SansNom1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Boutondd", "sssBouton"));
			super.setMenuContextuelSysteme();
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
			super.setAltitude(3);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Verdana", -8.0, 0));
			super.setStyleCadreRepos(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreSurvol(2, 15395562, 14078672, 5657168, 4, 4);
			super.setStyleCadreEnfonce(2, 15395562, 14078672, 5657168, 4, 4);
			super.setImageFond9Images(new int []{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10", "D:\\Mes Projets Mobile\\Nollywood TV\\Gensteel_Btn_Std.png?E5_A6_3NP_8_8_10_10"), 1, 0, 1, 6);
			activerEcoute();


			super.terminerInitialisation();
		}

		/**
		 * Shows two messages: the file listing of the data directory, then either the record count
		 * of "video" or the HFSQL error text.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			// Holds the count as a string; the -1 comparison below is done through opEgal on this
			// object.
			WDObjet nbEnr = new WDChaineU(); 
			
			// completeRep makes sure the directory ends with a separator before "*.*" is appended;
			// option 16 is passed to fListeFichier.
			WDAPIDialogue.info(WDAPIFichier.fListeFichier(WDAPIChaine.completeRep(WDAPIFichier.fRepDonnees().getString()).opPlus("*.*").getString(), new WDEntier(16)).getString());
			// hNbEnr returns -1 when the count fails, which selects the error branch below.
			nbEnr.setValeur(WDAPIHF.hNbEnr(WDAPIHF.getFichierSansCasseNiAccent("video")));
			
			
			
			// Example: for 42 records, "42" is shown; for -1, hErreur's message is shown.
			if ( nbEnr.opEgal(-1) ) 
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
	 * Menu
	 * Bouton
	*/ 
	class GWDBTN_Menu1 extends WDBouton 
	{
		/**
		 * Registers the click listener for the menu toggle.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();		
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915575902609835821L);
			super.setChecksum("792052515");
			super.setNom("BTN_Menu1");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Menu", "Menu"));
			super.setMenuContextuelSysteme();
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
			super.setAltitude(2);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(4);
			// Call letter 137 for this button, while the other buttons use 65535 or 8.
			super.setLettreAppel(137);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int []{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 1, 6);
			activerEcoute();


			super.terminerInitialisation();
		}

		/**
		 * Toggles the sliding menu: it hides the menu when visible and shows it otherwise.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Index 0 is the one the window registered with ajouterSlidingMenu, so this acts on
			// FI_MenuGauche.
			if (WDAPIFenetre.fenCoulissanteVisible(0).getBoolean())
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
	 * Annuler
	 * Bouton
	*/
	class GWDBTN_Annuler extends WDBouton
	{
		/**
		 * Registers the click listener for the cancel button.
		 */
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Entree.this.getWDFenetreThis());
			super.setQuid(2915575902609770285L);
			super.setChecksum("791986979");
			super.setNom("BTN_Annuler");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Annuler", "Annuler"));
			super.setMenuContextuelSysteme();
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
			super.setAltitude(1);
			super.setAncrageInitial(0, 1000, 1000, 1000, 1000);
			super.setNumTab(5);
			super.setLettreAppel(8);
			// Button type 3, the only value other than 0 among these buttons.
			super.setTypeBouton(3);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("", ""), 0, 2);
			super.setStyleLibelleRepos(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleSurvol(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleLibelleEnfonce(2960685, creerPolice("Trebuchet MS", -11.0, 0));
			super.setStyleCadreRepos(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreSurvol(2, 12566463, 11842740, 3421236, 4, 4);
			super.setStyleCadreEnfonce(2, 12566463, 11842740, 3421236, 4, 4);
			super.setImageFond9Images(new int []{ 1, 4, 1, 2, 2, 2, 1, 4, 1 }, 10, 10, 8, 8);
			super.setImageFond(WDChaineMultilangue.getString("", ""), 1, 0, 2, 1);
			activerEcoute();


			super.terminerInitialisation();
		}

		/**
		 * Two-step cancel: the first press hides the open sliding menu, and a press when it is
		 * hidden closes FEN_Accueil.
		 */
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();
			
			// Ferme d'abord le menu coulissant s'il est ouvert
			if (WDAPIFenetre.fenCoulissanteVisible(0).getBoolean())
			{
				WDAPIFenetre.fenCoulissanteVisible(0, false);
			}
			else
			{
				// Reached only when the sliding menu is hidden; it closes the home window through
				// the project singleton, not this window.
				WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_Accueil);
			}
		}
	}

}

/*
 * Builds an about-the-author screen of ten controls: two text labels, an ad banner, three buttons
 * and four clickable images. creerChamps constructs each control object, and the window's
 * initialiserObjet then configures them one by one and registers each under its name, so
 * creerChamps must run first. declarerGlobale fills vWD_gNomApk with the application identifier,
 * which the four image handlers append to a store-page address to build share or mail links. Every
 * link-opening handler passes its string to the system's associated application and shows the
 * runtime's error text in a dialog when the error flag is set afterwards. The close button shuts
 * the project-wide instance of this window.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.api.WDAPIDialogue;
import fr.pcsoft.wdjava.api.WDAPIDiversSTD;
import fr.pcsoft.wdjava.api.WDAPIFenetre;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.types.WDChaineMultilangue;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.bouton.WDBouton;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.image.WDChampImage;
import fr.pcsoft.wdjava.ui.champs.libelle.WDLibelle;
import fr.pcsoft.wdjava.ui.champs.pub.WDChampPub;

public class GWDFFEN_Auteur extends WDFenetre
{
	/**
	 * Each control field stays null until creerChamps assigns it, and initialiserObjet
	 * dereferences all of them.
	 */
	public GWDBTN_Fermer mWD_BTN_Fermer;
	public GWDBTN_Lien1 mWD_BTN_Lien1;
	public GWDBTN_MAIL mWD_BTN_MAIL;
	public GWDIMG_SansNom5 mWD_IMG_SansNom5;
	public GWDIMG_SansNom6 mWD_IMG_SansNom6;
	public GWDIMG_SansNom7 mWD_IMG_SansNom7;
	public GWDIMG_SansNom8 mWD_IMG_SansNom8;
	public GWDLIB_Partage mWD_LIB_Partage;
	public GWDLIB_dev2 mWD_LIB_dev2;
	public GWDPUB_SansNom1 mWD_PUB_SansNom1;
	/**
	 * Starts as the runtime's unallocated-variable reference and only becomes a string once
	 * declarerGlobale runs, so the share handlers that concatenate it depend on that call having
	 * happened first.
	 */
	public WDObjet vWD_gNomApk=WDVarNonAllouee.ref;

	/**
	 * Activity class for this screen. Instead of building its own window, it returns the
	 * FEN_Auteur instance held by the project object, so the activity and the close button act on
	 * the same window.
	 */
	public static class WDActiviteFenetre extends WDActivite
	{
		@Override
		protected WDFenetre getFenetre()
		{
			return GWDPNollywood_TV.ms_Project.mWD_FEN_Auteur;
		}
	}

	/**
	 * Allocates a fresh Unicode string for vWD_gNomApk on each call and then registers it in the
	 * window's globals; the parametres array is not read.
	 */
	@Override
	public void declarerGlobale(WDObjet[] parametres)
	{
		// Store identifier used in the share links
		vWD_gNomApk=new WDChaineU();
		vWD_gNomApk.setValeur("com.JaneSAMPLE.NollywoodTV");

		// The variable is registered without its vWD_ prefix, so lookups by name must use gNomApk.
		super.ajouterVariableGlobale("gNomApk",  vWD_gNomApk);
	}

	/**
	 * Button that opens a store search for the publisher's other applications; it has a caption in
	 * French and English and an image beside the text.
	 */
	class GWDBTN_Lien1 extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			// Base initialisation comes first and terminerInitialisation last, with every property
			// setter in between; each control below keeps the same order.
			super.initialiserObjet();
			// Binds the control to the enclosing window instance through the inner class's outer
			// reference.
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195581806l);
			super.setChecksum("761245905");
			super.setNom("BTN_Lien1");
			super.setType(4);
			// getString takes the French text first and the English text second.
			super.setLibelle(WDChaineMultilangue.getString("D\'autres Application de l\'auteur ...",	"Others Application of the author ..."));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 2, 310);
			super.setTailleInitiale(313, 45);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(1);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(1);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(true);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(6);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\BiosIcone2.png",	"D:\\Mes Projets Mobile\\Nollywood TV\\BiosIcone2.png"),0, 2);
			super.setStyleLibelleRepos(65535,creerPolice("Dax-Regular",-9.0,4));
			super.setStyleLibelleSurvol(65535,creerPolice("Dax-Regular",-9.0,4));
			super.setStyleLibelleEnfonce(65535,creerPolice("Dax-Regular",-9.0,4));
			super.setStyleCadreRepos(1,-1,131072,0,4,4);
			super.setStyleCadreSurvol(1,-1,131072,0,4,4);
			super.setStyleCadreEnfonce(1,-1,131072,0,4,4);
			super.setImageFond(WDChaineMultilangue.getString("",	""),1,0, 2,1);
			// Calling activerEcoute before terminerInitialisation is what installs the click
			// listener on this button.
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// The base click handling runs before the link is opened.
			super.clicSurBoutonGauche();

			// The outcome of the launch is read through the runtime's ErreurDetectee flag on the
			// next line rather than through a return value.
			WDAPIDiversSTD.lanceAppliAssociee("market://search?q=pub:Jane%20SAMPLE");
			// When the flag is set, erreurInfo supplies the message shown in an error dialog;
			// otherwise nothing is displayed.
			if(WDObjet.ErreurDetectee.getBoolean()==true)
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
	}


	/**
	 * Button whose own caption is the mail destination. It sits just above the Lien1 button (top
	 * 263 against 310) and shows no image.
	 */
	class GWDBTN_MAIL extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195712878l);
			super.setChecksum("761376977");
			super.setNom("BTN_MAIL");
			super.setType(4);
			// The caption is the same in both languages because the click handler builds the
			// mailto link from it.
			super.setLibelle(WDChaineMultilangue.getString("janesample@mail.example",	"janesample@mail.example"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 8, 263);
			super.setTailleInitiale(298, 31);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(3);
			super.setAncrageInitial(4, 1000, 1000, 500, 500);
			super.setNumTab(2);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(5);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",	""),0, 1);
			super.setStyleLibelleRepos(65535,creerPolice("Roboto Light",-9.0,4));
			super.setStyleLibelleSurvol(65535,creerPolice("Roboto Light",-9.0,4));
			super.setStyleLibelleEnfonce(65535,creerPolice("Roboto Light",-9.0,4));
			super.setStyleCadreRepos(1,-1,-1,12566463,4,4);
			super.setStyleCadreSurvol(1,-1,-1,12566463,4,4);
			super.setStyleCadreEnfonce(1,-1,-1,12566463,4,4);
			// These nine-part background parameters are repeated unchanged on BTN_Fermer.
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond(WDChaineMultilangue.getString("",	""),1,0, 1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			// getMoiMeme returns the control whose handler is running, which is this button.
			// Whatever its caption holds at click time follows the mailto: prefix, so caption X
			// yields mailto:X, and an empty caption leaves a bare mailto:.
			super.clicSurBoutonGauche();

			// The button label holds the address to write to
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("mailto:").opPlus(WDContexte.getMoiMeme().getLibelle()).getString());
			if(WDObjet.ErreurDetectee.getBoolean()==true)
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
	}


	/**
	 * Close button placed near the bottom: its top at 457 plus its height of 36 ends at 493,
	 * inside the window's 508 height.
	 */
	class GWDBTN_Fermer extends WDBouton
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195778414l);
			super.setChecksum("761442513");
			super.setNom("BTN_Fermer");
			super.setType(4);
			super.setLibelle(WDChaineMultilangue.getString("Fermer",	"Close"));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(true);
			super.setEtatInitial(0);
			super.setPositionInitiale( 98, 457);
			super.setTailleInitiale(127, 36);
			super.setPlan(0);
			super.setImageEtat(1);
			super.setImageFondEtat(5);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(4);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setNumTab(3);
			super.setLettreAppel(65535);
			super.setTypeBouton(0);
			super.setTypeActionPredefinie(0);
			super.setBoutonOnOff(false);
			super.setLibelleVAlign(1);
			super.setLibelleHAlign(1);
			super.setPresenceLibelle(true);
			super.setImage(WDChaineMultilangue.getString("",	""),0, 2);
			super.setStyleLibelleRepos(16777215,creerPolice("Dax-Regular",-12.0,1));
			super.setStyleLibelleSurvol(16777215,creerPolice("Dax-Regular",-12.0,1));
			super.setStyleLibelleEnfonce(16777215,creerPolice("Dax-Regular",-12.0,1));
			super.setStyleCadreRepos(2,3323903,1970608170,3473408,4,4);
			super.setStyleCadreSurvol(2,15255216,1970608170,3473408,4,4);
			super.setStyleCadreEnfonce(2,15653062,1970608170,3473408,4,4);
			super.setImageFond9Images(new int[]{1,4,1,2,2,2,1,4,1},10,10,8,8);
			super.setImageFond(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\80 Gold0100.png?E5_A6_3NP_8_8_10_10",	"D:\\Mes Projets Mobile\\Nollywood TV\\80 Gold0100.png?E5_A6_3NP_8_8_10_10"),1,0, 1,6);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Targets the window through the project-wide field, the same instance that
			// WDActiviteFenetre returns.
			WDAPIFenetre.ferme(GWDPNollywood_TV.ms_Project.mWD_FEN_Auteur);
		}
	}


	/**
	 * Static multi-line text block with CRLF line breaks in both language variants; its empty
	 * activerEcoute installs no listener.
	 */
	class GWDLIB_dev2 extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195647342l);
			super.setChecksum("761310985");
			super.setNom("LIB_dev2");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",	"0")));
			super.setLibelle(WDChaineMultilangue.getString("Con\u00e7u par Jane SAMPLE, \r\nD\u00e9veloppeur de Logiciel Windows && Android\r\nN\'h\u00e9sitez pas \u00e0 me contacter pour tout partenariat, sponsoring ou projet de d\u00e9veloppement.",	"Developed by Jane SAMPLE,\r\nDeveloper of Windows and Android Software \r\nDo not hesitate to contact us for partnership, sponsorship or development project."));
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setEtatInitial(0);
			super.setPositionInitiale( 11, 82);
			super.setTailleInitiale(300, 167);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(1);
			super.setTailleMin(0, 0);
			super.setTailleMax(134217727, 134217727);
			super.setVisibleInitial(true);
			super.setAltitude(2);
			super.setAncrageInitial(8, 1000, 1000, 500, 500);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(16777215,-1,creerPolice("Dax-Regular",-9.0,0),3);
			super.setCadreExterieur(1,-1,131072,0,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * Left empty, so the label ignores clicks.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * Ad banner 320 by 50, as wide as the window, placed between the Lien1 button (ending at 355)
	 * and the close button.
	 */
	class GWDPUB_SansNom1 extends WDChampPub
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195843950l);
			super.setChecksum("761548633");
			super.setNom("PUB_SansNom1");
			super.setType(93);
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setEtatInitial(0);
			super.setPositionInitiale( 2, 377);
			super.setTailleInitiale(320, 50);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setPlan(0);
			super.setAltitude(5);
			super.setAncrageInitial(8, 1000, 1000, 1000, 1000);
			super.setCadreExterieur(1,-1,-251658240,-218103808,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
		}

		/**
		 * The banner size is computed from the same 320 by 50 dimensions as the initial size, so
		 * changing one without the other makes them disagree.
		 */
		@Override
		public int getTailleBanniere()
		{
			return calculerTailleBanniere(320, 50);
		}
	}


	/**
	 * Caption placed at the left of the top row of four share icons, at x 2 and y 24.
	 */
	class GWDLIB_Partage extends WDLibelle
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195909486l);
			super.setChecksum("761573129");
			super.setNom("LIB_Partage");
			super.setType(3);
			super.setTypeSaisie(0);
			super.setMasqueSaisie(new WDChaineU(WDChaineMultilangue.getString("0",	"0")));
			super.setLibelle(WDChaineMultilangue.getString("Partage",	"Share"));
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setEtatInitial(0);
			super.setPositionInitiale( 2, 24);
			super.setTailleInitiale(84, 29);
			super.setPlan(0);
			super.setCadrageHorizontal(0);
			super.setCadrageVertical(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(6);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setEllipse(0);
			super.setPresenceLibelle(true);
			super.setStyleLibelle(65535,-1,creerPolice("Dax-Regular",-9.0,0),3);
			super.setCadreExterieur(1,-1,131072,0,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		/**
		 * No listener is installed, so the caption does not react to clicks.
		 */
		@Override
		public void activerEcoute()
		{
		}
	}


	/**
	 * First share icon on the top row. Clicking it opens a tweet composer whose url parameter is
	 * the store page of the application named by gNomApk.
	 */
	class GWDIMG_SansNom8 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072195975022l);
			super.setChecksum("761640945");
			super.setNom("IMG_SansNom8");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",	""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( 83, 13);
			super.setTailleInitiale(53, 41);
			// The initial value is the image file path, which is identical for both languages.
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\twitter.jpg",	"D:\\Mes Projets Mobile\\Nollywood TV\\twitter.jpg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(7);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice("Verdana",-8.0,0),-1);
			super.setCadreExterieur(1,-1,131072,0,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			// This listener is what makes the image act as a button, since the image control has
			// no other click handling here.
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// opPlus builds the link in three parts: the fixed tweet-intent address ending in id=,
			// the identifier from vWD_gNomApk, then the prefilled text and via parameters. For an
			// identifier X, the store part reads id=X and is directly followed by &text=.
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://twitter.com/intent/tweet/?url=https://play.google.com/store/apps/details?id=").opPlus(vWD_gNomApk).opPlus("&text=Je recommande cette application andro\u00efde que j\'ai aim\u00e9e&via=Andro\u00efde").getString());
			if(WDObjet.ErreurDetectee.getBoolean()==true)
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
	}


	/**
	 * Second share icon, 41 by 40 at x 144; it builds a Google share link around the store page.
	 */
	class GWDIMG_SansNom7 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072196040558l);
			super.setChecksum("761706481");
			super.setNom("IMG_SansNom7");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",	""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( 144, 14);
			super.setTailleInitiale(41, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\gplus.png", "D:\\Mes Projets Mobile\\Nollywood TV\\gplus.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(8);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice("Verdana",-8.0,0),-1);
			super.setCadreExterieur(1,-1,131072,0,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Same pattern as the first icon: a prefix ending in id=, the stored identifier, then
			// &hl=fr appended last.
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://plus.google.com/share?url=https://play.google.com/store/apps/details?id=").opPlus(vWD_gNomApk).opPlus("&hl=fr").getString());
			if(WDObjet.ErreurDetectee.getBoolean()==true)
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
	}


	/**
	 * Third share icon, targeting the Facebook sharer with the store page as its u parameter.
	 */
	class GWDIMG_SansNom6 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072196106094l);
			super.setChecksum("761772017");
			super.setNom("IMG_SansNom6");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",	""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( 204, 14);
			super.setTailleInitiale(41, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\facebook-logo.jpg",	"D:\\Mes Projets Mobile\\Nollywood TV\\facebook-logo.jpg"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(9);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice("Verdana",-8.0,0),-1);
			super.setCadreExterieur(1,-1,131072,0,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// Here the identifier is the final piece, so nothing follows it after id=.
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("https://www.facebook.com/sharer/sharer.php?u=https://play.google.com/store/apps/details?id=").opPlus(vWD_gNomApk).getString());
			if(WDObjet.ErreurDetectee.getBoolean()==true)
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
	}


	/**
	 * Rightmost icon at x 263 with width 41, ending at 304 inside the 320-wide window. Instead of
	 * a social site, it opens a mail draft with a fixed French subject and a body that ends in the
	 * store link.
	 */
	class GWDIMG_SansNom5 extends WDChampImage
	{
		@Override
		public void initialiserObjet()
		{
			super.initialiserObjet();
			super.setFenetre(GWDFFEN_Auteur.this.getWDFenetreThis());
			super.setQuid(2915573072196171630l);
			super.setChecksum("761837553");
			super.setNom("IMG_SansNom5");
			super.setType(30001);
			super.setLibelle(WDChaineMultilangue.getString("",	""));
			super.setMenuContextuelSysteme();
			super.setNote(WDChaineMultilangue.getString("",	""));
			super.setNavigable(false);
			super.setEtatInitial(0);
			super.setPositionInitiale( 263, 13);
			super.setTailleInitiale(41, 40);
			super.setValeurInitiale(WDChaineMultilangue.getString("D:\\Mes Projets Mobile\\Nollywood TV\\mail.png",	"D:\\Mes Projets Mobile\\Nollywood TV\\mail.png"));
			super.setPlan(0);
			super.setTailleMin(0, 0);
			super.setTailleMax(Integer.MAX_VALUE, Integer.MAX_VALUE);
			super.setVisibleInitial(true);
			super.setAltitude(10);
			super.setAncrageInitial(4, 1000, 1000, 500, 1000);
			super.setTransparence(1);
			super.setParamImage(6,0,true,100);
			super.setSymetrie(0);
			super.setZoneClicage(true);
			super.setPCodeMultitouch(false);
			super.setChargementEnTacheDeFond(false);
			super.setOrientationExif(false);
			super.setParamAnimation(false,300,true,false);
			super.setAnimationInitiale(false);
			super.setPresenceLibelle(false);
			super.setStyleLibelle(2960685,creerPolice("Verdana",-8.0,0),-1);
			super.setCadreExterieur(1,-1,131072,0,4,4);
			activerEcoute();
			super.terminerInitialisation();
		}

		@Override
		public void activerEcoute()
		{
			super.activerEcouteurClic();
		}

		@Override
		public void clicSurBoutonGauche()
		{
			super.clicSurBoutonGauche();

			// The mailto: has no recipient, leaving the address for the user to fill in; the
			// identifier is appended as the final characters of the body.
			WDAPIDiversSTD.lanceAppliAssociee(new WDChaineU("mailto:?subject=J\'ai aim\u00e9...&body=Je te recommande cette application andro\u00efde: https://play.google.com/store/apps/details?id=").opPlus(vWD_gNomApk).getString());
			if(WDObjet.ErreurDetectee.getBoolean()==true)
				WDAPIDialogue.erreur(WDAPIVM.erreurInfo().getString());
		}
	}

	/**
	 * Only constructs the control objects and sets no property. As inner classes they capture this
	 * window, which their initialiserObjet later uses through getWDFenetreThis.
	 */
	@Override
	protected void creerChamps()
	{
		mWD_BTN_Lien1 = new GWDBTN_Lien1();
		mWD_LIB_dev2 = new GWDLIB_dev2();
		mWD_BTN_MAIL = new GWDBTN_MAIL();
		mWD_BTN_Fermer = new GWDBTN_Fermer();
		mWD_PUB_SansNom1 = new GWDPUB_SansNom1();
		mWD_LIB_Partage = new GWDLIB_Partage();
		mWD_IMG_SansNom8 = new GWDIMG_SansNom8();
		mWD_IMG_SansNom7 = new GWDIMG_SansNom7();
		mWD_IMG_SansNom6 = new GWDIMG_SansNom6();
		mWD_IMG_SansNom5 = new GWDIMG_SansNom5();
	}

	/**
	 * Configures the window itself at 320 by 508 with a two-language title. It then calls each
	 * control's initialiserObjet before ajouter registers that control under the same name its
	 * setNom used, and finishes with terminerInitialisation once all ten are added.
	 */
	@Override
	public void initialiserObjet()
	{
		super.setQuid(2915573072195516270l);
		super.setChecksum("766578554");
		super.setNom("FEN_Auteur");
		super.setType(1);
		super.setMenuContextuelSysteme();
		super.setNote(WDChaineMultilangue.getString("",	""));
		super.setCouleur(0);
		super.setCouleurFond(3604607);
		super.setPositionInitiale(0, 0);
		super.setTailleInitiale(320, 508);
		super.setTitre(WDChaineMultilangue.getString("Auteur",	"Autor"));
		super.setTailleMin(-1, -1);
		super.setTailleMax(20000, 20000);
		super.setVisibleInitial(true);
		super.setPersistant(true);
		super.setGFI(true);
		super.setAnimationFenetre(0);
		super.setImageFond(WDChaineMultilangue.getString("",	""), 1, 0, 1);
		activerEcoute();

		// This sequence fixes the order in which controls are added; setNumTab separately gives
		// the three buttons the values 1, 2 and 3.
		mWD_BTN_Lien1.initialiserObjet();
		super.ajouter("BTN_Lien1", mWD_BTN_Lien1);
		mWD_LIB_dev2.initialiserObjet();
		super.ajouter("LIB_dev2", mWD_LIB_dev2);
		mWD_BTN_MAIL.initialiserObjet();
		super.ajouter("BTN_MAIL", mWD_BTN_MAIL);
		mWD_BTN_Fermer.initialiserObjet();
		super.ajouter("BTN_Fermer", mWD_BTN_Fermer);
		mWD_PUB_SansNom1.initialiserObjet();
		super.ajouter("PUB_SansNom1", mWD_PUB_SansNom1);
		mWD_LIB_Partage.initialiserObjet();
		super.ajouter("LIB_Partage", mWD_LIB_Partage);
		mWD_IMG_SansNom8.initialiserObjet();
		super.ajouter("IMG_SansNom8", mWD_IMG_SansNom8);
		mWD_IMG_SansNom7.initialiserObjet();
		super.ajouter("IMG_SansNom7", mWD_IMG_SansNom7);
		mWD_IMG_SansNom6.initialiserObjet();
		super.ajouter("IMG_SansNom6", mWD_IMG_SansNom6);
		mWD_IMG_SansNom5.initialiserObjet();
		super.ajouter("IMG_SansNom5", mWD_IMG_SansNom5);
		super.terminerInitialisation();
	}

	/**
	 * The window-level listener is empty, so all interaction lives in the control handlers.
	 */
	@Override
	public void activerEcoute()
	{
	}

	/**
	 * The overrides from here on are fixed answers queried by the runtime: a maximised window
	 * without a title bar, automatic scrolling and the non-dark theme.
	 */
	@Override
	public int getModeActionBar()
	{
		return 0;
	}

	@Override
	public boolean isMaximisee()
	{
		return true;
	}

	@Override
	public boolean isAvecBarreDeTitre()
	{
		return false;
	}

	@Override
	public int getModeBarreSysteme()
	{
		return 1;
	}

	@Override
	public boolean isAvecAscenseurAuto()
	{
		return true;
	}

	@Override
	public boolean isThemeDark()
	{
		return false;
	}

	/**
	 * An empty string means no template is named for this window.
	 */
	@Override
	public String getNomGabarit()
	{
		return "";
	}

}

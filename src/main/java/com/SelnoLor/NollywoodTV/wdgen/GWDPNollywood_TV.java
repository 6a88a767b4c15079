/*
 * Describes the Android application's project object. It registers five windows, one internal
 * window and one query, and it declares the drawable, database and font resources along with four
 * global variables. A static block builds the single instance in ms_Project when the class loads
 * and applies its analysis, file-mode and procedure-collection settings. The nested launcher then
 * runs startup in two steps: init calls the static InitProjet helper, and run opens the splash
 * window. The initProjet override fills the globals, picks the interface language and starts a
 * background image thread.
 */
package com.SelnoLor.NollywoodTV.wdgen;

import com.SelnoLor.NollywoodTV.R;
import fr.pcsoft.wdjava.api.WDAPIThread;
import fr.pcsoft.wdjava.api.WDAPIVM;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.WDVarNonAllouee;
import fr.pcsoft.wdjava.core.application.WDAbstractLanceur;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

@SuppressWarnings("all")
public class GWDPNollywood_TV extends WDProjet
{
	/**
	 * The four globals start as the shared unallocated placeholder, and only initProjet replaces
	 * them with typed values, so a read before that returns the placeholder.
	 */
	public static WDObjet vWD_gsIdPubInterstitiel = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnLimiteClicPub = WDVarNonAllouee.ref;
	public static WDObjet vWD_gbResultatChargementPub = WDVarNonAllouee.ref;
	public static WDObjet vWD_gnCompteurClicPub = WDVarNonAllouee.ref;

	/**
	 * This is the single project instance, assigned in the static block at the end of the class,
	 * and both launcher methods reach the project through it.
	 */
	public static GWDPNollywood_TV ms_Project ;

	/**
	 * WDLanceur.init calls this method. Calling a static method first initializes the class, so
	 * the static block has already assigned ms_Project before this line uses it.
	 */
	static void GWDPNollywood_TV_InitProjet()
	{
		ms_Project.initialiserProjet("Nollywood TV","Application Android",null);
	}

	public static class WDLanceur extends WDAbstractLanceur
	{
		@java.lang.Override
		public void init()
		{
			// Runs before run, so the project is initialised before the start window is opened.
			GWDPNollywood_TV.GWDPNollywood_TV_InitProjet();
		}

		@java.lang.Override
		public void run()
		{
			// The start window is the splash FEN_Entree, which opens FEN_Accueil at the end of its init.
			GWDPNollywood_TV.ms_Project.lancerProjet("FEN_Entree");
		}
	}

	public GWDPNollywood_TV()
	{
		// Instance field initializers for the window objects run right after super() returns, so
		// the objects passed to ajouterFenetre below already exist.
		super();
		ajouterFenetre("FEN_ListeVideo", mWD_FEN_ListeVideo);
		ajouterFenetre("FEN_LecteurVideo", mWD_FEN_LecteurVideo);
		ajouterFenetre("FEN_Accueil", mWD_FEN_Accueil);
		ajouterFenetre("FEN_Entree", mWD_FEN_Entree);
		ajouterFenetre("FEN_Auteur", mWD_FEN_Auteur);
		// The internal window is registered by name only, although a GWDFIFI_MenuGauche object is
		// also created as a field.
		ajouterFenetreInterne("FI_MenuGauche");
		ajouterRequeteWDR(new GWDRREQ_VideoSelonLangue());
	}

	@java.lang.Override
	public void initProjet()
	{
		// Each global is created, given its value, then registered under its source-language name
		// so framework code can look it up by that string.
		vWD_gsIdPubInterstitiel = new WDChaineU();
		vWD_gsIdPubInterstitiel.setValeur("ca-app-pub-0000000000000000/0000000000");
		super.ajouterVariableGlobale("gsIdPubInterstitiel", vWD_gsIdPubInterstitiel);
		vWD_gnLimiteClicPub = new WDEntier();
		// The click limit is 3, while gnCompteurClicPub below gets no explicit value and keeps its
		// type's default.
		vWD_gnLimiteClicPub.setValeur(3);
		super.ajouterVariableGlobale("gnLimiteClicPub", vWD_gnLimiteClicPub);
		vWD_gbResultatChargementPub = new WDBooleen();
		super.ajouterVariableGlobale("gbResultatChargementPub", vWD_gbResultatChargementPub);
		// The load-result flag is forced to true only in the simulator; on a device it keeps the
		// WDBooleen default until other code sets it.
		if ( WDAPIVM.enModeSimulateur().getBoolean() )
		{
			vWD_gbResultatChargementPub.setValeur(true);
		}
		vWD_gnCompteurClicPub = new WDEntier();
		super.ajouterVariableGlobale("gnCompteurClicPub", vWD_gnCompteurClicPub);
		// This test differs from the one above, because under the Android simulator the whole
		// language choice is skipped and the current nation is left unchanged. For example, a
		// system language of "fr" selects French, while "en" or "de" selects English.
		if ( !WDAPIVM.enModeSimulateurAndroid().getBoolean() )
		{
			// French for a French system language, English otherwise
			WDObjet langueSysteme = new WDChaineU(GWDCPCOL_Java.LangueSystem());
			if ( langueSysteme.opEgal("fr") )
			{
				WDAPIVM.nation(WDAPIVM.NATION_FRANCAIS);
			}
			else
			{
				WDAPIVM.nation(WDAPIVM.NATION_ANGLAIS);
			}
		}
		// The notification procedure runs to completion before the thread below is started.
		GWDCPCOL_ProceduresGlobales.fWD_fonctionNotificationPersistante();
		// The thread named "RecupererImage" runs a global procedure given by its source name, with
		// the accented collection name, rather than by the Java class name.
		WDAPIThread.threadExecute("RecupererImage", 2, new  WDChaineU ("COL_Proc\u00e9duresGlobales.RecupererImageVideo")  );
	}

	@java.lang.Override
	public String getVersionApplication()
	{
		return "1.0.1.0";
	}

	@java.lang.Override
	public String getNomAPK()
	{
		return "Nollywood TV";
	}

	@java.lang.Override
	public int getIdNomApplication()
	{
		return R.string.app_name;
	}

	@java.lang.Override
	public boolean isModeAnsi()
	{
		return false;
	}

	@java.lang.Override
	public String getPackageRacine()
	{
		return "com.example.NollywoodTV";
	}

	@java.lang.Override
	public int getIdIconeApplication()
	{
		return R.drawable.i_c_o_n_e________1;
	}

	@java.lang.Override
	public String getIdentifiantAdMob()
	{
		return "ca-app-pub-0000000000000000/1111111111";
	}

	@java.lang.Override
	public boolean isActiveThemeMaterialDesign()
	{
		return false;
	}

	@java.lang.Override
	protected void declarerRessources()
	{
		// Each entry pairs a project file path with the generated Android resource id used for it,
		// and any suffix after '?' is kept exactly as written.
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\GENSTEEL_SELECT.PNG?E5_3NP_4_4_4_4", R.drawable.gensteel_select_26_np3_4_4_4_4_selector,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\GENSTEEL_ROLLOVER.PNG", R.drawable.gensteel_rollover_25,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\GENSTEEL_BREAK.PNG", R.drawable.gensteel_break_24,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\ACTUALI_PETIT.PNG", R.drawable.actuali_petit_23,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\EXE\\LOADING2.GIF", R.drawable.loading2_22,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\TWITTER.JPG", R.drawable.twitter_21,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\MAIL.PNG", R.drawable.mail_20,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\GPLUS.PNG", R.drawable.gplus_19,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\FACEBOOK-LOGO.JPG", R.drawable.facebook_logo_18,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\BIOSICONE2.PNG", R.drawable.biosicone2_17,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\80 GOLD0100.PNG?E5_A6_3NP_8_8_10_10", R.drawable.a0_gold0100_16_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\MENU.PNG", R.drawable.menu_15,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\GENSTEEL_BTN_STD.PNG?E5_A6_3NP_8_8_10_10", R.drawable.gensteel_btn_std_14_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\ENTRER.PNG?E5", R.drawable.entrer_13_selector,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\DONNEE\\LOGO512.PNG", R.drawable.logo512_12,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\100 ACTIVOSX0100.PNG?E5_A6_3NP_8_8_10_10", R.drawable.a00_activosx0100_11_np3_8_8_10_10_selector_anim,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\VIDEO.PNG", R.drawable.video_10,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\IMAGE.PNG?E5", R.drawable.image_9_selector,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\FRANCE.PNG", R.drawable.france_8,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\BIOSICONE1.PNG", R.drawable.biosicone1_7,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\BIOSFERMER6.PNG", R.drawable.biosfermer6_6,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\BIOSACCEUIL3.PNG", R.drawable.biosacceuil3_5,"");
		super.ajouterFichierAssocie("D:\\MES PROJETS MOBILE\\NOLLYWOOD TV\\ANGLAIS.PNG", R.drawable.anglais_4,"");
		// The database is the only entry taken from res/raw and the only one with a non-empty
		// third argument, a destination path under the ##BDD## token.
		super.ajouterFichierAssocie("Video.db", R.raw.video_3, "##BDD##/Video.db");
		// Registers a custom font under its name, backed by the bundled font file.
		super.ajouterPolicePerso("Dax-Regular", "biosdax_regular_4.ttf");
	}

	public GWDFFEN_ListeVideo mWD_FEN_ListeVideo = new GWDFFEN_ListeVideo();
	public GWDFFEN_LecteurVideo mWD_FEN_LecteurVideo = new GWDFFEN_LecteurVideo();
	public GWDFFEN_Accueil mWD_FEN_Accueil = new GWDFFEN_Accueil();
	public GWDFFEN_Entree mWD_FEN_Entree = new GWDFFEN_Entree();
	public GWDFFEN_Auteur mWD_FEN_Auteur = new GWDFFEN_Auteur();
	public GWDFIFI_MenuGauche mWD_FI_MenuGauche = new GWDFIFI_MenuGauche();
	static
	{
		// Runs once when the class loads, so the instance exists before the setters below and
		// before either launcher method uses it.
		ms_Project = new com.SelnoLor.NollywoodTV.wdgen.GWDPNollywood_TV();
		ms_Project.setLangueProjet(new int[] { 1, 2 }, new int[] { 0, 0 }, 2);
		ms_Project.setNomAnalyseProjet("nollywood_film_nigerian_en_francais1");
		ms_Project.setModeGestionFichier(true);
		ms_Project.setCreationAutomatiqueFichierDonnees(false);
		// Two of these three collection names are the classes whose static members initProjet
		// calls.
		ms_Project.setNomCollectionProcedure(new String[] { "GWDCPCOL_ProceduresGlobales", "GWDCPCOL_Java", "GWDCPCOL_PubInterstitielV2" });
	}
}

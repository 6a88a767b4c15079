/*
 * Decides whether to show a Google Mobile Ads interstitial before opening a child and/or sibling
 * window, then opens those windows with up to three parameters. fWD_ouvreFenetreEtPub reads the
 * shared ready flag vWD_gbResultatChargementPub; when it is true outside the simulator,
 * java_AfficheInterstitiel shows the ad and the windows open later, when onAdClosed sends
 * "PubFermer" through CallbackPub into fWD_callbackPub and on to fWD_sousCodeOuvrirFenetre.
 * Otherwise the windows open at once. After each show attempt java_ChargeInterstitiel loads a
 * fresh ad, and its listener reports "PubCharger" or "PubNonCharger" through the same callback,
 * which sets the flag.
 */
package com.SelnoLor.NollywoodTV.wdgen;

@SuppressWarnings("all") 
class GWDCPCOL_PubInterstitielV2 extends fr.pcsoft.wdjava.core.application.WDCollProcAndroid {

    
    /**
     * Shared ad object, replaced by a new instance on every java_ChargeInterstitiel call;
     * java_AfficheInterstitiel shows whatever instance it holds at that moment.
     */
    public static com.google.android.gms.ads.InterstitialAd interstitial;
    
    /**
     * Starts loading a fresh interstitial and reports the outcome to the WL procedure named by
     * Callback as "PubCharger" or "PubNonCharger". fWD_callbackPub turns that outcome into the
     * ready flag, which stays false while the fresh ad loads.
     */
    public static void java_ChargeInterstitiel(final String Callback, final String AdUnit) {
    	
    		
    		  //create interstitial ad object   	  
    		  GWDCPCOL_PubInterstitielV2.interstitial = new com.google.android.gms.ads.InterstitialAd(getActiviteEnCours());

    		  // set the ad unit ID 
    		  GWDCPCOL_PubInterstitielV2.interstitial.setAdUnitId(AdUnit);
		  
    	  	  // listening the events of ad. 
    	  	  GWDCPCOL_PubInterstitielV2.interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
    	
    		  // Callback is the WL procedure name; every call shown here passes "CallbackPub", so
    		  // this lands in fWD_callbackPub and sets the ready flag to true.
    		  @Override
    		  public void onAdLoaded() {
		
    			  fr.pcsoft.wdjava.core.application.WDCollProc.appelProcedureWL(Callback,"PubCharger");
   				  }
    		  // The error code is dropped, so every kind of load failure looks the same to WL: the
    		  // flag stays false until a later reload succeeds.
    		  @Override
    		  public void onAdFailedToLoad(int errorcode) {
    			  //used for advertisement not get loaded 
    	  
    			  fr.pcsoft.wdjava.core.application.WDCollProc.appelProcedureWL(Callback,"PubNonCharger");

    		  }
    	  	  });
    	 
    	  	  // load interstitial ad  
    	  	  com.google.android.gms.ads.AdRequest adRequest = new com.google.android.gms.ads.AdRequest.Builder().build();
    	  	  // While this is false, fWD_ouvreFenetreEtPub takes its no-ad branch and opens
    	  	  // windows directly.
    	  	  GWDPNollywood_TV.vWD_gbResultatChargementPub.setValeur(false);

    	  	  GWDCPCOL_PubInterstitielV2.interstitial.loadAd(adRequest);

    	  }
    
    
    
    
    /**
     * Full form of CallbackPub, reached both from the ad listeners and from the shorter overloads
     * below. Only the first three arguments are coerced to strings. Param1 to Param3 are passed on
     * untouched, and any event name other than the three tested is ignored.
     */
    public static void fWD_callbackPub(fr.pcsoft.wdjava.core.WDObjet r_Event,fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur,final fr.pcsoft.wdjava.core.WDObjet r_Param1,final fr.pcsoft.wdjava.core.WDObjet r_Param2,final fr.pcsoft.wdjava.core.WDObjet r_Param3){
     // Paired with finExecProcGlobale in the finally block, so the WL procedure frame is closed
     // even if a window fails to open.
     initExecProcGlobale("CallbackPub");
      try {
        r_Event=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(r_Event,1,false,fr.pcsoft.wdjava.core.application.WDParametre.TYPE_CHAINE);
        r_FenetreFille=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(r_FenetreFille,2,false,fr.pcsoft.wdjava.core.application.WDParametre.TYPE_CHAINE);
        r_FenetreSoeur=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(r_FenetreSoeur,3,false,fr.pcsoft.wdjava.core.application.WDParametre.TYPE_CHAINE);
        // These literals must match the strings sent by the listeners in java_ChargeInterstitiel
        // and java_AfficheInterstitiel exactly.
        if(r_Event.opEgal("PubCharger")){
          GWDPNollywood_TV.vWD_gbResultatChargementPub.setValeur(true);
        }
        else if(r_Event.opEgal("PubNonCharger")){
          GWDPNollywood_TV.vWD_gbResultatChargementPub.setValeur(false);
        }
        else if(r_Event.opEgal("PubFermer")){
          // Deferred window opening after the ad closes. The arguments are reordered to parameters
          // first, then windows, to match the fWD_sousCodeOuvrirFenetre signature.
          fWD_sousCodeOuvrirFenetre(r_Param1,r_Param2,r_Param3,r_FenetreFille,r_FenetreSoeur);
        }
      }
      finally {
        finExecProcGlobale();
      }
    }
    
    
    /**
     * Each shorter overload fills the missing trailing argument with an empty string and chains to
     * the next longer one. An empty string means "not given" to fWD_sousCodeOuvrirFenetre.
     */
    public static void fWD_callbackPub(final fr.pcsoft.wdjava.core.WDObjet r_Event,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur,final fr.pcsoft.wdjava.core.WDObjet r_Param1,final fr.pcsoft.wdjava.core.WDObjet r_Param2){
      fWD_callbackPub(r_Event,r_FenetreFille,r_FenetreSoeur,r_Param1,r_Param2,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_callbackPub(final fr.pcsoft.wdjava.core.WDObjet r_Event,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur,final fr.pcsoft.wdjava.core.WDObjet r_Param1){
      fWD_callbackPub(r_Event,r_FenetreFille,r_FenetreSoeur,r_Param1,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_callbackPub(final fr.pcsoft.wdjava.core.WDObjet r_Event,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur){
      fWD_callbackPub(r_Event,r_FenetreFille,r_FenetreSoeur,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_callbackPub(final fr.pcsoft.wdjava.core.WDObjet r_Event,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille){
      fWD_callbackPub(r_Event,r_FenetreFille,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    /**
     * With only an event, both window names are empty, so even "PubFermer" opens nothing.
     */
    public static void fWD_callbackPub(final fr.pcsoft.wdjava.core.WDObjet r_Event){
      fWD_callbackPub(r_Event,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    
    
    
    
    /**
     * Replaces the loading listener with one that only handles closing. It needs interstitial to
     * be non-null, which the caller ensures only indirectly: the ready flag is set true only after
     * a load created and filled it. All values are passed as strings and come back to WL as
     * strings.
     */
    private static void java_AfficheInterstitiel(final String Callback,final String FenetreFille,final String FenetreSoeur,final String Param1,final String Param2,final String Param3) {
    	
    		
    		  
  		  

    	  	  // listening the events of ad. Here
    	  	  // onAdClosed notifies the callback
    	  	  // so that the windows are opened once
    	  	  // the advertisement is closed.
    	  	  GWDCPCOL_PubInterstitielV2.interstitial.setAdListener(new com.google.android.gms.ads.AdListener() {
    		  @Override
    		  public void onAdClosed() {
   	
    			  // The argument order (event, child, sibling, Param1 to Param3) matches the
    			  // fWD_callbackPub parameter order.
    			  fr.pcsoft.wdjava.core.application.WDCollProc.appelProcedureWL(Callback,"PubFermer",FenetreFille,FenetreSoeur,Param1,Param2,Param3);

    		  }
    	  	  });

    	  	  // display interstitial add on mobile
    	  	  //screen.
    	  	  GWDCPCOL_PubInterstitielV2.interstitial.show();

    	  }
    
    
    
    
    /**
     * When r_PubObligatoire is true, an ad is shown whenever one is ready. When it is false, a
     * shared click counter gates the ad. Example with vWD_gnLimiteClicPub at 3: calls 1 and 2 open
     * the windows directly, and call 3 reaches 3, resets the counter to 0 and takes the ad path.
     */
    public static void fWD_ouvreFenetreEtPub(fr.pcsoft.wdjava.core.WDObjet r_PubObligatoire,fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur,final fr.pcsoft.wdjava.core.WDObjet r_Param1,final fr.pcsoft.wdjava.core.WDObjet r_Param2,final fr.pcsoft.wdjava.core.WDObjet r_Param3){
     initExecProcGlobale("OuvreFenetreEtPub");
      try {
        // Only the flag and the two window names are coerced; Param1 to Param3 keep their WL types
        // until getString().
        r_PubObligatoire=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(r_PubObligatoire,1,false,fr.pcsoft.wdjava.core.application.WDParametre.TYPE_BOOLEEN);
        r_FenetreFille=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(r_FenetreFille,2,false,fr.pcsoft.wdjava.core.application.WDParametre.TYPE_CHAINE);
        r_FenetreSoeur=fr.pcsoft.wdjava.core.application.WDParametre.traiterParametre(r_FenetreSoeur,3,false,fr.pcsoft.wdjava.core.application.WDParametre.TYPE_CHAINE);
        if(r_PubObligatoire.opEgal(true)) {
          if(GWDPNollywood_TV.vWD_gbResultatChargementPub.opEgal(true)){
            // In the simulator no ad library call is made; a trace stands in for the ad and the
            // windows open immediately.
            if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean()){
          
              java_AfficheInterstitiel("CallbackPub", r_FenetreFille.getString(),r_FenetreSoeur.getString(),r_Param1.getString(),r_Param2.getString(),r_Param3.getString());

            }
            else {
              fr.pcsoft.wdjava.api.WDAPITrace.trace("Affichage Pub Interstitiel");
              fWD_sousCodeOuvrirFenetre(r_Param1,r_Param2,r_Param3,r_FenetreFille,r_FenetreSoeur);
            }
          }
          else {
            fWD_sousCodeOuvrirFenetre(r_Param1,r_Param2,r_Param3,r_FenetreFille,r_FenetreSoeur);
          }
          // The reload runs after every mandatory call, even when no ad was ready, so a failed
          // load is retried here. It creates a new object, so the ad just shown keeps its own
          // close listener.
          if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean()){
            java_ChargeInterstitiel("CallbackPub",GWDPNollywood_TV.vWD_gsIdPubInterstitiel.getString());
          }
        }
        else {
          // The counter persists across calls because it is a project-level global.
          GWDPNollywood_TV.vWD_gnCompteurClicPub.opInc();
          // The counter is reset even when no ad turns out to be ready, so a missed chance waits a
          // full cycle before the next try.
          if(GWDPNollywood_TV.vWD_gnCompteurClicPub.opSupEgal(GWDPNollywood_TV.vWD_gnLimiteClicPub)){
            GWDPNollywood_TV.vWD_gnCompteurClicPub.setValeur(0);
            if(GWDPNollywood_TV.vWD_gbResultatChargementPub.opEgal(true)){
              if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean()){
          
                java_AfficheInterstitiel("CallbackPub", r_FenetreFille.getString(),r_FenetreSoeur.getString(),r_Param1.getString(),r_Param2.getString(),r_Param3.getString());

              }
              else {
                fr.pcsoft.wdjava.api.WDAPITrace.trace("Affichage Pub Interstitiel");
                fWD_sousCodeOuvrirFenetre(r_Param1,r_Param2,r_Param3,r_FenetreFille,r_FenetreSoeur);
              }
            }
            else {
              fWD_sousCodeOuvrirFenetre(r_Param1,r_Param2,r_Param3,r_FenetreFille,r_FenetreSoeur);
            }
            if(!fr.pcsoft.wdjava.api.WDAPIVM.enModeSimulateur().getBoolean()){
              java_ChargeInterstitiel("CallbackPub",GWDPNollywood_TV.vWD_gsIdPubInterstitiel.getString());
            }
          }
          else {
            // Below the limit nothing is reloaded; the current ad, if any, stays ready for later.
            fWD_sousCodeOuvrirFenetre(r_Param1,r_Param2,r_Param3,r_FenetreFille,r_FenetreSoeur);
          }
        }
      }
      finally {
        finExecProcGlobale();
      }
    }
    
    
    public static void fWD_ouvreFenetreEtPub(final fr.pcsoft.wdjava.core.WDObjet r_PubObligatoire,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur,final fr.pcsoft.wdjava.core.WDObjet r_Param1,final fr.pcsoft.wdjava.core.WDObjet r_Param2){
      fWD_ouvreFenetreEtPub(r_PubObligatoire,r_FenetreFille,r_FenetreSoeur,r_Param1,r_Param2,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_ouvreFenetreEtPub(final fr.pcsoft.wdjava.core.WDObjet r_PubObligatoire,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur,final fr.pcsoft.wdjava.core.WDObjet r_Param1){
      fWD_ouvreFenetreEtPub(r_PubObligatoire,r_FenetreFille,r_FenetreSoeur,r_Param1,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_ouvreFenetreEtPub(final fr.pcsoft.wdjava.core.WDObjet r_PubObligatoire,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur){
      fWD_ouvreFenetreEtPub(r_PubObligatoire,r_FenetreFille,r_FenetreSoeur,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_ouvreFenetreEtPub(final fr.pcsoft.wdjava.core.WDObjet r_PubObligatoire,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille){
      fWD_ouvreFenetreEtPub(r_PubObligatoire,r_FenetreFille,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    public static void fWD_ouvreFenetreEtPub(final fr.pcsoft.wdjava.core.WDObjet r_PubObligatoire){
      fWD_ouvreFenetreEtPub(r_PubObligatoire,new fr.pcsoft.wdjava.core.types.WDChaineU(""));
    }
    /**
     * The no-argument form uses the counter path with no windows, so it only advances the counter
     * and may show an ad.
     */
    public static void fWD_ouvreFenetreEtPub(){
      fWD_ouvreFenetreEtPub(new fr.pcsoft.wdjava.core.types.WDBooleen(false));
    }
    
    
    
    /**
     * Passes only the leading non-empty parameters, in four cases: none, Param1, Param1 and
     * Param2, or all three. Combinations with a gap, such as an empty Param1 with Param2 set,
     * match no case and open nothing.
     */
    public static void fWD_sousCodeOuvrirFenetre(final fr.pcsoft.wdjava.core.WDObjet r_Param1,final fr.pcsoft.wdjava.core.WDObjet r_Param2,final fr.pcsoft.wdjava.core.WDObjet r_Param3,final fr.pcsoft.wdjava.core.WDObjet r_FenetreFille,final fr.pcsoft.wdjava.core.WDObjet r_FenetreSoeur){
     initExecProcGlobale("SousCodeOuvrirFenetre");
      try {
        // Example: Param1 "5" with Param2 and Param3 empty fails this test and matches the next
        // block, which passes one parameter.
        if(r_Param1.opEgal("")&r_Param2.opEgal("")&r_Param3.opEgal("")){
          // The child and the sibling are independent; both open when both names are given.
          if(r_FenetreFille.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(r_FenetreFille);
          }
          if(r_FenetreSoeur.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(r_FenetreSoeur);
          }
        }
        if(r_Param1.opDiff("") & r_Param2.opEgal("")&r_Param3.opEgal("")){
          if(r_FenetreFille.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(r_FenetreFille,new fr.pcsoft.wdjava.core.WDObjet[] {r_Param1});
          }
          if(r_FenetreSoeur.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(r_FenetreSoeur,new fr.pcsoft.wdjava.core.WDObjet[] {r_Param1});
          }
        }
        if(r_Param1.opDiff("") & r_Param2.opDiff("")&r_Param3.opEgal("")){
          if(r_FenetreFille.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(r_FenetreFille,new fr.pcsoft.wdjava.core.WDObjet[] {r_Param1,r_Param2});
          }
          if(r_FenetreSoeur.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(r_FenetreSoeur,new fr.pcsoft.wdjava.core.WDObjet[] {r_Param1,r_Param2});
          }
        }
        if(r_Param1.opDiff("") & r_Param2.opDiff("")&r_Param3.opDiff("")){
          if(r_FenetreFille.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreFille(r_FenetreFille,new fr.pcsoft.wdjava.core.WDObjet[] {r_Param1,r_Param2,r_Param3});
          }
          if(r_FenetreSoeur.opDiff("")){
            fr.pcsoft.wdjava.api.WDAPIFenetre.ouvreSoeur(r_FenetreSoeur,new fr.pcsoft.wdjava.core.WDObjet[] {r_Param1,r_Param2,r_Param3});
          }
        }
      }
      finally {
        finExecProcGlobale();
      }
    }
    
    
    
}

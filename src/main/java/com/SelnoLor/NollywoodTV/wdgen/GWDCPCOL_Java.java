package com.SelnoLor.NollywoodTV.wdgen;

import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;

import java.util.Locale;

@SuppressWarnings("all")
class GWDCPCOL_Java extends WDCollProcAndroid {
	
	/**
	 * <p>Documentation : Avec cette fonction vous pouvez récupérer la langue du système Android.</p>
	 * 
	 * @return le code de langue de la locale par défaut
	 */
	public static String LangueSystem() {
		// Returns the default locale's language code in lowercase, e.g. "fr" on a French-locale
		// device.
		return (Locale.getDefault().getLanguage());
	}
	
}

/*
 * WebView control whose value is a URL string. setValeur stores the value and, once the view
 * exists, loads it, or about:blank when it is empty; before the view exists the value is only
 * kept.
 */
package fr.pcsoft.wdjava.ui.champs.html;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An HTML control: a WebView whose value is the URL it shows; an empty value blanks it. */
public class WDChampHTML extends WDChamp
{
	private String valeur = "";

	@Override
	protected View creerVue(Context contexte)
	{
		WebView w = new WebView(contexte);
		w.getSettings().setJavaScriptEnabled(true);
		// With a WebViewClient set, links followed in the page load in this WebView instead of
		// being handed to another app.
		w.setWebViewClient(new WebViewClient());
		return w;
	}

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getString();
		if (vue != null) ((WebView) vue).loadUrl(valeur.isEmpty() ? "about:blank" : valeur);
	}

	@Override
	public WDObjet getValeur() { return new WDChaineU(valeur); }

	@Override
	public String getString() { return valeur; }

	public void setValeurInitiale(String v) { valeur = v; }
	public void setSecuriteHTML(boolean b) {}
	public void setParamZoom(boolean b) {}
}

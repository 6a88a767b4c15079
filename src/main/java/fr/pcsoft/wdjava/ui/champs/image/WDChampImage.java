/*
 * Image control whose value is an image name resolved through the project's getImage. The view
 * shows the stored value when it is created, and setValeur refreshes it afterwards. afficherValeur
 * is the one display path, used both for the control's own view and for the row views of a
 * repeating zone.
 */
package fr.pcsoft.wdjava.ui.champs.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An image control: its value is the image, a resource of the project or a file. */
public class WDChampImage extends WDChamp
{
	private String valeur = "";

	@Override
	protected View creerVue(Context contexte)
	{
		ImageView i = new ImageView(contexte);
		i.setScaleType(ImageView.ScaleType.FIT_CENTER);
		// Shows a value stored before the view existed, such as one given by setValeurInitiale.
		afficherValeur(i, valeur);
		return i;
	}

	/** Shows an image in a view of this control (in a row of a repeating zone, say). */
	public void afficherValeur(View v, String image)
	{
		Drawable d = WDProjet.getInstance().getImage(image);
		((ImageView) v).setImageDrawable(d);
		v.setTag(image);
	}

	public void setValeurInitiale(String image) { valeur = image; }

	@Override
	public void setValeur(WDObjet v)
	{
		valeur = v.getString();
		if (vue != null) afficherValeur(vue, valeur);
	}

	@Override
	public WDObjet getValeur() { return new WDChaineU(valeur); }

	@Override
	public String getString() { return valeur; }

	/**
	 * These settings are accepted and leave the view unchanged.
	 */
	public void setZoneClicage(boolean b) {}
	public void setTransparence(int t) {}
	public void setParamImage(int mode, int a, boolean b, int c) {}
	public void setSymetrie(int s) {}
	public void setPCodeMultitouch(boolean b) {}
	public void setChargementEnTacheDeFond(boolean b) {}
	public void setOrientationExif(boolean b) {}
	public void setParamAnimation(boolean a, int b, boolean c, boolean d) {}
	public void setAnimationInitiale(boolean b) {}
}

/*
 * Builds a plain Android Button for the control. Beyond WDChamp's common style, only the image and
 * the frame colour at rest change it; the hover, pressed and other style setters keep nothing.
 */
package fr.pcsoft.wdjava.ui.champs.bouton;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;

import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.WDPolice;

/** A button: its label, its image beside the label, its background image or frame colour. */
public class WDBouton extends WDChamp
{
	private String image = "";

	@Override
	protected View creerVue(Context contexte)
	{
		Button b = new Button(contexte);
		// Shows the label as typed, not upper-cased by the theme.
		b.setAllCaps(false);
		// Padding and both the TextView and View minimum sizes are reset to 0, leaving the layout
		// parameters alone to set the size.
		b.setPadding(0, 0, 0, 0);
		b.setMinHeight(0);
		b.setMinWidth(0);
		b.setMinimumHeight(0);
		b.setMinimumWidth(0);
		Drawable d = WDProjet.getInstance().getImage(image);
		// The image is drawn left of the label at its own size; when getImage returns null the
		// button has no image.
		if (d != null) b.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
		return b;
	}

	/**
	 * Only the image name is kept; mode and etats are ignored.
	 */
	public void setImage(String image, int mode, int etats) { this.image = image; }

	/** The frame of the button at rest: its first colour fills it when it has no background image. */
	public void setStyleCadreRepos(int type, int couleur, int c2, int c3, int r1, int r2) { setCouleurFond(couleur); }

	public void setStyleLibelleSurvol(int couleur, WDPolice police) {}
	public void setStyleLibelleEnfonce(int couleur, WDPolice police) {}
	public void setStyleCadreSurvol(int type, int c1, int c2, int c3, int r1, int r2) {}
	public void setStyleCadreEnfonce(int type, int c1, int c2, int c3, int r1, int r2) {}
	public void setImageEtat(int n) {}
	public void setImageFondEtat(int n) {}
	public void setImageFond9Images(int[] mode, int a, int b, int c, int d) {}
	public void setImageFondTroisImage() {}
	public void setLettreAppel(int c) {}
	public void setTypeBouton(int t) {}
	public void setTypeActionPredefinie(int t) {}
	public void setBoutonOnOff(boolean b) {}
	public void setLibelleVAlign(int a) {}
	public void setLibelleHAlign(int a) {}
}

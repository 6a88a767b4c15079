/*
 * Banner placeholder: a grey box with black "Ad" text whose only style is its visibility. Both
 * size methods answer 0 whatever the width and height.
 */
package fr.pcsoft.wdjava.ui.champs.pub;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An ad banner's place. The ad service is not part of this build: the banner shows a plain "Ad" box. */
public class WDChampPub extends WDChamp
{
	@Override
	protected View creerVue(Context contexte)
	{
		TextView t = new TextView(contexte);
		t.setGravity(Gravity.CENTER);
		t.setBackgroundColor(Color.LTGRAY);
		t.setTextColor(Color.BLACK);
		t.setText("Ad");
		return t;
	}

	@Override
	protected void appliquerStyle(View v) { v.setVisibility(visible ? View.VISIBLE : View.GONE); }

	public int getTailleBanniere() { return 0; }

	/** The banner size code of a width and height: the standard 320x50 banner is 0. */
	protected int calculerTailleBanniere(int largeur, int hauteur) { return 0; }
}

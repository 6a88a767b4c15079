/*
 * Label control drawn as a TextView. Its value goes through setLibelle, and afficherValeur writes
 * text into the row views of a repeating zone.
 */
package fr.pcsoft.wdjava.ui.champs.libelle;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** A label: a text view whose value is its text. */
public class WDLibelle extends WDChamp
{
	private int cadrageHorizontal;

	@Override
	protected View creerVue(Context contexte)
	{
		TextView t = new TextView(contexte);
		// The text is always centred vertically. Horizontal alignment 1 centres, 2 aligns right,
		// and any other value aligns left. The alignment is read only here, so a later
		// setCadrageHorizontal leaves an existing view unchanged.
		t.setGravity(Gravity.CENTER_VERTICAL | (cadrageHorizontal == 1 ? Gravity.CENTER_HORIZONTAL : cadrageHorizontal == 2 ? Gravity.RIGHT : Gravity.LEFT));
		return t;
	}

	/** Shows a value in a view of this label (in a row of a repeating zone, say). */
	public void afficherValeur(View v, String valeur) { ((TextView) v).setText(valeur); }

	@Override
	public void setValeur(WDObjet valeur) { setLibelle(valeur.getString()); }

	@Override
	public void setCadrageHorizontal(int c) { cadrageHorizontal = c; }

	public void setTypeSaisie(int t) {}
	public void setMasqueSaisie(WDObjet masque) {}
}

/*
 * Stores the properties that the generated control classes set, then turns them into an Android
 * view once the window has an activity. The expected order is initialiserObjet and the property
 * setters first, then terminerInitialisation. That call creates the view once through the
 * subclass's creerVue and applies the shared style; WDFenetre later places the view with
 * getLayoutParams. A click on the view goes through executerTraitement, which pushes the control
 * on WDContexte around clicSurBoutonGauche. libererVue drops the view so that the next opening
 * builds a new one.
 */
package fr.pcsoft.wdjava.ui.champs;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.fenetreinterne.WDFenetreInterne;
import fr.pcsoft.wdjava.ui.color.ColorUtils;

/**
 * Base of the controls: keeps the properties that the generated code sets and builds the
 * control's Android view from them, at its coded position and size (1 unit = 1 dp).
 */
public abstract class WDChamp extends WDObjet
{
	/** Event number of the click in executeTraitement. */
	public static final int EVT_CLIC = 18;

	/**
	 * Set when the control sits directly in a window; otherwise fenetreInterne leads to the
	 * window.
	 */
	private WDFenetre fenetre;
	private WDFenetreInterne fenetreInterne;
	protected String nom = "";
	protected String libelle = "";
	protected int x, y, largeur, hauteur;
	protected boolean visible = true;
	/**
	 * -1 means unset, since appliquerStyle only applies colours that are >= 0.
	 */
	protected int couleurLibelle = -1;
	protected int couleurFond = -1;
	/**
	 * When null, the view keeps its default typeface and size.
	 */
	protected WDPolice police;
	protected String imageFond = "";
	/**
	 * activerEcouteurClic must set it before terminerInitialisation, the only method that reads
	 * it.
	 */
	protected boolean ecouteClic;
	protected View vue;

	/** Sets up the control before its properties; overridden by the generated classes, which call it first. */
	public void initialiserObjet() {}

	/** Ends the set-up: builds the view when the window is being shown. */
	public void terminerInitialisation()
	{
		Context contexte = getContexte();
		// With no activity yet, or a view already built, nothing happens. Repeated calls therefore
		// keep the first view until libererVue.
		if (contexte != null && vue == null)
		{
			vue = creerVue(contexte);
			appliquerStyle(vue);
			if (ecouteClic)
			{
				vue.setClickable(true);
				vue.setOnClickListener(v -> executerTraitement(EVT_CLIC));
			}
		}
	}

	/** A new view of the control with its properties (one per row of a repeating zone). */
	public View creerVueLigne(Context contexte)
	{
		// Unlike terminerInitialisation, this neither stores the view nor attaches a click
		// listener.
		View v = creerVue(contexte);
		appliquerStyle(v);
		return v;
	}

	/** The control's own view, made once per display. */
	protected abstract View creerVue(Context contexte);

	/** Applies the common properties: visibility, background, text style. */
	protected void appliquerStyle(View v)
	{
		v.setVisibility(visible ? View.VISIBLE : View.GONE);
		Drawable fond = WDProjet.getInstance().getImage(imageFond);
		// A background image wins over the colour; with neither, the view keeps its default
		// background.
		if (fond != null) v.setBackground(fond);
		else if (couleurFond >= 0) v.setBackgroundColor(couleur(couleurFond));
		if (v instanceof TextView)
		{
			TextView t = (TextView) v;
			t.setText(libelle);
			if (couleurLibelle >= 0) t.setTextColor(couleur(couleurLibelle));
			if (police != null)
			{
				t.setTypeface(police.typeface);
				// The size is applied in scaled pixels.
				t.setTextSize(TypedValue.COMPLEX_UNIT_SP, police.taille);
			}
		}
	}

	/** The Android colour of a WD colour (0xBBGGRR). */
	protected static int couleur(int couleurWD) { return ColorUtils.toNativeColor(couleurWD); }

	/** Layout parameters that put a view at the control's coded place. */
	public FrameLayout.LayoutParams getLayoutParams(Context contexte)
	{
		// For density 1.5, x = 10 and largeur = 101 give leftMargin 15 and width round(151.5) =
		// 152 pixels.
		float d = contexte.getResources().getDisplayMetrics().density;
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(Math.round(largeur * d), Math.round(hauteur * d));
		lp.leftMargin = Math.round(x * d);
		lp.topMargin = Math.round(y * d);
		return lp;
	}

	public View getVue() { return vue; }

	/** Forgets the view of a closed display. */
	public void libererVue() { vue = null; }

	protected Context getContexte()
	{
		WDFenetre f = getFenetreMere();
		return f != null ? f.getActivite() : null;
	}

	/** The window that shows the control, through its internal window if it is in one. */
	public WDFenetre getFenetreMere()
	{
		// Follows an internal window up to its window; returns null when the control belongs to
		// neither.
		return fenetre != null ? fenetre : fenetreInterne != null ? fenetreInterne.getFenetreMere() : null;
	}

	/** Runs the code of an event with this control as MoiMeme. */
	public void executerTraitement(int evenement)
	{
		// Only the click is handled; any other event number returns at once.
		if (evenement != EVT_CLIC) return;
		// Popped in finally so the context stack stays balanced when the click code throws.
		WDContexte.empiler(this);
		try
		{
			clicSurBoutonGauche();
		}
		finally
		{
			WDContexte.depiler();
		}
	}

	/** The click code; the generated classes override it and call it first. */
	public void clicSurBoutonGauche() {}

	/** The control's initialisation code, run when its window opens. */
	public void init() {}

	/** Runs after init when the window opens: the controls filled from a data source fill themselves here. */
	public void finInit() {}

	public void activerEcoute() {}

	protected void activerEcouteurClic() { ecouteClic = true; }

	protected WDPolice creerPolice(String nom, double taille, int style)
	{
		Typeface tf = WDProjet.getInstance().getPolicePerso(nom);
		// Without a project font of that name, Android resolves the name as a font family.
		if (tf == null) tf = Typeface.create(nom, Typeface.NORMAL);
		// Only bit 0 of style is read: when set it gives bold, otherwise normal.
		int s = (style & 1) != 0 ? Typeface.BOLD : Typeface.NORMAL;
		// A negative size is made positive.
		return new WDPolice(Typeface.create(tf, s), (float) Math.abs(taille));
	}

	public void setFenetre(WDFenetre f) { fenetre = f; }
	public void setFenetreInterne(WDFenetreInterne fi) { fenetreInterne = fi; }
	public String getNom() { return nom; }
	public void setNom(String nom) { this.nom = nom; }
	/**
	 * Returns a new WDChaineU on each call, holding the current label.
	 */
	public WDObjet getLibelle() { return new fr.pcsoft.wdjava.core.types.WDChaineU(libelle); }
	public void setLibelle(String libelle)
	{
		this.libelle = libelle;
		// Also updates the view on screen when it is a TextView.
		if (vue instanceof TextView) ((TextView) vue).setText(libelle);
	}
	public void setPositionInitiale(int x, int y) { this.x = x; this.y = y; }
	public void setTailleInitiale(int l, int h) { largeur = l; hauteur = h; }
	public void setVisibleInitial(boolean b) { visible = b; }
	public void setCouleurFond(int c) { couleurFond = c; }
	public void setImageFond(String image, int mode, int a, int b) { imageFond = image; }
	public void setImageFond(String image, int mode, int a, int b, int c) { imageFond = image; }
	public void setStyleLibelle(int couleur, WDPolice police, int fond) { couleurLibelle = couleur; this.police = police; }
	public void setStyleLibelle(int couleur, int fond, WDPolice police, int mode) { couleurLibelle = couleur; couleurFond = fond; this.police = police; }
	public void setStyleLibelleRepos(int couleur, WDPolice police) { couleurLibelle = couleur; this.police = police; }

	@Override
	public String getString() { return libelle; }

	// Properties that the generated code sets and that the Android views of this runtime don't use.
	public void setQuid(long quid) {}
	public void setChecksum(String checksum) {}
	public void setType(int type) {}
	public void setNote(String note) {}
	public void setMenuContextuelSysteme() {}
	public void setTailleMin(int l, int h) {}
	public void setTailleMax(int l, int h) {}
	public void setPlan(int plan) {}
	public void setAltitude(int altitude) {}
	public void setEtatInitial(int etat) {}
	public void setNavigable(boolean b) {}
	public void setAncrageInitial(int ancrage, int a, int b, int c, int d) {}
	public void setNumTab(int n) {}
	public void setCadreExterieur(int type, int c1, int c2, int c3, int r1, int r2) {}
	public void setCadrageHorizontal(int c) {}
	public void setCadrageVertical(int c) {}
	public void setEllipse(int e) {}
	public void setPresenceLibelle(boolean b) {}
	public void setPersistant(boolean b) {}
}

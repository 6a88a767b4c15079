/*
 * Window and sliding-menu helpers. A window is given either as a WDFenetre or by name, looked up
 * in the project, and opening passes the project the current values of the parameters. Closing
 * without an argument, and the sliding-menu calls, act on the window whose code is running.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.context.WDContexte;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.slidingmenu.WDSlidingMenu;

/** WL window functions. */
public final class WDAPIFenetre
{
	private WDAPIFenetre() {}

	/** Opens a window (object or name) beside the current one, with its parameters. */
	public static void ouvreSoeur(WDObjet fenetre, WDObjet... parametres)
	{
		// A new array is filled, so the caller's parameters are left untouched.
		WDObjet[] valeurs = new WDObjet[parametres.length];
		for (int i = 0; i < parametres.length; i++)
		{
			// A control or a zone attribute hands on the value it has now.
			WDObjet v = parametres[i].getValeur();
			valeurs[i] = v instanceof WDChamp ? new WDChaineU(v.getString()) : v;
		}
		WDProjet.getInstance().ouvrirFenetre(trouver(fenetre), valeurs);
	}

	/** Opens a child window: on Android, a window in front of the current one, like a sister. */
	public static void ouvreFille(WDObjet fenetre, WDObjet... parametres) { ouvreSoeur(fenetre, parametres); }

	/** Closes the window whose code is running. */
	public static void ferme()
	{
		WDFenetre f = WDContexte.getFenetreEnCours();
		// Nothing happens when no window's code is running.
		if (f != null) f.fermer();
	}

	/**
	 * The window is found as in ouvreSoeur, so a name works as well as the object.
	 */
	public static void ferme(WDObjet fenetre) { trouver(fenetre).fermer(); }

	/** Whether the sliding menu of that index of the current window shows. */
	public static WDObjet fenCoulissanteVisible(int indice) { return new WDBooleen(menu(indice).isVisible()); }

	public static void fenCoulissanteVisible(int indice, boolean visible) { menu(indice).setVisible(visible); }

	/** The title of the next dialog box. */
	public static void titreSuivant(String titre) { WDAPIDialogue.titreSuivant(titre); }

	private static WDSlidingMenu menu(int indice)
	{
		WDFenetre f = WDContexte.getFenetreEnCours();
		// No running window is handled like a missing menu.
		WDSlidingMenu m = f != null ? f.getSlidingMenu(indice) : null;
		if (m == null) WDErreurManager.raise("No sliding menu " + indice + " in the current window.");
		return m;
	}

	private static WDFenetre trouver(WDObjet fenetre)
	{
		// A WDFenetre is used as is; any other value is read as the window's name.
		if (fenetre instanceof WDFenetre) return (WDFenetre) fenetre;
		WDFenetre f = WDProjet.getInstance().getFenetre(fenetre.getString());
		if (f == null) WDErreurManager.raise("Window " + fenetre.getString() + " unknown.");
		return f;
	}
}

/*
 * Turns the values a procedure or window receives into its declared types. traiterParametre copies
 * a value into a fresh boolean, integer or string, while traiterParametreClasse checks an object
 * against a Java class and returns it unchanged.
 */
package fr.pcsoft.wdjava.core.application;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.erreur.WDErreurManager;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;

/** Converts the parameters that a procedure or a window receives to their declared types. */
public final class WDParametre
{
	public static final int TYPE_BOOLEEN = 1;
	public static final int TYPE_ENTIER = 8;
	public static final int TYPE_CHAINE = 16;

	private WDParametre() {}

	/** A copy of the value in the declared type (1 boolean, 8 integer, 16 string); other types pass as they are. */
	public static WDObjet traiterParametre(WDObjet valeur, int rang, boolean local, int type)
	{
		WDObjet copie;
		switch (type)
		{
			case TYPE_BOOLEEN: copie = new WDBooleen(); break;
			case TYPE_ENTIER: copie = new WDEntier(); break;
			case TYPE_CHAINE: copie = new WDChaineU(); break;
			default: return valeur;
		}
		// The copy takes the value through its own setValeur, so the conversion follows the target
		// type: an integer copy reads getLong and a string copy reads getString. Later writes to
		// the copy do not reach the caller's variable.
		copie.setValeur(valeur.getValeur());
		return copie;
	}

	/** Raises the runtime's error when parameter number rang is not an instance of the class. */
	public static WDObjet traiterParametreClasse(WDObjet valeur, int rang, boolean local, Class<?> classe, int type)
	{
		// A WDInstance is unwrapped, so the class test applies to the object it holds and not to
		// the wrapper.
		Object objet = valeur instanceof fr.pcsoft.wdjava.core.poo.WDInstance ? ((fr.pcsoft.wdjava.core.poo.WDInstance) valeur).getObjet() : valeur;
		if (!classe.isInstance(objet))
		{
			// For example: "Parameter 2: Client expected, WDChaineU received."
			WDErreurManager.raise("Parameter " + rang + ": " + classe.getSimpleName() + " expected, " + objet.getClass().getSimpleName() + " received.");
		}
		return valeur;
	}
}

/*
 * Wraps a WL object: its value, its text and the properties set on it all go to the held object,
 * which never changes after construction.
 */
package fr.pcsoft.wdjava.core.poo;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;

/** A variable that holds an instance of a WL class; properties go to that instance. */
public class WDInstance extends WDObjet
{
	private final WDObjet objet;

	public WDInstance(WDObjet objet) { this.objet = objet; }

	public WDObjet getObjet() { return objet; }

	@Override
	public WDObjet getValeur() { return objet; }

	@Override
	public String getString() { return objet.getString(); }

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur) { objet.setProp(propriete, valeur); }
}

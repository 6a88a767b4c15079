/*
 * Stands for the result of a procedure that returns no value; as text it is always empty.
 */
package fr.pcsoft.wdjava.core.types;

import fr.pcsoft.wdjava.core.WDObjet;

/** The empty result of a procedure that returns nothing, named after it. */
public class WDVoid extends WDObjet
{
	private final String nom;

	public WDVoid(String nom) { this.nom = nom; }

	@Override
	public String getString() { return ""; }
}

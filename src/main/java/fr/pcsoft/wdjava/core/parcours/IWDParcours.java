/*
 * The protocol a generated for-each loop follows: call testParcours until it returns false, read
 * each element through getVariableParcours, and call finParcours to stop early.
 */
package fr.pcsoft.wdjava.core.parcours;

import fr.pcsoft.wdjava.core.WDObjet;

/** A WL "for each" walk: each testParcours() moves to the next element, false when there is none left. */
public interface IWDParcours
{
	boolean testParcours();

	/** The variable that holds the element the walk is on. */
	WDObjet getVariableParcours();

	/** Ends the walk. */
	void finParcours();
}

/*
 * Passes WL's row deletion on a repeating zone straight to the zone's supprimerLigneCourante.
 */
package fr.pcsoft.wdjava.api;

import fr.pcsoft.wdjava.ui.champs.zr.WDZoneRepeteeFichierEnMemoire;

/** WL functions of the repeating zones. */
public final class WDAPIZoneRepetee
{
	private WDAPIZoneRepetee() {}

	/** Removes the current row of the zone. */
	public static void zoneRepeteeSupprime(WDZoneRepeteeFichierEnMemoire zone) { zone.supprimerLigneCourante(); }
}

/*
 * Per-row attribute of a repeating zone. It stores nothing itself: it reads and writes the zone's
 * current row through the zone, as strings. zone is set when the attribute is added to a zone and
 * is null before that.
 */
package fr.pcsoft.wdjava.ui.champs.zr;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** An attribute of a repeating zone: one value per row, shown through its associated control when it has one. */
public class WDAttributZR extends WDObjet
{
	WDZoneRepeteeFichierEnMemoire zone;
	private String nom = "";
	private WDChamp champAssocie;

	public void initialiserObjet() {}

	public void terminerInitialisation() {}

	public void setNom(String nom) { this.nom = nom; }

	public String getNom() { return nom; }

	public void setChampAssocie(WDChamp champ) { champAssocie = champ; }

	public WDChamp getChampAssocie() { return champAssocie; }

	/** The associated control shows the attribute as its value. */
	public void setProprieteAssocie(EWDPropriete propriete) {}

	/** The value of the zone's current row. */
	@Override
	public String getString() { return zone.getValeurAttribut(this); }

	@Override
	public WDObjet getValeur() { return new WDChaineU(getString()); }

	/**
	 * When the zone has no current row, the write is dropped.
	 */
	@Override
	public void setValeur(WDObjet valeur) { zone.setValeurAttribut(this, valeur.getString()); }
}

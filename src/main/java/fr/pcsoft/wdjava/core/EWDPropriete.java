/*
 * Keys passed to WDObjet.setProp, whose base version throws for every one of them.
 */
package fr.pcsoft.wdjava.core;

/** The WL properties that the project sets by code. */
public enum EWDPropriete
{
	PROP_VALEUR, PROP_TITRE, PROP_MESSAGE, PROP_TEXTEDEROULANT, PROP_ACTIONCLIC, PROP_VIBRATION, PROP_ACTIVEAPPLICATION
}

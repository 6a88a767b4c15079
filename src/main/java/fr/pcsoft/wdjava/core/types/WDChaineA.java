package fr.pcsoft.wdjava.core.types;

/** A WL ANSI string; held as Java text like the Unicode one. */
public class WDChaineA extends WDChaineU
{
}

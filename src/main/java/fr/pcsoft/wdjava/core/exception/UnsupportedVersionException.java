/*
 * A checked exception, so callers must handle a feature the device's Android version lacks; its
 * message names the lowest API level that has it.
 */
package fr.pcsoft.wdjava.core.exception;

import fr.pcsoft.wdjava.core.version.AndroidVersion;

/**
 * Levée par une fonctionnalité que la version d'Android de l'appareil n'a pas.
 */
public class UnsupportedVersionException extends Exception
{
	/**
	 * @param versionMin la première version d'Android qui a la fonctionnalité.
	 */
	public UnsupportedVersionException(AndroidVersion versionMin)
	{
		// For a level of 26, the message is "Android API 26 or later is needed."
		super("Android API " + versionMin.getNumero() + " or later is needed.");
	}
}

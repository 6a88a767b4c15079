/*
 * Reports the device's Android API level, which stays the same for the life of the process.
 */
package fr.pcsoft.wdjava.core.system;

import android.os.Build;

/**
 * Informations sur le système de l'appareil.
 */
public final class SystemInfo
{
	private SystemInfo()
	{
	}

	/**
	 * Niveau d'API d'Android de l'appareil.
	 */
	public static int getSdkVersion()
	{
		return Build.VERSION.SDK_INT;
	}
}

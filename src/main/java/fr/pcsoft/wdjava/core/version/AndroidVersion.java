/*
 * Lists the Android releases the framework tells apart, each tied to the API level of its
 * Build.VERSION_CODES constant, which getNumero gives back as a plain int.
 */
package fr.pcsoft.wdjava.core.version;

import android.os.Build;

/**
 * Versions d'Android que le framework distingue, avec leur niveau d'API.
 */
public enum AndroidVersion
{
	ECLAIR(Build.VERSION_CODES.ECLAIR),
	FROYO(Build.VERSION_CODES.FROYO),
	GINGERBREAD(Build.VERSION_CODES.GINGERBREAD),
	HONEYCOMB(Build.VERSION_CODES.HONEYCOMB),
	ICE_CREAM_SANDWICH(Build.VERSION_CODES.ICE_CREAM_SANDWICH),
	JELLY_BEAN(Build.VERSION_CODES.JELLY_BEAN),
	JELLY_BEAN_MR1(Build.VERSION_CODES.JELLY_BEAN_MR1),
	LOLLIPOP(Build.VERSION_CODES.LOLLIPOP);

	private final int numero;

	AndroidVersion(int numero)
	{
		this.numero = numero;
	}

	/**
	 * Niveau d'API de la version.
	 */
	public int getNumero()
	{
		return numero;
	}
}

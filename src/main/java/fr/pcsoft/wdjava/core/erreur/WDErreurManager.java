/*
 * Raises framework runtime errors as an unchecked WDException, so every method here always throws
 * and never returns normally; callers can rely on the code after such a call not running.
 */
package fr.pcsoft.wdjava.core.erreur;

import fr.pcsoft.wdjava.database.hf.exception.HFException;

/**
 * Levée des erreurs d'exécution du framework.
 */
public final class WDErreurManager
{
	private WDErreurManager()
	{
	}

	/**
	 * Lève une erreur de message donné.
	 */
	public static void raise(String message)
	{
		throw new WDException(message);
	}

	/**
	 * Lève une erreur dont le détail suit le message, à la ligne.
	 */
	public static void raiseWithDetail(String message, String detail)
	{
		throw new WDException(message + "\n" + detail);
	}

	/**
	 * Lève l'erreur d'une fonction HF, avec son message.
	 */
	public static void raiseHFException(HFException e)
	{
		// The HF exception stays as the cause, which keeps its stack trace, and its message
		// becomes the WDException's message.
		throw new WDException(e.getMessage(), e);
	}
}

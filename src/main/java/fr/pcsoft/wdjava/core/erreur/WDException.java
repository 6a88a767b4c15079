/*
 * An unchecked exception, so runtime errors pass through generated code without any throws clause.
 */
package fr.pcsoft.wdjava.core.erreur;

/**
 * Erreur d'exécution du framework : son message est celui montré à l'utilisateur.
 */
public class WDException extends RuntimeException
{
	public WDException(String message)
	{
		super(message);
	}

	public WDException(String message, Throwable cause)
	{
		super(message, cause);
	}
}

/*
 * Checked exception thrown by initArbre that carries only a message.
 */
package fr.pcsoft.wdjava.database.hf.requete.parsing;

/** A query whose description cannot be built. */
public class WDInvalidSQLException extends Exception
{
	public WDInvalidSQLException(String message) { super(message); }
}

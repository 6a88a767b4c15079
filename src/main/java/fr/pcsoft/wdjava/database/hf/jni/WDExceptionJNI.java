/*
 * Unchecked error carrying the engine's text, which handleJNIException records and raises.
 */
package fr.pcsoft.wdjava.database.hf.jni;

/** An error that the database engine reported, with the engine's text. */
public class WDExceptionJNI extends RuntimeException
{
	public WDExceptionJNI(String message) { super(message); }
}

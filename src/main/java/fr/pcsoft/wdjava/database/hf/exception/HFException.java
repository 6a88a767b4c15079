/*
 * Unchecked HF function error; executerHF catches it and keeps its message as the thread's last
 * error.
 */
package fr.pcsoft.wdjava.database.hf.exception;

/** An error of an HF function: its message is what hErreur() then tells. */
public class HFException extends RuntimeException
{
	public HFException(String message) { super(message); }

	public HFException(String message, Throwable cause) { super(message, cause); }
}

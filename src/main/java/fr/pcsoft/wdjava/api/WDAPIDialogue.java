/*
 * Builds alert dialogs on the activity in front and shows them. info and erreur return at once,
 * while ouiNon blocks its caller by pumping the main thread's message queue until a button or a
 * cancel sets the answer. A title given through titreSuivant is used by the next dialog built and
 * then dropped.
 */
package fr.pcsoft.wdjava.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.lang.reflect.Method;

/** WL dialog boxes, shown on the window in front. */
public final class WDAPIDialogue
{
	/**
	 * Read and cleared by constructeur, which falls back to the activity's title when this is
	 * null.
	 */
	private static String titreSuivant;

	private WDAPIDialogue() {}

	static void titreSuivant(String titre) { titreSuivant = titre; }

	/** Shows an information message and returns. */
	public static void info(String message) { afficher(message, null); }

	/** Shows an error message and returns. */
	public static void erreur(String message) { afficher(message, null); }

	/** Shows an error message; quand runs once it is closed. */
	public static void erreur(String message, Runnable quand) { afficher(message, quand); }

	/** Asks a yes/no question and waits for the answer: 1 for yes, 0 for no. */
	public static WDObjet ouiNon(String question)
	{
		// -1 means no answer yet, and attendre loops while it stays negative. The listeners below
		// run inside that loop, because the loop dispatches the queue's messages.
		final int[] reponse = { -1 };
		AlertDialog.Builder b = constructeur(question);
		b.setPositiveButton(android.R.string.yes, (d, w) -> reponse[0] = 1);
		b.setNegativeButton(android.R.string.no, (d, w) -> reponse[0] = 0);
		// Cancelling counts as no, so closing the dialog without a button still ends the wait.
		b.setOnCancelListener(d -> reponse[0] = 0);
		b.show();
		attendre(reponse);
		return new WDEntier(reponse[0]);
	}

	private static void afficher(String message, Runnable quand)
	{
		AlertDialog.Builder b = constructeur(message);
		b.setPositiveButton(android.R.string.ok, null);
		if (quand != null) b.setOnDismissListener(d -> quand.run());
		b.show();
	}

	private static AlertDialog.Builder constructeur(String message)
	{
		Activity a = ActivityTracker.getCurrentActivity();
		AlertDialog.Builder b = new AlertDialog.Builder(a);
		b.setTitle(titreSuivant != null ? titreSuivant : a.getTitle());
		titreSuivant = null;
		b.setMessage(message);
		return b;
	}

	/** A nested message loop on the main thread until the answer is set. */
	private static void attendre(int[] reponse)
	{
		try
		{
			MessageQueue file = Looper.myQueue();
			// next is not public, hence the reflection. A failure to reach it surfaces as an
			// IllegalStateException.
			Method suivant = MessageQueue.class.getDeclaredMethod("next");
			suivant.setAccessible(true);
			while (reponse[0] < 0)
			{
				Message m = (Message) suivant.invoke(file);
				// A null message means the queue is quitting. The wait then ends with the answer
				// still -1, which ouiNon returns.
				if (m == null) break;
				// Each message goes to its own handler, as Looper.loop would do, so the dialog's
				// click is delivered while this call is still on the stack.
				m.getTarget().dispatchMessage(m);
			}
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}
}

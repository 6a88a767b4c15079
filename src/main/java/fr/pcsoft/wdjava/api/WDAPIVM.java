/*
 * Holds process-wide state that WL code queries: the language number and the message behind
 * ErreurDetectee. Both are volatile fields that any thread may read or write. setErreur is how
 * functions such as those of WDAPIFichier and WDAPIDiversSTD report their outcome without raising.
 */
package fr.pcsoft.wdjava.api;

import android.os.Looper;
import android.os.SystemClock;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDProjet;
import fr.pcsoft.wdjava.core.types.WDBooleen;
import fr.pcsoft.wdjava.core.types.WDChaineU;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.ui.champs.WDChamp;

/** WL functions of the virtual machine: language, simulator tests, errors, waits. */
public final class WDAPIVM
{
	public static final int NATION_ANGLAIS = 3;
	public static final int NATION_FRANCAIS = 5;

	/**
	 * Starts as NATION_FRANCAIS; nation(int) stores any number without checking it.
	 */
	private static volatile int nation = NATION_FRANCAIS;
	/**
	 * A success does not reset this, so after a success erreurInfo still gives the last failure's
	 * message.
	 */
	private static volatile String erreurInfo = "";

	private WDAPIVM() {}

	public static WDObjet nation() { return new WDEntier(nation); }

	public static void nation(int n) { nation = n; }

	/** False: the app runs on a device (or under a test host), never in the editor's simulator. */
	public static WDObjet enModeSimulateur() { return new WDBooleen(false); }

	/** False: the app is not in the Android simulator. */
	public static WDObjet enModeSimulateurAndroid() { return new WDBooleen(false); }

	/** The message of the last error that a function reported through ErreurDetectee. */
	public static WDObjet erreurInfo() { return new WDChaineU(erreurInfo); }

	/** Reports the outcome of a function that does not raise: null clears ErreurDetectee. */
	public static void setErreur(String message)
	{
		// ErreurDetectee is one static object, so every thread sets and reads the same flag.
		WDObjet.ErreurDetectee.setValeur(message != null);
		if (message != null) erreurInfo = message;
	}

	/** Runs the code of that event of the control (18: its click). */
	public static void executeTraitement(WDChamp champ, int evenement) { champ.executerTraitement(evenement); }

	/** Ends the program: every window closes. */
	public static void finProgramme() { WDProjet.getInstance().finProgramme(); }

	/** With n < 0 waits -n hundredths of a second. */
	public static void multitache(int n)
	{
		// The sign is dropped, so a positive n also waits n hundredths: -50 waits 500 ms. The long
		// cast keeps the absolute value of Integer.MIN_VALUE positive.
		long ms = Math.abs((long) n) * 10;
		if (Looper.myLooper() == Looper.getMainLooper())
		{
			// On the main thread SystemClock.sleep ignores interrupts. Elsewhere an interrupt ends
			// the wait, restores the interrupt flag and throws.
			SystemClock.sleep(ms);
		}
		else
		{
			try { Thread.sleep(ms); } catch (InterruptedException e) { Thread.currentThread().interrupt(); throw new RuntimeException(e); }
		}
	}
}

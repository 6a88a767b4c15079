/*
 * For each thread, keeps a stack of the controls whose event code runs, so MoiMeme and the current
 * window resolve to the innermost one. Every empiler needs a matching depiler.
 */
package fr.pcsoft.wdjava.core.context;

import android.app.Activity;

import fr.pcsoft.wdjava.ui.activite.ActivityTracker;
import fr.pcsoft.wdjava.ui.activite.WDActivite;
import fr.pcsoft.wdjava.ui.champs.WDChamp;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;

import java.util.ArrayDeque;
import java.util.Deque;

/** The code that runs: the control (MoiMeme) or window whose event is being handled. */
public final class WDContexte
{
	private static final ThreadLocal<Deque<WDChamp>> pile = ThreadLocal.withInitial(ArrayDeque::new);

	private WDContexte() {}

	public static void empiler(WDChamp champ) { pile.get().push(champ); }

	/**
	 * poll on an empty stack returns null instead of throwing, so an extra depiler changes
	 * nothing.
	 */
	public static void depiler() { pile.get().poll(); }

	/** The control whose code is running (MoiMeme). */
	public static WDChamp getMoiMeme() { return pile.get().peek(); }

	/** The window whose code is running, else the window in front. */
	public static WDFenetre getFenetreEnCours()
	{
		WDChamp champ = pile.get().peek();
		// A control without a parent window falls through to the window shown by the front
		// activity; with no WDActivite in front, the result is null.
		if (champ != null && champ.getFenetreMere() != null) return champ.getFenetreMere();
		Activity a = ActivityTracker.getCurrentActivity();
		return a instanceof WDActivite ? ((WDActivite) a).getFenetreAffichee() : null;
	}
}

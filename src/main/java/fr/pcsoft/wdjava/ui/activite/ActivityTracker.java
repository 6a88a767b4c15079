/*
 * Static registry that WDActivite feeds from its onCreate, onResume and onDestroy callbacks.
 */
package fr.pcsoft.wdjava.ui.activite;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** Keeps the activities of the app that are alive, the last resumed one being current. */
public final class ActivityTracker
{
	/**
	 * Kept in creation order, so the last element is the newest live activity.
	 */
	private static final List<Activity> activites = new ArrayList<>();
	private static Activity courante;

	private ActivityTracker() {}

	public static Activity getCurrentActivity() { return courante; }

	public static void onCreate(Activity a) { activites.add(a); courante = a; }

	public static void onResume(Activity a) { courante = a; }

	public static void onDestroy(Activity a)
	{
		activites.remove(a);
		// When the current activity goes, the newest live activity takes over, not the last
		// resumed one. With A then B created and A resumed, destroying A makes B current.
		if (courante == a) courante = activites.isEmpty() ? null : activites.get(activites.size() - 1);
	}

	/** The live activities, oldest first. */
	public static List<Activity> getActivites() { return new ArrayList<>(activites); }
}

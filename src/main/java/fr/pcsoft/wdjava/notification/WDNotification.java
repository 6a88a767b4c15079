/*
 * Builds and posts an Android notification from the properties that setProp stores, and routes its
 * click back to the same object. afficher registers the object in a static map by id, then posts
 * the notification under that id. The click's PendingIntent opens WDNotificationActivity with the
 * id as an extra; that activity looks the object up and calls clic. retirer unregisters and
 * cancels it. A property changed after afficher reaches the screen only at the next afficher.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import fr.pcsoft.wdjava.core.EWDPropriete;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.application.WDCollProc;
import fr.pcsoft.wdjava.core.poo.WDInstance;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A WL Android notification: the properties set by code, the Android notification built from them
 * and its click, which runs the ActionClic procedure with this notification and, with
 * ActivationApplication, brings the app to the front.
 */
public class WDNotification extends WDObjet implements NotificationBuilder
{
	/** Extra of the click intent: the id of the clicked notification. */
	static final String EXTRA_ID = "fr.pcsoft.wdjava.notification.ID";

	/**
	 * Starts at 1 and is shared by all instances, so each object gets its own id within the
	 * process. The id serves as both the notification id and the PendingIntent request code.
	 */
	private static final AtomicInteger prochainId = new AtomicInteger(1);
	/** The posted notifications by id, so that a click finds its notification. */
	private static final Map<Integer, WDNotification> affichees = new ConcurrentHashMap<>();

	private final int id = prochainId.getAndIncrement();
	private String titre = "";
	private String message = "";
	private String texteDeroulant = "";
	private String actionClic = "";
	private boolean vibration;
	private boolean activationApplication;
	/**
	 * Not a property: only afficher sets it, and buildNotification reads it through setOngoing.
	 */
	private boolean persistante;

	/** A notification has no text value of its own. */
	@Override
	public String getString() { return ""; }

	@Override
	public void setProp(EWDPropriete propriete, WDObjet valeur)
	{
		switch (propriete)
		{
			case PROP_TITRE: titre = valeur.getString(); break;
			case PROP_MESSAGE: message = valeur.getString(); break;
			case PROP_TEXTEDEROULANT: texteDeroulant = valeur.getString(); break;
			case PROP_ACTIONCLIC: actionClic = valeur.getString(); break;
			case PROP_VIBRATION: vibration = valeur.getBoolean(); break;
			case PROP_ACTIVEAPPLICATION: activationApplication = valeur.getBoolean(); break;
			// Any other property falls through to WDObjet.
			default: super.setProp(propriete, valeur);
		}
	}

	@Override
	public int getNotificationId() { return id; }

	@Override
	public Notification buildNotification()
	{
		Context context = WDAppManager.getContext();
		Notification.Builder builder;
		// From API 26 a builder needs a channel id, and canal creates the channel before it is
		// used.
		if (Build.VERSION.SDK_INT >= 26)
		{
			builder = new Notification.Builder(context, canal(context));
		}
		else
		{
			builder = new Notification.Builder(context);
		}
		builder.setSmallIcon(icone(context))
			.setContentTitle(titre)
			.setContentText(message)
			.setTicker(texteDeroulant)
			.setOngoing(persistante);
		if (vibration)
		{
			builder.setDefaults(Notification.DEFAULT_VIBRATE);
		}
		// The click goes through an activity: since Android 12 a receiver or a service started
		// by a notification may not bring an activity to the front.
		Intent clic = new Intent(context, WDNotificationActivity.class).putExtra(EXTRA_ID, id);
		// The request code is the id, so each notification has its own PendingIntent.
		// FLAG_UPDATE_CURRENT refreshes the extra if that PendingIntent already exists.
		// FLAG_IMMUTABLE exists from API 23, and recent Android requires the mutability to be
		// stated.
		int drapeaux = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0);
		builder.setContentIntent(PendingIntent.getActivity(context, id, clic, drapeaux));
		return builder.build();
	}

	/** Posts the notification, ongoing when persistante, and keeps it for its click. */
	public void afficher(boolean persistante)
	{
		// Must be set before buildNotification, which reads it.
		this.persistante = persistante;
		// Registered before notify, so a click can never reach WDNotificationActivity for a
		// notification that is missing from the map.
		affichees.put(id, this);
		gestionnaire().notify(id, buildNotification());
	}

	/** Removes the posted notification. */
	public void retirer()
	{
		// Unregistered first, so a click still pending afterwards finds nothing and only finishes
		// the activity.
		affichees.remove(id);
		gestionnaire().cancel(id);
	}

	/** The posted notification of that id, or null. */
	static WDNotification getNotification(int id) { return affichees.get(id); }

	/** The click: brings the app to the front when asked, then runs the ActionClic procedure with this notification. */
	void clic(Context context)
	{
		if (activationApplication)
		{
			Activity courante = ActivityTracker.getCurrentActivity();
			// Uses the class of the current activity when there is one. With no tracked activity
			// it falls back to the app's launch intent, which can be null.
			Intent intent = courante != null ? new Intent(context, courante.getClass()) : context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
			if (intent != null)
			{
				// REORDER_TO_FRONT brings an existing instance of that activity forward instead of
				// stacking a new one.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
				context.startActivity(intent);
			}
		}
		// Runs after the app is brought forward; an empty ActionClic runs nothing.
		if (!actionClic.isEmpty())
		{
			WDCollProc.appelProcedureWL(actionClic, new WDInstance(this));
		}
	}

	private static NotificationManager gestionnaire()
	{
		return (NotificationManager) WDAppManager.getContext().getSystemService(Context.NOTIFICATION_SERVICE);
	}

	/** The app's icon, else the resource of that name, else the system's default. */
	private static int icone(Context context)
	{
		int icone = context.getApplicationInfo().icon;
		if (icone == 0)
		{
			// Reached only when the application info gives no icon.
			icone = context.getResources().getIdentifier("i_c_o_n_e________1", "drawable", context.getPackageName());
		}
		return icone != 0 ? icone : android.R.drawable.sym_def_app_icon;
	}

	/** From Android 8 vibration belongs to the channel: one channel with it, one without. */
	private String canal(Context context)
	{
		String canal = vibration ? "wd_notification_vibreur" : "wd_notification";
		NotificationChannel channel = new NotificationChannel(canal, context.getApplicationInfo().loadLabel(context.getPackageManager()), NotificationManager.IMPORTANCE_DEFAULT);
		channel.enableVibration(vibration);
		// Called on every build; creating a channel whose id already exists does not add a second
		// one.
		gestionnaire().createNotificationChannel(channel);
		return canal;
	}
}

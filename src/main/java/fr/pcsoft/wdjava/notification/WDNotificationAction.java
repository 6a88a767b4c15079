/*
 * Empty parcelable notification action: its parcel round trip writes nothing, reads nothing and
 * yields a fresh instance.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;

/**
 * Action d'une notification. Elle ne porte aucune donnée : rien n'est écrit dans un Parcel ni libéré.
 */
public class WDNotificationAction extends WDObjet implements Parcelable
{
	/**
	 * Reads nothing, to match writeToParcel, so the parcel position is unchanged for whatever
	 * follows.
	 */
	public static final Creator<WDNotificationAction> CREATOR = new Creator<WDNotificationAction>()
	{
		@Override
		public WDNotificationAction createFromParcel(Parcel in)
		{
			return new WDNotificationAction();
		}

		@Override
		public WDNotificationAction[] newArray(int size)
		{
			return new WDNotificationAction[size];
		}
	};

	public WDNotificationAction()
	{
		super();
	}

	@Override
	public String getString()
	{
		return "";
	}

	@Override
	public int describeContents()
	{
		// 0 because the parcel carries no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags)
	{
	}

	/**
	 * Libération de la ressource.
	 */
	public void release()
	{
	}
}

/*
 * Parcelable creator that rebuilds NotificationActionList objects from a Parcel and sizes arrays
 * of them.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Recrée une liste d'actions de notification depuis un Parcel.
 */
final class NotificationActionListCreator implements Parcelable.Creator<NotificationActionList>
{
	@Override
	public NotificationActionList createFromParcel(Parcel in)
	{
		// Leaves the reading to the list's Parcel constructor.
		return new NotificationActionList(in);
	}

	@Override
	public NotificationActionList[] newArray(int size)
	{
		return new NotificationActionList[size];
	}
}

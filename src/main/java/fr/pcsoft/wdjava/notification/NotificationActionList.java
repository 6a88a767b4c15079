/*
 * Holds a notification's actions as a linked list of WDNotificationAction items that can be passed
 * through an Android Parcel. Both constructors go through initActions, so the list exists before
 * the Parcel constructor fills it with readTypedList. writeToParcel writes the same list back with
 * writeTypedList. release frees each action, empties the list and sets it to null, so getActions
 * returns null until initActions runs again.
 */
package fr.pcsoft.wdjava.notification;

import android.os.Parcel;
import android.os.Parcelable;

import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.collection.ObjectCollection;

import java.util.LinkedList;
import java.util.List;

class NotificationActionList extends ObjectCollection implements Parcelable
{
	/**
	 * Android uses this to rebuild instances when reading them back from a Parcel.
	 */
	public static final Creator<NotificationActionList> CREATOR = new NotificationActionListCreator(); 

	private LinkedList<WDNotificationAction> actions = null;
	
	/**
	 * Constructeur par défaut.
	 */
	private NotificationActionList() {
		super();
		initActions();
	}

	/**
	 * Constructeur depuis un Parcel accessible depuis le paquetage.
	 */
	NotificationActionList(Parcel in) {
		this();
		// Relies on this() having already created the list, and reads the items in the order
		// writeToParcel wrote them.
		in.readTypedList(actions,WDNotificationAction.CREATOR);
	}

	/* (non-Javadoc)
	 * @see android.os.Parcelable#writeToParcel(android.os.Parcel, int)
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(actions);
	}

	/**
	 * @see fr.pcsoft.wdjava.core.collection.ObjectCollection#createItem()
	 */
	@Override
	protected final WDObjet createItem() {
		// Each item the collection creates starts as a blank WDNotificationAction.
		return new WDNotificationAction();
	}
	/* (non-Javadoc)
	 * @see android.os.Parcelable#describeContents()
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * @see fr.pcsoft.wdjava.core.collection.ObjectCollection#getActions()
	 */
	@Override
	public final List<WDNotificationAction> getActions() {
		return actions;
	}

	/**
	 * Methode mettant en place la collection des actions.
	 * 
	 */
	@Override
	public final void initActions() {
		actions = new LinkedList<>();
	}

	@Override
	public final Class getItemClass() {
		return WDNotificationAction.class;
	}

	/**
	 * Libération de la ressource.
	 * 
	 */
	@Override
	public void release() {
		if (actions != null) {
			for (WDNotificationAction action : actions) {
				action.release();
			}
			actions.clear();
			actions = null;
		}
	}

}

/*
 * Contract for objects that supply a built notification together with an integer id for it.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Notification;

public interface NotificationBuilder {
	int getNotificationId();
	Notification buildNotification();
}

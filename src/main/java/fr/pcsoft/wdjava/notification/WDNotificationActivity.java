/*
 * Passes a notification's PendingIntent on to WDNotification.clic, then closes itself.
 */
package fr.pcsoft.wdjava.notification;

import android.app.Activity;
import android.os.Bundle;

/**
 * Target of a notification click, shown by nothing: runs the click of the notification whose id the
 * intent carries, then finishes.
 */
public class WDNotificationActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		try
		{
			// Ids start at 1, so a missing extra, which gives the default 0, matches no
			// notification.
			WDNotification notification = WDNotification.getNotification(getIntent().getIntExtra(WDNotification.EXTRA_ID, 0));
			if (notification != null)
			{
				notification.clic(this);
			}
		}
		finally
		{
			// Called in finally so the activity ends even when clic throws.
			finish();
		}
	}
}

/*
 * Base of a family of per-version helpers that hide differences between Android API levels.
 * getInstance chooses the most specific subclass whose minimum SDK level the device meets and
 * caches it in a static field, so all callers share that object and its foreground notification
 * id. At this level, methods either throw UnsupportedVersionException, do nothing, or use older
 * calls. Some reach methods by name through reflection, using names from the strings table.
 * startForegroundNotification records the id it posts so that stopForegroundNotification cancels
 * the same notification.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;

import fr.pcsoft.wdjava.core.application.WDAppManager;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.exception.UnsupportedVersionException;
import fr.pcsoft.wdjava.core.system.SystemInfo;
import fr.pcsoft.wdjava.core.version.AndroidVersion;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class VersionCompat {
	private static final String[] strings = new String[] { decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare("")),
			decode(prepare(""))
	};
	private static VersionCompat instance;
	/**
	 * Id cancelled by stopForegroundNotification. It is replaced on each start that gets past the
	 * reflected call, and starts at 525, so a stop with no earlier start cancels id 525.
	 */
	private int foregroundNotificationId = 525;
	
	protected VersionCompat() {
		super();
	}
	
	public final static VersionCompat getInstance() {
		// Lazy creation with no locking. Checks run from the newest level down, so the first match
		// is the highest level met. For example, a device at JELLY_BEAN_MR1 or above but below
		// LOLLIPOP gets JellyBeanMr1Compat.
		if ( instance == null ) {
			int versionSdk = SystemInfo.getSdkVersion();
			if ( versionSdk >= AndroidVersion.LOLLIPOP.getNumero() ) {
				instance = new LollipopCompat();
			}
			else if ( versionSdk >= AndroidVersion.JELLY_BEAN_MR1.getNumero() ) {
				instance = new JellyBeanMr1Compat();
			}
			else if ( versionSdk >= AndroidVersion.JELLY_BEAN.getNumero() ) {
				instance = new JellyBeanCompat();
			}
			else if ( versionSdk >= AndroidVersion.ICE_CREAM_SANDWICH.getNumero() ) {
				instance = new IceCreamSandwichCompat();
			}
			else if ( versionSdk >= AndroidVersion.HONEYCOMB.getNumero() ) {
				instance = new HoneycombCompat();
			}
			else if ( versionSdk >= AndroidVersion.GINGERBREAD.getNumero() ) {
				instance = new GingerbreadCompat();
			}
			else if ( versionSdk >= AndroidVersion.FROYO.getNumero() ) {
				instance = new FroyoCompat();
			}
			else if ( versionSdk >= AndroidVersion.ECLAIR.getNumero() ) {
				instance = new EclairCompat();
			}
			else {
				// Devices below ECLAIR get this base class itself.
				instance = new VersionCompat();
			}
		}
		return instance;
	}
	
	private static char[] prepare(String value) {
		char[] result = value.toCharArray();
		if (result.length < 2) result[0] ^= 0x14;
		return result;
	}

	private static String decode(char[] string) {
		int i;
		char c;
		int len = string.length;
		for (i = 0;len > i;i++)
		{
		    switch (i % 5)
		    {
		        case 0:
		            c = 6;
		            break;
		        case 1:
		            c = '\u0028';
		            break;
		        case 2:
		            c = 57;
		            break;
		        case 3:
		            c = '<';
		            break;
		        default:
		            c = 20;
		            break;
		    }
		    string[i] = (char)(string[i] ^ c);
		}
		return (new String(string)).intern();
	}

	
	public int getViewOption(View view) throws UnsupportedVersionException {
		// Throws with HONEYCOMB as the required version; subclasses can override it.
		throw new UnsupportedVersionException(AndroidVersion.HONEYCOMB);
	}
	
	public void setViewOption(View view, int option) throws UnsupportedVersionException {
		throw new UnsupportedVersionException(AndroidVersion.HONEYCOMB);
	}

	public void setWebSettingFlag(WebSettings settings,boolean flag) {
		try {
			// Calls a WebSettings method that takes one boolean, looked up by name. Any failure is
			// only logged, so the setting is left unchanged without notice.
			WebSettings.class.getMethod(strings[4],Boolean.TYPE).invoke(settings,flag);
		} catch (Exception e) {
			DebugLog.logError(strings[3],e);
		}
	}

	/*****************************************
	 * Execution d'une tache asynchrone
	 * @param task
	 * @param params
	 * @param <T>
	 */
	public <T> void executeTask(AsyncTask task,T... params) {
		// Runs the task through AsyncTask.execute, using that method's default executor.
		task.execute(params);
	}

	/*****************************************
	 * Affichage d'une notification persistante pour le service
	 * @param service
	 * @param pushNotificationId
	 * @param notification
	 */
	public void startForegroundNotification(Service service,int pushNotificationId,Notification notification) {
		try {
			// Reflective Service call with true. If it fails, the method logs and returns before
			// posting anything or changing the stored id.
			Service.class.getMethod(strings[1],Boolean.TYPE).invoke(service,true);
		} catch (Exception e) {
			DebugLog.logError(strings[2],e);
			return;
		}
		NotificationManager nm = (NotificationManager)WDAppManager.getContext().getSystemService(strings[0]);
		if ( nm != null ) {
			// FLAG_NO_CLEAR keeps the notification from being removed when the user clears
			// notifications.
			notification.flags |= Notification.FLAG_NO_CLEAR;
			foregroundNotificationId = pushNotificationId;
			nm.notify(pushNotificationId,notification);
		}
	}

	public void stopForegroundNotification(Service service) {
		try {
			Service.class.getMethod(strings[1],Boolean.TYPE).invoke(service,false);
		}
		catch (Exception e) {
			DebugLog.logError(strings[2],e);
			return;
		}
		NotificationManager nm = (NotificationManager)WDAppManager.getContext().getSystemService(strings[0]);
		if ( nm != null ) {
			// Cancels the id from the last successful start, or 525 if there was none.
			nm.cancel(foregroundNotificationId);
		}
	}

	/*****************************************
	 * Spécifique à la version
	 *****************************************/

	public int getTouchResult(MotionEvent event) {
		// At this level the result is always 1, whatever the event.
		return 1;
	}
	public Point getDisplaySize(boolean bIncludingSystemSize) {
		Point ptSize = new Point();

		Activity activity = ActivityTracker.getCurrentActivity();
		if ( activity != null ) {
			final DisplayMetrics dm = new DisplayMetrics();
			// getMetrics fills in the display size in pixels; bIncludingSystemSize is ignored at
			// this level.
			activity.getWindowManager().getDefaultDisplay().getMetrics(dm);

			ptSize.x = dm.widthPixels;
			ptSize.y = dm.heightPixels;
		}
		return ptSize;
	}

	/**
	 * The view and activity hooks do nothing at this level, so callers can invoke them on any
	 * version.
	 */
	public void onViewDetached(View view) {

	}
	public void onViewAttached(View view) {

	}
	public void onActivityChanged(Activity activity) {

	}
	public void onActivityDetached(Activity activity) {

	}
	public String getPlatformName() throws UnsupportedVersionException {
		// Throws with GINGERBREAD as the required version.
		throw new UnsupportedVersionException(AndroidVersion.GINGERBREAD);
	}
}

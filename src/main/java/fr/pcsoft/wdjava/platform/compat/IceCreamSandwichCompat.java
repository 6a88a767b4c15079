/*
 * Supplies the screen size on newer devices by overriding getDisplaySize from HoneycombCompat.
 * When the system area is to be included, it calls two Display methods found by name through
 * reflection. On any failure it logs and falls back to the parent's result; otherwise it uses
 * Display.getSize. Method and log names come from the strings table, which is built once when the
 * class loads by passing each entry through prepare and decode.
 */
package fr.pcsoft.wdjava.platform.compat;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.ui.activite.ActivityTracker;

public class IceCreamSandwichCompat extends HoneycombCompat {
	private static final String[] strings = new String[] { decode(prepare("")), decode(prepare("")),
			decode(prepare(""))
	};
	/*****************************************
	 * Constructeurs 
	 *****************************************/
	public IceCreamSandwichCompat() {
		super();
	}
	@Override
	@SuppressWarnings("deprecation")
	public Point getDisplaySize(boolean bIncludingSystemSize) {
		Activity activity = ActivityTracker.getCurrentActivity();
		Point ptSize = new Point();
		// With no current activity the result stays a zero point (0,0).
		if ( activity != null ) {
			Display display = activity.getWindowManager().getDefaultDisplay();
			if ( bIncludingSystemSize ) {
				try {
					// x and y come from separate reflected calls. If the second call fails after x
					// is set, ptSize is replaced as a whole by the parent's value.
					ptSize.x = (Integer) Display.class.getMethod(strings[2]).invoke(display);
					ptSize.y = (Integer) Display.class.getMethod(strings[1]).invoke(display);
				}
				catch (Exception e) {
					DebugLog.logError(strings[0],e);
					ptSize = super.getDisplaySize(bIncludingSystemSize);
				}
			} 
			else {
				display.getSize(ptSize);
			}
		}
		return ptSize;
	}
	
	private static char[] prepare(String value) {
		char[] result = value.toCharArray();
		if (result.length < 2) result[0] ^= 0x73;
		return result;
	}

	private static String decode(char[] string) {
		int i;
		char c;
		int len = string.length;
		// Each character is XORed with a key that repeats every five positions, so applying the
		// same pass twice gives back the input.
		for (i = 0;len > i;i++)
		{
		    switch (i % 5)
		    {
		        case 0:
		            c = 113;
		            break;
		        case 1:
		            c = '\u0038';
		            break;
		        case 2:
		            c = 122;
		            break;
		        case 3:
		            c = '#';
		            break;
		        default:
		            c = 115;
		            break;
		    }
		    string[i] = (char)(string[i] ^ c);
		}
		// Interned so that equal results share one String instance.
		return (new String(string)).intern();
	}

}

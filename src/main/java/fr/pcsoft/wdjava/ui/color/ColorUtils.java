/*
 * Turns integer colors with red and blue swapped into opaque native colors, and hands out
 * ColorValue objects for them. getColor first asks ColorValue for a predefined match, then falls
 * back to a shared cache keyed by the native value. The cache holds weak references, so unused
 * ColorValue objects can be collected and their stale entries swept later. The remaining methods
 * are simple channel checks and conversions.
 */
package fr.pcsoft.wdjava.ui.color;

import android.graphics.Color;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Iterator;

public final class ColorUtils
{
  private static final int[] NO_COLORS = new int[0];
  private static int colorCount = 0;
  public static final HashMap cache = new HashMap(16);

  public static int toNativeColor(int color)
  {
    ColorValue c = ColorValue.findPredefined(color);
    return c != null ? c.toNative() : swapRedBlue(color);
  }

  public static final boolean hasDarkComponent(int color) {
    // Alpha is ignored; e.g. 0xFF80FFFF gives true, because red is 0x80, which is 128.
    return ((color >> 16 & 0xFF) <= 128) || ((color >> 8 & 0xFF) <= 128) || ((color >> 0 & 0xFF) <= 128);
  }

  public static ColorValue getColor(int color)
  {
    ColorValue c = ColorValue.findPredefined(color);
    if (c == null)
    {
      int nativeColor = swapRedBlue(color);
      // The key is the swapped value, so each distinct native color maps to a single cache entry.
      Integer key = Integer.valueOf(nativeColor);
      WeakReference reference = (WeakReference)cache.get(key);
      if (reference != null)
      {
        c = (ColorValue)reference.get();
        if (c != null) {
          return c;
        }
      }
      c = new ColorValue(nativeColor);
      cache.put(key, new WeakReference(c));
      // Periodically drop entries whose colors were garbage collected
      if (cache.size() % 5 == 0) {
        // The sweep runs only when the size after the put is a multiple of five, such as 5 or 10;
        // removing through the iterator keeps the loop valid.
        Iterator iterator = cache.keySet().iterator();
        while (iterator.hasNext())
        {
          Integer entryKey = (Integer)iterator.next();
          WeakReference entryReference = (WeakReference)cache.get(entryKey);
          if (entryReference.get() == null) {
            iterator.remove();
          }
        }
      }
    }
    return c;
  }

  // Swaps red and blue and drops alpha; a fully transparent color gives -1
  public static int convertRgb(int colorValue)
  {
    // E.g. 0x80112233 gives 0x00332211.
    return (colorValue >> 24 & 0xFF) == 0 ? -1 : (0xFF0000 & colorValue) >> 16 | 0xFF00 & colorValue | (colorValue & 0xFF) << 16;
  }

  // Swaps red and blue and forces an opaque alpha
  private static int swapRedBlue(int color)
  {
    // E.g. 0x00112233 gives 0xFF332211.
    return 0xFF000000 | (color & 0xFF) << 16 | color & 0xFF00 | (color & 0xFF0000) >> 16;
  }

  public static final boolean isBlackOrWhite(int color) {
    return (color == Color.WHITE) || (color == Color.BLACK);
  }
}

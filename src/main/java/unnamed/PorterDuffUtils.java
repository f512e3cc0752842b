/*
 * Supplies the default tint mode and wraps a colour and mode into a colour filter.
 */
package unnamed;

import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

public final class PorterDuffUtils {
    public static PorterDuff.Mode defaultMode() {
        // SRC_IN keeps the drawable's alpha and replaces its colour.
        return PorterDuff.Mode.SRC_IN;
    }

    public static ColorFilter createFilter(int color, PorterDuff.Mode mode) {
        return new PorterDuffColorFilter(color, mode);
    }
}

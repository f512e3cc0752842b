/*
 * Reads single theme attributes as a colour, a colour state list or a disabled colour, and defines
 * the state sets used to build tint lists.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.TypedValue;

/**
 * Colours of the context's theme attributes, and the view state sets that tint lists use.
 */
public final class ThemeColors {
    /**
     * A negative attribute id means the state must be absent, here not enabled.
     */
    public static final int[] DISABLED_STATE_SET = {-android.R.attr.state_enabled};
    public static final int[] CHECKED_STATE_SET = {android.R.attr.state_checked};
    public static final int[] PRESSED_STATE_SET = {android.R.attr.state_pressed};
    public static final int[] FOCUSED_STATE_SET = {android.R.attr.state_focused};
    /**
     * An empty set matches every state, so it serves as the fallback entry.
     */
    public static final int[] EMPTY_STATE_SET = new int[0];

    public static int getThemeAttrColor(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            // 0 is returned when the theme leaves the attribute undefined.
            return a.getColor(0, 0);
        } finally {
            // The finally block recycles the array even when reading the colour throws.
            a.recycle();
        }
    }

    public static ColorStateList getThemeAttrColorStateList(Context context, int attr) {
        TypedArray a = context.obtainStyledAttributes(new int[]{attr});
        try {
            return a.getColorStateList(0);
        } finally {
            a.recycle();
        }
    }

    /**
     * The attribute's colour with its alpha scaled by the theme's disabledAlpha.
     */
    public static int getDisabledThemeAttrColor(Context context, int attr) {
        TypedValue disabledAlpha = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.disabledAlpha, disabledAlpha, true);
        int color = getThemeAttrColor(context, attr);
        int alpha = Math.round(Color.alpha(color) * disabledAlpha.getFloat());
        // Example: 0xFF112233 with disabledAlpha 0.5 gets alpha round(127.5) = 128, giving
        // 0x80112233.
        return (color & 0x00FFFFFF) | (alpha << 24);
    }
}

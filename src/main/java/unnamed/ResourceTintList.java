/*
 * Loads a colour state list by id through Resources, passing the theme so theme attribute
 * references inside the list resolve.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;

/**
 * Colour state lists from resources, resolved against the context's theme.
 */
public final class ResourceTintList {
    public static ColorStateList getColorStateList(Context context, int resId) {
        return context.getResources().getColorStateList(resId, context.getTheme());
    }
}

/*
 * Produces drawables for resource ids and applies the provider's tint rules. getDrawable first
 * asks the provider to build the drawable, falls back to the context's resource, then tries a tint
 * list, a layer rule and a colour-filter rule in that order, stopping at the first that applies.
 * The provider is fixed at construction and receives this manager when it builds drawables.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

/**
 * Loads drawables and tints them by the rules of its TintProvider.
 */
public final class DrawableTintManager {

    /**
     * Tint rules by drawable resource id.
     */
    public interface TintProvider {
        Drawable createDrawable(DrawableTintManager manager, Context context, int resId);

        ColorStateList getTintList(Context context, int resId);

        PorterDuff.Mode getTintMode(int resId);

        boolean tintLayerDrawable(Context context, int resId, Drawable drawable);

        boolean applyTintDrawable(Context context, int resId, Drawable drawable);
    }

    public final TintProvider provider;

    public DrawableTintManager(TintProvider provider) {
        this.provider = provider;
    }

    /**
     * The provider's own drawable, else the resource; then its tint list (and mode) where it
     * gives one, else its layer rule, else its colour-filter rule.
     */
    public Drawable getDrawable(Context context, int resId) {
        Drawable drawable = provider.createDrawable(this, context, resId);
        // A null from the provider means it has no custom drawable for this id.
        if (drawable == null) {
            drawable = context.getDrawable(resId);
        }
        if (drawable == null) {
            return null;
        }
        ColorStateList tintList = provider.getTintList(context, resId);
        if (tintList != null) {
            if (DrawableSupport.canSafelyMutate(drawable)) {
                // Mutating first keeps the tint off other drawables that share the same constant
                // state.
                drawable = drawable.mutate();
            }
            drawable.setTintList(tintList);
            PorterDuff.Mode mode = provider.getTintMode(resId);
            if (mode != null) {
                drawable.setTintMode(mode);
            }
        } else if (!provider.tintLayerDrawable(context, resId, drawable)) {
            // Reached only when tintLayerDrawable returns false; this call's result is not used.
            provider.applyTintDrawable(context, resId, drawable);
        }
        return drawable;
    }
}

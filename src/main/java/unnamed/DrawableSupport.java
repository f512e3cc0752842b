/*
 * Decides recursively whether a drawable may be mutated, descending into the children of container
 * drawables.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.DrawableContainer;

public final class DrawableSupport {
    /**
     * A container may be mutated when each of its children may; any other drawable may.
     */
    public static boolean canSafelyMutate(Drawable drawable) {
        if (drawable instanceof DrawableContainer
                && drawable.getConstantState() instanceof DrawableContainer.DrawableContainerState) {
            DrawableContainer.DrawableContainerState state = (DrawableContainer.DrawableContainerState) drawable.getConstantState();
            for (Drawable child : state.getChildren()) {
                // Null child slots are skipped; one child that may not be mutated makes the whole
                // container answer false.
                if (child != null && !canSafelyMutate(child)) {
                    return false;
                }
            }
        }
        // A null drawable yields false, so callers need not check for null first.
        return drawable != null;
    }
}

/*
 * Theme attribute ids from AppCompat's R class, gathered under short names so tint rules can look
 * up theme colours; each field only copies the library's id and holds no colour itself.
 */
package unnamed;

import android.support.v7.appcompat.R;

/**
 * Ids of AppCompat's own theme attribute resources that DrawableTintDelegate gives tint rules.
 */
public final class AttrIds {
    public static final int colorAccent = R.attr.colorAccent;
    public static final int colorButtonNormal = R.attr.colorButtonNormal;
    public static final int colorControlActivated = R.attr.colorControlActivated;
    public static final int colorControlHighlight = R.attr.colorControlHighlight;
    public static final int colorControlNormal = R.attr.colorControlNormal;
    public static final int colorSwitchThumbNormal = R.attr.colorSwitchThumbNormal;
}

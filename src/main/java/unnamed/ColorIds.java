/*
 * Colour state list ids from AppCompat's R class under short names, for the tint rules that map
 * drawables to tint lists; for example, the edit text drawable is drawn in abc_tint_edittext's
 * colours.
 */
package unnamed;

import android.support.v7.appcompat.R;

/**
 * Ids of AppCompat's own colour state list resources that DrawableTintDelegate gives tint rules.
 */
public final class ColorIds {
    public static final int abc_tint_btn_checkable = R.color.abc_tint_btn_checkable;
    public static final int abc_tint_default = R.color.abc_tint_default;
    public static final int abc_tint_edittext = R.color.abc_tint_edittext;
    public static final int abc_tint_seek_thumb = R.color.abc_tint_seek_thumb;
    public static final int abc_tint_spinner = R.color.abc_tint_spinner;
    public static final int abc_tint_switch_track = R.color.abc_tint_switch_track;
}

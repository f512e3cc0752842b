/*
 * Maps drawable resource IDs to theme-based tinting for a DrawableTintManager. getTintList and
 * getTintMode supply a ColorStateList and a blend mode per ID, and createDrawable builds one
 * layered composite. tintLayerDrawable and applyTintDrawable set color filters directly on
 * drawables that are already loaded. Lookups compare the ID against single IDs and against fixed
 * groups held in final arrays, which containsId scans. An ID that matches nothing gets null or
 * false, meaning this provider supplies nothing for it. Button and switch-thumb lists are built on
 * each call from the given Context's theme attributes, so they follow that context's theme.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;

public final class DrawableTintDelegate implements DrawableTintManager.TintProvider {
    /**
     * Text field backgrounds that applyTintDrawable filters with colorControlNormal in the default
     * mode.
     */
    public final int[] textFieldIds = {DrawableIds.abc_textfield_search_default_mtrl_alpha, DrawableIds.abc_textfield_default_mtrl_alpha, DrawableIds.abc_ab_share_pack_mtrl_alpha};
    /**
     * Icons whose tint list in getTintList is the theme's colorControlNormal state list.
     */
    public final int[] colorControlNormalIds = {DrawableIds.abc_ic_commit_search_api_mtrl_alpha, DrawableIds.abc_seekbar_tick_mark_material, DrawableIds.abc_ic_menu_share_mtrl_alpha, DrawableIds.abc_ic_menu_copy_mtrl_am_alpha, DrawableIds.abc_ic_menu_cut_mtrl_alpha, DrawableIds.abc_ic_menu_selectall_mtrl_alpha, DrawableIds.abc_ic_menu_paste_mtrl_am_alpha};
    /**
     * Drawables, such as the text cursor and the selection handles, that applyTintDrawable filters
     * with colorControlActivated.
     */
    public final int[] colorControlActivatedIds = {DrawableIds.abc_textfield_activated_mtrl_alpha, DrawableIds.abc_textfield_search_activated_mtrl_alpha, DrawableIds.abc_cab_background_top_mtrl_alpha, DrawableIds.abc_text_cursor_material, DrawableIds.abc_text_select_handle_left_mtrl_dark, DrawableIds.abc_text_select_handle_middle_mtrl_dark, DrawableIds.abc_text_select_handle_right_mtrl_dark, DrawableIds.abc_text_select_handle_left_mtrl_light, DrawableIds.abc_text_select_handle_middle_mtrl_light, DrawableIds.abc_text_select_handle_right_mtrl_light};
    /**
     * Drawables filtered with the theme's android colorBackground using MULTIPLY instead of the
     * default mode.
     */
    public final int[] multiplyIds = {DrawableIds.abc_popup_background_mtrl_mult, DrawableIds.abc_cab_background_internal_bg, DrawableIds.abc_menu_hardkey_panel_mtrl_mult};
    /**
     * These IDs share the abc_tint_default color list in getTintList.
     */
    public final int[] tabIds = {DrawableIds.abc_tab_indicator_material, DrawableIds.abc_textfield_search_material};
    /**
     * Check boxes and radio buttons, static and animated, tinted with the abc_tint_btn_checkable
     * list.
     */
    public final int[] checkableIds = {DrawableIds.abc_btn_check_material, DrawableIds.abc_btn_radio_material, DrawableIds.abc_btn_check_material_anim, DrawableIds.abc_btn_radio_material_anim};

    public DrawableTintDelegate() {
    }

    @Override
    public ColorStateList getTintList(Context context, int resId) {
        if (resId == DrawableIds.abc_edit_text_material) {
            return ResourceTintList.getColorStateList(context, ColorIds.abc_tint_edittext);
        } else if (resId == DrawableIds.abc_switch_track_mtrl_alpha) {
            return ResourceTintList.getColorStateList(context, ColorIds.abc_tint_switch_track);
        } else if (resId == DrawableIds.abc_switch_thumb_material) {
            return this.createSwitchThumbTint(context);
        } else if (resId == DrawableIds.abc_btn_default_mtrl_shape) {
            return this.createDefaultButtonTint(context);
        } else if (resId == DrawableIds.abc_btn_borderless_material) {
            return this.createBorderlessButtonTint(context);
        } else if (resId == DrawableIds.abc_btn_colored_material) {
            return this.createColoredButtonTint(context);
        } else if (resId != DrawableIds.abc_spinner_mtrl_am_alpha && resId != DrawableIds.abc_spinner_textfield_background_material) {
            if (containsId(this.colorControlNormalIds, resId)) {
                return ThemeColors.getThemeAttrColorStateList(context, AttrIds.colorControlNormal);
            } else if (containsId(this.tabIds, resId)) {
                return ResourceTintList.getColorStateList(context, ColorIds.abc_tint_default);
            } else if (containsId(this.checkableIds, resId)) {
                return ResourceTintList.getColorStateList(context, ColorIds.abc_tint_btn_checkable);
            } else {
                return resId == DrawableIds.abc_seekbar_thumb_material ? ResourceTintList.getColorStateList(context, ColorIds.abc_tint_seek_thumb) : null;
            }
        } else {
            return ResourceTintList.getColorStateList(context, ColorIds.abc_tint_spinner);
        }
    }

    @Override
    public Drawable createDrawable(DrawableTintManager manager, Context context, int resId) {
        // Only the contextual action bar top background is composed here. Both layers are fetched
        // back through the manager, and LayerDrawable draws the internal background first,
        // underneath the top layer. Every other ID returns null.
        if (resId == DrawableIds.abc_cab_background_top_material) {
            Drawable[] layers = new Drawable[]{manager.getDrawable(context, DrawableIds.abc_cab_background_internal_bg), manager.getDrawable(context, DrawableIds.abc_cab_background_top_mtrl_alpha)};
            return new LayerDrawable(layers);
        } else {
            return null;
        }
    }

    @Override
    public PorterDuff.Mode getTintMode(int resId) {
        // Only the switch thumb overrides the mode, with MULTIPLY; every other ID gets null.
        return resId == DrawableIds.abc_switch_thumb_material ? PorterDuff.Mode.MULTIPLY : null;
    }

    @Override
    public boolean tintLayerDrawable(Context context, int resId, Drawable drawable) {
        LayerDrawable layerDrawable;
        if (resId == DrawableIds.abc_seekbar_track_material) {
            layerDrawable = (LayerDrawable) drawable;
            this.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeColors.getThemeAttrColor(context, AttrIds.colorControlNormal), PorterDuffUtils.defaultMode());
            this.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.getThemeAttrColor(context, AttrIds.colorControlNormal), PorterDuffUtils.defaultMode());
            this.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColors.getThemeAttrColor(context, AttrIds.colorControlActivated), PorterDuffUtils.defaultMode());
            return true;
        } else if (resId != DrawableIds.abc_ratingbar_material && resId != DrawableIds.abc_ratingbar_indicator_material && resId != DrawableIds.abc_ratingbar_small_material) {
            return false;
        } else {
            layerDrawable = (LayerDrawable) drawable;
            this.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.background), ThemeColors.getDisabledThemeAttrColor(context, AttrIds.colorControlNormal), PorterDuffUtils.defaultMode());
            this.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.secondaryProgress), ThemeColors.getThemeAttrColor(context, AttrIds.colorControlActivated), PorterDuffUtils.defaultMode());
            this.applyTint(layerDrawable.findDrawableByLayerId(android.R.id.progress), ThemeColors.getThemeAttrColor(context, AttrIds.colorControlActivated), PorterDuffUtils.defaultMode());
            return true;
        }
    }

    @Override
    public boolean applyTintDrawable(Context context, int resId, Drawable drawable) {
        PorterDuff.Mode tintMode = PorterDuffUtils.defaultMode();
        boolean colorAttrSet = false;
        int colorAttrId = 0;
        // -1 means the drawable's alpha is left as it is; only the list divider sets a value.
        int colorAlpha = -1;
        if (containsId(this.textFieldIds, resId)) {
            colorAttrId = AttrIds.colorControlNormal;
            colorAttrSet = true;
        } else if (containsId(this.colorControlActivatedIds, resId)) {
            colorAttrId = AttrIds.colorControlActivated;
            colorAttrSet = true;
        } else if (containsId(this.multiplyIds, resId)) {
            colorAttrId = android.R.attr.colorBackground;
            colorAttrSet = true;
            tintMode = PorterDuff.Mode.MULTIPLY;
        } else if (resId == DrawableIds.abc_list_divider_mtrl_alpha) {
            // The divider alpha works out as 0.16 × 255 = 40.8, which rounds to 41.
            colorAttrId = android.R.attr.colorForeground;
            colorAttrSet = true;
            // 16% of full opacity
            colorAlpha = Math.round(40.8F);
        } else if (resId == DrawableIds.abc_dialog_material_background) {
            colorAttrId = android.R.attr.colorBackground;
            colorAttrSet = true;
        }

        if (colorAttrSet) {
            // Mutating first keeps the filter and alpha from reaching other drawables that share
            // the same constant state. When DrawableSupport says mutation is not allowed, the
            // original drawable is filtered as it is.
            if (DrawableSupport.canSafelyMutate(drawable)) {
                drawable = drawable.mutate();
            }

            int color = ThemeColors.getThemeAttrColor(context, colorAttrId);
            drawable.setColorFilter(PorterDuffUtils.createFilter(color, tintMode));
            if (colorAlpha != -1) {
                drawable.setAlpha(colorAlpha);
            }

            return true;
        } else {
            return false;
        }
    }

    /**
     * ColorStateList takes the first matching entry, so the order disabled, checked, then the
     * empty set makes the last entry the fallback. If the theme's colorSwitchThumbNormal is itself
     * stateful, its own disabled color and default color are reused. Otherwise the disabled color
     * comes from the disabled variant of that attribute. Checked is colorControlActivated in both
     * branches.
     */
    public final ColorStateList createSwitchThumbTint(Context context) {
        ColorStateList thumbColor = ThemeColors.getThemeAttrColorStateList(context, AttrIds.colorSwitchThumbNormal);
        int[][] states = new int[3][];
        int[] colors = new int[3];
        if (thumbColor != null && thumbColor.isStateful()) {
            states[0] = ThemeColors.DISABLED_STATE_SET;
            colors[0] = thumbColor.getColorForState(states[0], 0);
            states[1] = ThemeColors.CHECKED_STATE_SET;
            colors[1] = ThemeColors.getThemeAttrColor(context, AttrIds.colorControlActivated);
            states[2] = ThemeColors.EMPTY_STATE_SET;
            colors[2] = thumbColor.getDefaultColor();
        } else {
            states[0] = ThemeColors.DISABLED_STATE_SET;
            colors[0] = ThemeColors.getDisabledThemeAttrColor(context, AttrIds.colorSwitchThumbNormal);
            states[1] = ThemeColors.CHECKED_STATE_SET;
            colors[1] = ThemeColors.getThemeAttrColor(context, AttrIds.colorControlActivated);
            states[2] = ThemeColors.EMPTY_STATE_SET;
            colors[2] = ThemeColors.getThemeAttrColor(context, AttrIds.colorSwitchThumbNormal);
        }

        return new ColorStateList(states, colors);
    }

    public final ColorStateList createDefaultButtonTint(Context context) {
        return this.createButtonTint(context, ThemeColors.getThemeAttrColor(context, AttrIds.colorButtonNormal));
    }

    public final ColorStateList createBorderlessButtonTint(Context context) {
        return this.createButtonTint(context, 0);
    }

    public final ColorStateList createColoredButtonTint(Context context) {
        return this.createButtonTint(context, ThemeColors.getThemeAttrColor(context, AttrIds.colorAccent));
    }

    /**
     * Builds four entries and the first match wins. Disabled uses the disabled colorButtonNormal
     * whatever baseColor is. Pressed and focused both get ColorBlender.blend of
     * colorControlHighlight with baseColor. The empty set yields baseColor itself. The borderless
     * variant passes 0, a fully transparent ARGB value, as its resting color.
     */
    public final ColorStateList createButtonTint(Context context, int baseColor) {
        int[][] states = new int[4][];
        int[] colors = new int[4];
        int colorControlHighlight = ThemeColors.getThemeAttrColor(context, AttrIds.colorControlHighlight);
        int disabledColor = ThemeColors.getDisabledThemeAttrColor(context, AttrIds.colorButtonNormal);
        states[0] = ThemeColors.DISABLED_STATE_SET;
        colors[0] = disabledColor;
        states[1] = ThemeColors.PRESSED_STATE_SET;
        colors[1] = ColorBlender.blend(colorControlHighlight, baseColor);
        states[2] = ThemeColors.FOCUSED_STATE_SET;
        colors[2] = ColorBlender.blend(colorControlHighlight, baseColor);
        states[3] = ThemeColors.EMPTY_STATE_SET;
        colors[3] = baseColor;
        return new ColorStateList(states, colors);
    }

    /**
     * Mutates the drawable when allowed, then sets a color filter built from the color and mode. A
     * null mode falls back to PorterDuffUtils.defaultMode(). Despite the parameter name, any layer
     * can be passed.
     */
    public final void applyTint(Drawable progressIndicator, int color, PorterDuff.Mode mode) {
        progressIndicator = DrawableSupport.canSafelyMutate(progressIndicator) ? progressIndicator.mutate() : progressIndicator;
        if (mode == null) {
            mode = PorterDuffUtils.defaultMode();
        }

        ColorFilter filter = PorterDuffUtils.createFilter(color, mode);
        progressIndicator.setColorFilter(filter);
    }

    /**
     * Linear scan over arrays holding at most ten IDs; an empty array returns false.
     */
    public final boolean containsId(int[] array, int value) {
        for (int id : array) {
            if (id == value) {
                return true;
            }
        }

        return false;
    }
}

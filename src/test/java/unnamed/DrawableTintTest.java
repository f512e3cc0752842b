/*
 * Checks DrawableTintManager driven by DrawableTintDelegate against an AppCompat light theme: a
 * provider-built drawable, a tint list seen in drawn pixels, colour filters on plain and layered
 * drawables, and the blended default button tint.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.NinePatchDrawable;
import android.view.ContextThemeWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DrawableTintTest {
    /**
     * The AppCompat theme is needed so attributes such as colorControlNormal resolve to colours.
     */
    private final Context context = new ContextThemeWrapper(RuntimeEnvironment.getApplication(), android.support.v7.appcompat.R.style.Theme_AppCompat_Light);
    private final DrawableTintDelegate delegate = new DrawableTintDelegate();
    private final DrawableTintManager manager = new DrawableTintManager(delegate);

    private PorterDuffColorFilter themeFilter(int attr) {
        // Builds the filter the colour-filter rule is expected to set, the theme colour with
        // SRC_IN; the assertions compare filters by colour and mode.
        return new PorterDuffColorFilter(ThemeColors.getThemeAttrColor(context, attr), PorterDuff.Mode.SRC_IN);
    }

    @Test
    public void providerDrawableIsTheTwoLayerBackground() {
        LayerDrawable drawable = (LayerDrawable) manager.getDrawable(context, DrawableIds.abc_cab_background_top_material);
        assertEquals(2, drawable.getNumberOfLayers());
    }

    @Test
    public void tintListColoursTheDrawnEditText() {
        Drawable drawable = manager.getDrawable(context, DrawableIds.abc_edit_text_material);
        // Both states are given so the tint list's entry for enabled and focused is the one
        // chosen.
        int[] focused = {android.R.attr.state_enabled, android.R.attr.state_focused};
        int tint = ResourceTintList.getColorStateList(context, ColorIds.abc_tint_edittext).getColorForState(focused, 0);
        Bitmap bitmap = Bitmap.createBitmap(200, 60, Bitmap.Config.ARGB_8888);
        drawable.setState(focused);
        drawable.setBounds(0, 0, 200, 60);
        drawable.draw(new Canvas(bitmap));
        boolean tinted = false;
        // Scans the middle column; one pixel exactly equal to the tint is enough to pass.
        for (int y = 0; y < 60; y++) {
            tinted |= bitmap.getPixel(100, y) == tint;
        }
        assertTrue(tinted);
    }

    @Test
    public void colourFilterAndLayerRules() {
        NinePatchDrawable textField = (NinePatchDrawable) manager.getDrawable(context, DrawableIds.abc_textfield_default_mtrl_alpha);
        assertEquals(themeFilter(AttrIds.colorControlNormal), textField.getPaint().getColorFilter());

        LayerDrawable track = (LayerDrawable) manager.getDrawable(context, DrawableIds.abc_seekbar_track_material);
        // The filter sits on the background layer's own paint, not on the LayerDrawable.
        NinePatchDrawable trackBackground = (NinePatchDrawable) track.findDrawableByLayerId(android.R.id.background);
        assertEquals(themeFilter(AttrIds.colorControlNormal), trackBackground.getPaint().getColorFilter());

        // This id has no rule, so the drawable comes back with no colour filter.
        assertNull(manager.getDrawable(context, android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material).getColorFilter());
    }

    @Test
    public void buttonTintBlendsHighlightOverBase() {
        // 0 is the fallback colour if no entry matched, which would fail the assertion.
        int pressed = delegate.createDefaultButtonTint(context).getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed}, 0);
        // 0x1F000000 highlight over 0xFFD6D7D7: each channel keeps 224/255 of its value.
        assertEquals(0xFFBBBCBC, pressed);
    }
}

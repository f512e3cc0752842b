/*
 * Composites one ARGB colour over another with integer arithmetic: the alpha first, then each
 * channel weighted by both alphas.
 */
package unnamed;

import android.graphics.Color;

public final class ColorBlender {
    /**
     * Composites foreground over background (source-over).
     */
    public static int blend(int foreground, int background) {
        int fgAlpha = Color.alpha(foreground);
        int bgAlpha = Color.alpha(background);
        // Example: foreground alpha 31 over an opaque background gives 255 - 0*224/255 = 255, so
        // the result stays opaque.
        int alpha = 255 - (255 - bgAlpha) * (255 - fgAlpha) / 255;
        return Color.argb(alpha,
                channel(Color.red(foreground), fgAlpha, Color.red(background), bgAlpha, alpha),
                channel(Color.green(foreground), fgAlpha, Color.green(background), bgAlpha, alpha),
                channel(Color.blue(foreground), fgAlpha, Color.blue(background), bgAlpha, alpha));
    }

    public static int channel(int fg, int fgAlpha, int bg, int bgAlpha, int alpha) {
        // The zero-alpha guard avoids dividing by zero when both colours are fully transparent;
        // division truncates, so (214*255*224)/(255*255) = 187.98 yields 187.
        return alpha == 0 ? 0 : (255 * fg * fgAlpha + bg * bgAlpha * (255 - fgAlpha)) / (alpha * 255);
    }
}

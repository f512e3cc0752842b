/*
 * Reuses BannerAdListener with the splash screen as its activity, so that screen's baannnerbottom
 * view is hidden on an ad error.
 */
package unnamed;

import com.classic.TablaIndiasMysticalDrum.Classic_SplashScreen1;

/**
 * The splash screen's banner listener: hides its banner row on an ad error.
 */
public class SplashBannerAdListener extends BannerAdListener {
    public SplashBannerAdListener(Classic_SplashScreen1 screen) {
        super(screen);
    }
}

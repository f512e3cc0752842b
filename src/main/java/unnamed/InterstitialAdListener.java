/*
 * Reacts to the interstitial only on dismissal: it closes the waiting dialog and starts
 * Classic_MainActivity1, while display, error and load events are ignored.
 */
package unnamed;

import android.content.Intent;

import com.classic.TablaIndiasMysticalDrum.Classic_MainActivity1;
import com.classic.TablaIndiasMysticalDrum.Classic_SplashScreen1;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

/**
 * When the interstitial is dismissed, closes the ad dialog and opens the drum screen.
 */
public class InterstitialAdListener implements com.facebook.ads.InterstitialAdListener {
    public final Classic_SplashScreen1 screen;

    public InterstitialAdListener(Classic_SplashScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // adDialog is null when no dialog was shown first; StartClickListener shows it just before
        // the interstitial.
        if (screen.adDialog != null) {
            screen.adDialog.dismiss();
        }
        // The splash screen is not finished here, so it stays beneath the drum screen.
        screen.startActivity(new Intent(screen, Classic_MainActivity1.class));
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}

/*
 * Handles the start button by routing through the interstitial when it is ready; the drum screen
 * is then opened later by InterstitialAdListener when the ad is dismissed.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.classic.TablaIndiasMysticalDrum.Classic_MainActivity1;
import com.classic.TablaIndiasMysticalDrum.Classic_SplashScreen1;
import com.facebook.ads.InterstitialAd;

/**
 * Start: shows the ad dialog and the interstitial when one is loaded, else opens the drum screen
 * at once.
 */
public class StartClickListener implements View.OnClickListener {
    public final Classic_SplashScreen1 screen;

    public StartClickListener(Classic_SplashScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        InterstitialAd interstitial = Classic_SplashScreen1.getInterstitial(screen);
        if (interstitial != null && interstitial.isAdLoaded()) {
            // The dialog is shown before the ad so InterstitialAdListener has one to dismiss.
            screen.showAdDialog();
            interstitial.show();
        } else {
            // Also taken offline, since the interstitial then never loads.
            screen.startActivity(new Intent(screen, Classic_MainActivity1.class));
        }
    }
}

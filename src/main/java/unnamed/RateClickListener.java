/*
 * Click listener for the rate button that delegates to Classic_SplashScreen1.launchPlayStore.
 */
package unnamed;

import android.view.View;

import com.classic.TablaIndiasMysticalDrum.Classic_SplashScreen1;

/**
 * Rate: opens the app's store page.
 */
public class RateClickListener implements View.OnClickListener {
    public final Classic_SplashScreen1 screen;

    public RateClickListener(Classic_SplashScreen1 screen) {
        this.screen = screen;
    }

    @Override
    public void onClick(View v) {
        // SplashScreenTest checks the result: an ACTION_VIEW intent to the app's market details
        // URL.
        Classic_SplashScreen1.launchPlayStore(screen);
    }
}

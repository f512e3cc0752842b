/*
 * Ad listener that collapses the banner row when loading fails and does nothing once an ad loads,
 * so a failed banner's empty row takes no space.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.classic.TablaIndiasMysticalDrum.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

/**
 * Hides the screen's banner row when the banner fails to load.
 */
public class BannerAdListener implements AdListener {
    public final Activity activity;

    public BannerAdListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The activity's layout must contain this view; GONE also removes it from layout.
        activity.findViewById(R.id.baannnerbottom).setVisibility(View.GONE);
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }
}

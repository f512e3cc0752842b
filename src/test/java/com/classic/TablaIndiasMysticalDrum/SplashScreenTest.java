/*
 * Robolectric tests of the splash screen, online and offline: ad setup, the banner, the start
 * button's two paths and the rate button. Each test launches a fresh screen through launch, which
 * controls connectivity.
 */
package com.classic.TablaIndiasMysticalDrum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.facebook.ads.AudienceNetworkAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    private Classic_SplashScreen1 launch(boolean online) {
        // Grants both permissions the drum screen asks for before anything runs.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        if (!online) {
            ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
            // A null active network makes the device look offline.
            shadowOf(cm).setActiveNetworkInfo(null);
        }
        Classic_SplashScreen1 screen = Robolectric.buildActivity(Classic_SplashScreen1.class).setup().get();
        // Idling finishes work posted during setup before the assertions read its results.
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    private void assertDrumScreenStarted(Classic_SplashScreen1 screen) {
        Intent next = shadowOf(screen).getNextStartedActivity();
        // Consumes the next started activity and checks that it is the drum screen.
        assertEquals(Classic_MainActivity1.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void launchOnlineShowsBannerAndLoadsInterstitial() {
        Classic_SplashScreen1 screen = launch(true);
        assertTrue(RuntimeEnvironment.getApplication() instanceof YourApplication);
        assertTrue(AudienceNetworkAds.isInitialized(screen));
        assertEquals(View.VISIBLE, screen.bannerLayout.getVisibility());
        // One child means the banner view was added to its container.
        assertEquals(1, ((android.view.ViewGroup) screen.findViewById(R.id.banner_container)).getChildCount());
        assertTrue(screen.interstitial.isAdLoaded());
    }

    @Test
    public void launchOfflineHidesBanner() {
        Classic_SplashScreen1 screen = launch(false);
        assertEquals(View.GONE, screen.bannerLayout.getVisibility());
        assertFalse(screen.interstitial.isAdLoaded());
    }

    @Test
    public void startWithInterstitialShowsAdDialogThenDrumScreen() {
        Classic_SplashScreen1 screen = launch(true);
        screen.findViewById(R.id.start).performClick();
        AlertDialog dialog = screen.adDialog;
        assertTrue(dialog.isShowing());
        // No activity starts while the dialog waits on the interstitial.
        assertEquals(null, shadowOf(screen).peekNextStartedActivity());
        // After idling, the dialog is closed and the drum screen has started, the work
        // InterstitialAdListener.onInterstitialDismissed does.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertDrumScreenStarted(screen);
    }

    @Test
    public void startOfflineOpensDrumScreenAtOnce() {
        Classic_SplashScreen1 screen = launch(false);
        screen.findViewById(R.id.start).performClick();
        // Offline no dialog is ever created, so the field stays null.
        assertEquals(null, screen.adDialog);
        assertDrumScreenStarted(screen);
    }

    @Test
    public void rateOpensStorePage() {
        Classic_SplashScreen1 screen = launch(true);
        screen.findViewById(R.id.rate).performClick();
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The store URL carries this app's package name as its id.
        assertEquals("market://details?id=com.classic.TablaIndiasMysticalDrum", intent.getDataString());
    }
}

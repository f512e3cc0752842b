/*
 * Shows a splash screen with a banner when a network is reported, and always starts loading an
 * interstitial ad. Start and rate buttons are wired to listener objects. Static accessors give
 * those listeners the interstitial and the Play Store launch, and showAdDialog displays a
 * non-cancelable GIF dialog kept in adDialog. onDestroy releases whichever ad objects were
 * created.
 */
package com.classic.TablaIndiasMysticalDrum;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;

import lal.adhish.gifprogressbar.GifView;

import unnamed.StoragePermissionActivity;
import unnamed.StartClickListener;
import unnamed.RateClickListener;
import unnamed.SplashBannerAdListener;
import unnamed.InterstitialAdListener;

public class Classic_SplashScreen1 extends StoragePermissionActivity {
    public LinearLayout bannerLayout;
    public AdView adView;
    public InterstitialAd interstitial;
    public AlertDialog adDialog;

    /**
     * Static helper so listener objects holding the screen can read its interstitial field.
     */
    public static InterstitialAd getInterstitial(Classic_SplashScreen1 screen) {
        return screen.interstitial;
    }

    public static void launchPlayStore(Classic_SplashScreen1 screen) {
        screen.openPlayStore();
    }

    /**
     * Opens this app's own store listing, built from getPackageName.
     */
    public final void openPlayStore() {

        // With no handler for market: URIs, startActivity throws ActivityNotFoundException and
        // Rate does nothing.
        Intent appIntent = new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + getPackageName()));
        try {
            startActivity(appIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash1);
        // Registers the given device hash with the ad SDK as a test device before any ad is
        // requested.
        AdSettings.addTestDevice("TEST_DEVICE_ID_HASH");
        bannerLayout = findViewById(R.id.baannnerbottom);
        if (isNetworkAvailable()) {
            loadBanner();
            bannerLayout.setVisibility(View.VISIBLE);
        } else {
            bannerLayout.setVisibility(View.GONE);
        }
        // Unlike the banner, the interstitial is created and loaded whatever the network state, so
        // interstitial is non-null after onCreate.
        loadAds();
        View start = findViewById(R.id.start);
        start.setOnClickListener(new StartClickListener(this));
        View rate = findViewById(R.id.rate);
        rate.setOnClickListener(new RateClickListener(this));
    }

    @Override
    public void onDestroy() {
        // adView is null when the screen started offline, since loadBanner was skipped.
        if (adView != null)
            adView.destroy();

        if (interstitial != null)
            interstitial.destroy();

        super.onDestroy();
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnectedOrConnecting();
    }

    public final void loadBanner() {

        // Facebook banner ad
        adView = new AdView(getApplicationContext(), getResources().getString(R.string.banner_fb), AdSize.BANNER_HEIGHT_50);
        LinearLayout adContainer = findViewById(R.id.banner_container);
        adContainer.addView(adView);
        adView.setAdListener(new SplashBannerAdListener(this));
        adView.loadAd();

    }

    public final void loadAds() {
        interstitial = new InterstitialAd(getApplicationContext(), getResources().getString(R.string.interstitial_fb));
        interstitial.setAdListener(new InterstitialAdListener(this));
        interstitial.loadAd();
    }

    public void showAdDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        final View view = getLayoutInflater().inflate(R.layout.dialog_ad, null);
        builder.setView(view);
        // Cancelable is turned off on both the builder and the dialog, so back presses and outside
        // taps do not close it; it stays until code dismisses adDialog.
        builder.setCancelable(false);
        GifView gifView=view.findViewById(R.id.gifView);
        gifView.setImageResource(R.mipmap.ad);
        adDialog = builder.create();
        // A transparent window background leaves only the inflated dialog_ad layout visible.
        adDialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        adDialog.setCancelable(false);
        adDialog.show();

    }
}

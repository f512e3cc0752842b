/*
 * Initializes the Audience Network ad SDK when the application process starts, before any activity
 * is created.
 */
package com.classic.TablaIndiasMysticalDrum;

import android.app.Application;

import com.facebook.ads.AudienceNetworkAds;

public class YourApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AudienceNetworkAds.initialize(this);
    }
}

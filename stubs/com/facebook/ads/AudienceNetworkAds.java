package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for the Audience Network SDK entry point (the SDK is not served by the registries):
 * it only records that the app initialized it.
 */
public final class AudienceNetworkAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}

package com.facebook.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Audience Network SDK's ad requests, shared by AdView and InterstitialAd: no ad
 * server is called. The answer comes on the main thread, loaded when the device reports an
 * active network and a network error otherwise.
 */
final class AdLoader {
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    static void load(final Context context, final Ad ad, final AdListener listener, final Runnable onLoaded) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo network = manager.getActiveNetworkInfo();
                if (network != null && network.isConnected()) {
                    onLoaded.run();
                    if (listener != null) {
                        listener.onAdLoaded(ad);
                    }
                } else if (listener != null) {
                    listener.onError(ad, AdError.NETWORK_ERROR);
                }
            }
        });
    }
}

package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the Audience Network SDK's banner: a plain view of the AdSize's height that
 * answers loadAd through AdLoader.
 */
public class AdView extends View implements Ad {
    public final String placementId;
    public AdListener listener;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                Math.round(adSize.height * context.getResources().getDisplayMetrics().density)));
        // A solid fill is all this stub draws, whereas the SDK's AdView shows the banner served to
        // it.
        setBackgroundColor(0xFF1565C0);
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        AdLoader.load(getContext(), this, listener, new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }
}

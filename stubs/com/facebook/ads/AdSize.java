package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's banner sizes; only the height is used.
 */
public enum AdSize {
    BANNER_HEIGHT_50(50);

    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}

package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's load error.
 */
public final class AdError {
    public static final AdError NETWORK_ERROR = new AdError(1000, "Network Error");

    public final int errorCode;
    public final String errorMessage;

    public AdError(int errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public String getErrorMessage() {
        return errorMessage;
    }
}

package com.facebook.ads;

/**
 * Stand-in for the Audience Network SDK's ad type, handed to listeners.
 */
public interface Ad {
    void destroy();
}

/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no ad service can be reached,
 * so every load fails, later, on the main looper.
 */
package com.google.android.gms.ads;

public class AdRequest {
    /** The code every load here reports: no ad service could be reached. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    /**
     * Offers only build(), none of the SDK's options.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}

/*
 * Stand-in for the Audience Network SDK, whose served build does not run under Robolectric (see
 * the README): no ad service can be reached, so every load fails, later, on the main looper.
 */
package com.facebook.ads;

/**
 * Lacks the SDK's onLoggingImpression and onInterstitialDisplayed callbacks.
 */
public abstract class AbstractAdListener {
    public void onError(Ad ad, AdError adError) {
    }

    public void onAdLoaded(Ad ad) {
    }

    public void onAdClicked(Ad ad) {
    }

    public void onInterstitialDismissed(Ad ad) {
    }
}

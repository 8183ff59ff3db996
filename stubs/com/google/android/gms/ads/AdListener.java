/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no ad service can be reached,
 * so every load fails, later, on the main looper.
 */
package com.google.android.gms.ads;

/**
 * Lacks onAdOpened, onAdClicked and onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }

    public void onAdLeftApplication() {
    }
}

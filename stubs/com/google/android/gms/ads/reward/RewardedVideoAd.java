/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no ad service can be reached,
 * so every load fails, later, on the main looper.
 */
package com.google.android.gms.ads.reward;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;

public class RewardedVideoAd {
    private RewardedVideoAdListener listener;

    public void setRewardedVideoAdListener(RewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String adUnitId, AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onRewardedVideoAdFailedToLoad(AdRequest.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    /**
     * Always false, and show() is empty; the SDK returns true once a video loads, and show() plays
     * it.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}

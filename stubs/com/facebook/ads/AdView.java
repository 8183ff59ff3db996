/*
 * Stand-in for the Audience Network SDK, whose served build does not run under Robolectric (see
 * the README): no ad service can be reached, so every load fails, later, on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {
    private AbstractAdListener adListener;

    /**
     * Ignores the placement id and size, which the SDK uses to request and size the banner.
     */
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    public void setAdListener(AbstractAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(AdView.this, AdError.NETWORK_ERROR);
                }
            }
        });
    }
}

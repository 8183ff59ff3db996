/*
 * Stand-in for the Audience Network SDK, whose served build does not run under Robolectric (see
 * the README): no ad service can be reached, so every load fails, later, on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdChoicesView extends FrameLayout {
    /**
     * Ignores both arguments and shows no AdChoices icon.
     */
    public AdChoicesView(Context context, NativeBannerAd nativeBannerAd, boolean expandable) {
        super(context);
    }
}

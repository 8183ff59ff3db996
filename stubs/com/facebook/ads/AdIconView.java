/*
 * Stand-in for the Audience Network SDK, whose served build does not run under Robolectric (see
 * the README): no ad service can be reached, so every load fails, later, on the main looper.
 */
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    /**
     * Stays blank, unlike the SDK's icon view.
     */
    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

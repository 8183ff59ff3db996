/*
 * Stand-in for the Audience Network SDK, whose served build does not run under Robolectric (see
 * the README): no ad service can be reached, so every load fails, later, on the main looper.
 */
package com.facebook.ads;

public class AdSize {
    /**
     * Has no width or height here.
     */
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}

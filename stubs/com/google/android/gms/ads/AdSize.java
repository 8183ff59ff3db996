/*
 * Stand-in for Google Mobile Ads, which no registry here serves: no ad service can be reached,
 * so every load fails, later, on the main looper.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Has no width or height here.
     */
    public static final AdSize BANNER = new AdSize();
}

/*
 * Static helpers over the app's default SharedPreferences, reached through the application
 * instance.
 */
package com.app.spycraft.utils;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.app.spycraft.ArrowPay;

/**
 * The signed-in user's values: user_id, user_device_id, user_imei_number, the ad unit ids, and
 * the points the server last sent.
 */
public class SharedPrefs {
    private static SharedPreferences preferences() {
        return PreferenceManager.getDefaultSharedPreferences(ArrowPay.getInstance());
    }

    public static String getString(String key) {
        // A missing key reads as an empty string.
        return preferences().getString(key, "");
    }

    public static void setPoints(int points) {
        // Points are stored as text under user_points; apply writes them in the background.
        preferences().edit().putString("user_points", String.valueOf(points)).apply();
    }
}

/*
 * Application class that keeps itself in a static field so that helpers can reach a Context, check
 * connectivity and build a Retrofit client for the server.
 */
package com.app.spycraft;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ArrowPay extends Application {
    private static ArrowPay instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Every static helper dereferences instance, so onCreate must have run before any of them
        // is called.
        instance = this;
    }

    public static ArrowPay getInstance() {
        return instance;
    }

    public static boolean isNetConnectionAvailable() {
        ConnectivityManager manager = (ConnectivityManager) instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /**
     * The points server's client; its address is the base_url setting.
     */
    public static Retrofit getClient() {
        // A new client and Gson converter are built on every call.
        return new Retrofit.Builder()
                .baseUrl(instance.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}

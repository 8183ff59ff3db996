/*
 * Constructing one shows a short toast at once, using the application as its Context.
 */
package com.app.spycraft.utils;

import android.widget.Toast;

import com.app.spycraft.ArrowPay;

public class MakeToast {
    public MakeToast(String message) {
        Toast.makeText(ArrowPay.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}

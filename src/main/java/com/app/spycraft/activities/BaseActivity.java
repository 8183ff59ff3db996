/*
 * Activity base that holds one lazily built, non-cancelable progress dialog, which callers show
 * and hide.
 */
package com.app.spycraft.activities;

import android.app.Activity;
import android.app.ProgressDialog;

import com.app.spycraft.R;

public class BaseActivity extends Activity {
    private ProgressDialog progressDialog;

    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.label_please_wait));
            progressDialog.setCancelable(false);
        }
        // Repeated calls neither rebuild nor re-show the dialog.
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    public void hideProgeressDialog() {
        // Does nothing if the dialog was never built or is already hidden.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
}

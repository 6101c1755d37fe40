/*
 * Adapts the dialog's dismiss event to SplashCallback: each onDismiss, whichever dialog it
 * reports, calls requestConsent once, and the activity given to the constructor is kept beside the
 * callback.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * Hands control back to the splash screen once the privacy dialog is dismissed.
 */
public final class SplashDismissListener implements DialogInterface.OnDismissListener {
    public final Activity activity;
    public final SplashCallback callback;

    public SplashDismissListener(Activity activity, SplashCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        callback.requestConsent();
    }
}

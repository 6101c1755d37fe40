/*
 * Runs the consent flow after the info update succeeds. It first reports code 1 to the callback,
 * then has UserMessagingPlatform load and show the form if one is required. When the form is
 * dismissed or not needed, it reports code 3, or code 4 with the error message if it failed. One
 * object serves as both listeners, so the callback sees the whole sequence.
 */
package com.fenvovan.predict;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

/**
 * The consent request succeeded: shows the consent form when one is required, then reports the
 * outcome to the ConsentResultCallback.
 */
public final class ConsentUpdateListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentForm.OnConsentFormDismissedListener {
    public final ConsentHolder holder;
    public final Activity activity;
    public final ConsentResultCallback callback;

    public ConsentUpdateListener(ConsentHolder holder, Activity activity, ConsentResultCallback callback) {
        this.holder = holder;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        // Code 1 is reported before the form loads, so the callback hears of the update even if
        // the form later fails.
        callback.onConsentResult(1, false, null);
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        // A null error means the form step succeeded.
        if (error == null) {
            callback.onConsentResult(3, true, null);
        } else {
            callback.onConsentResult(4, true, error.getMessage());
        }
    }
}

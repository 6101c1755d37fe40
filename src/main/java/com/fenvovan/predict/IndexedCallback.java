/*
 * One class serves two callback interfaces and picks its behaviour by the kind its creator passed;
 * target is cast to the type that kind expects.
 */
package com.fenvovan.predict;

import androidx.activity.result.ActivityResultCallback;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

/**
 * Kind 3: the answer to the notification permission request (nothing depends on it).
 * Kind 11: the consent request failed; reported to the ConsentResultCallback target.
 */
public final class IndexedCallback implements ActivityResultCallback<Boolean>, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onActivityResult(Boolean granted) {
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        ((ConsentResultCallback) target).onConsentResult(2, true, error.getMessage());
    }
}

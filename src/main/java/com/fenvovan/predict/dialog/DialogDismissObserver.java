/*
 * Dismisses the dialog it holds when the observed lifecycle is destroyed, so a dialog shown from
 * an activity closes along with that activity.
 */
package com.fenvovan.predict.dialog;

import android.app.Dialog;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

class DialogDismissObserver implements DefaultLifecycleObserver {
    public final Dialog dialog;

    public DialogDismissObserver(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
        dialog.dismiss();
    }
}

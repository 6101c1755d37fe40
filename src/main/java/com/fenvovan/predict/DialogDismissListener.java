/*
 * Dismisses the held AlertDialog when the animation it listens to ends, after the adapter's own
 * onAnimationEnd runs, so a dialog can close once an exit animation finishes.
 */
package com.fenvovan.predict;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener extends AnimatorListenerAdapter {
    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog alertDialog) {
        this.dialog = alertDialog;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        this.dialog.dismiss();
    }
}

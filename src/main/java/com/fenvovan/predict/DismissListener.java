/*
 * Reacts to a dialog's dismissal according to kind; only kind 0 does anything, by casting target
 * to ExitPageDialog.
 */
package com.fenvovan.predict;

import android.content.DialogInterface;

import com.fenvovan.predict.dialog.ExitPageDialog;

/**
 * Runs when a dialog is dismissed. Kind 0: the exit dialog, whose native ad is destroyed. Kind 1:
 * the settings dialog (the target is its activity), which holds nothing to release.
 */
public final class DismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public DismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // When kind is 0, target must be an ExitPageDialog, or the cast throws.
        if (this.kind == 0) {
            ExitPageDialog dialog = (ExitPageDialog) this.target;
            if (dialog.exitListener != null) {
                dialog.exitListener.destroy();
                // Clearing the field means a later dismissal finds null and does not destroy the
                // same object twice.
                dialog.exitListener = null;
            }
        }
    }
}

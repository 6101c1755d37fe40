/*
 * Forwards a dialog cancel event to the CancelableDialog given at construction by calling its
 * cancel method; the DialogInterface argument is ignored.
 */
package com.fenvovan.predict;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public DialogCancelListener(CancelableDialog dialog) {
        this.owner = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        CancelableDialog dialog = this.owner;
        dialog.cancel();
    }


    public final CancelableDialog owner;

}

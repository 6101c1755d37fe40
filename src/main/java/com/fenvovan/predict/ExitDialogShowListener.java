/*
 * A singleton show listener that logs an EXIT_ALTER_SHOW analytics event with count 1 each time
 * the dialog it is attached to appears.
 */
package com.fenvovan.predict;

import android.content.DialogInterface;

import com.fenvovan.predict.dialog.ExitPageDialog;

public final class ExitDialogShowListener implements DialogInterface.OnShowListener {
    public static final ExitDialogShowListener INSTANCE = new ExitDialogShowListener();

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int code = ExitPageDialog.DEFAULT_CODE;
        Analytics.getInstance().logEventWithParams("EXIT_ALTER_SHOW", 1, null, null);
    }
}

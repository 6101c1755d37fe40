/*
 * Every click dismisses the stored dialog whatever kind is; kind only records which view the
 * listener serves.
 */
package com.fenvovan.predict;

import android.app.Dialog;
import android.view.View;

/**
 * Closes a dialog from one of its views: kind 0 the rating dialog's "later", kind 1 the settings
 * dialog's close icon.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}

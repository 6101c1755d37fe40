package com.fenvovan.predict;

import android.content.DialogInterface;

/** A basic {@link DialogInterface.OnDismissListener} that clears the owner's dialog reference when invoked. */
public final class DialogDismissHandler implements DialogInterface.OnDismissListener {
  public final AlertDialogPresenter owner;

  public DialogDismissHandler(AlertDialogPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onDismiss(DialogInterface dialogInterface) {
    // Cleared on every dismiss, however the dialog was closed, so the presenter never keeps a
    // dismissed dialog.
    owner.dialog = null;
  }
}

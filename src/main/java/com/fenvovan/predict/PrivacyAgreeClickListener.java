/*
 * Handles the agree button of a privacy dialog. The first click logs an event and stores
 * WELCOME_STATUS as false. It then either dismisses the dialog at once, or swaps the dialog's
 * views and starts an animator with a listener that holds the dialog.
 */
package com.fenvovan.predict;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class PrivacyAgreeClickListener implements View.OnClickListener {
  public final AtomicBoolean clicked;
  public final AlertDialog dialog;
  public final DialogViews views;
  public final ValueAnimator animator;

  public PrivacyAgreeClickListener(
      AtomicBoolean clicked, AlertDialog dialog, DialogViews views, ValueAnimator animator) {
    this.clicked = clicked;
    this.dialog = dialog;
    this.views = views;
    this.animator = animator;
  }

  @Override
  public final void onClick(View view) {
    AtomicBoolean clicked = this.clicked;
    AlertDialog dialog = this.dialog;
    DialogViews views = this.views;
    ValueAnimator animator = this.animator;
    // getAndSet lets only the first click act; the flag comes from the constructor, so every
    // holder of it shares that state.
    if (!clicked.getAndSet(true)) {
      Analytics.getInstance().logEventWithParams("PRIVACY_ALTER_CLICK_YES", 1, null, null);
      PreferenceStore2.putBoolean("WELCOME_STATUS", false);
      // When cloud config is already loaded the dialog closes at once. Otherwise the primary view
      // turns INVISIBLE (4) and the secondary VISIBLE (0) before the animation starts.
      if (AdConfigManager.getInstance().cloudLoaded) {
        dialog.dismiss();
      } else {
        views.primaryView.setVisibility(4);
        views.secondaryView.setVisibility(0);
        animator.addListener(new DialogDismissListener(dialog));
        animator.start();
      }
    }
  }
}

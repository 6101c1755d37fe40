/*
 * Handles a click on a dialog button at most once: it logs an analytics event, then either
 * dismisses the dialog at once when the cloud config has loaded, or swaps the two views and starts
 * the animator with a DialogDismissListener attached for this dialog.
 */
package com.fenvovan.predict;

import android.animation.ValueAnimator;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import java.util.concurrent.atomic.AtomicBoolean;

public final class BrowseClickListener implements View.OnClickListener {

    public final AtomicBoolean clicked;
    public final AlertDialog dialog;
    public final DialogViews views;
    public final ValueAnimator animator;

    public BrowseClickListener(AtomicBoolean clicked, AlertDialog dialog, DialogViews views, ValueAnimator animator) {
        this.clicked = clicked;
        this.dialog = dialog;
        this.views = views;
        this.animator = animator;
    }

    @Override
    public final void onClick(View view) {
        AtomicBoolean atomicBoolean = this.clicked;
        AlertDialog alertDialog = this.dialog;
        DialogViews dialogViews = this.views;
        ValueAnimator valueAnimator = this.animator;
        // getAndSet checks and sets the flag in one atomic step, so any later tap, or another
        // listener given the same flag, does nothing.
        if (!atomicBoolean.getAndSet(true)) {
            Analytics.getInstance().logEventWithParams("PRIVACY_ALTER_CLICK_BROWSE", 1, null, null);
            if (AdConfigManager.getInstance().cloudLoaded) {
                alertDialog.dismiss();
                return;
            }
            // 4 is View.INVISIBLE and 0 is View.VISIBLE; INVISIBLE keeps the first view's space,
            // so the layout holds its size while the second view shows.
            dialogViews.firstView.setVisibility(4);
            dialogViews.secondView.setVisibility(0);
            valueAnimator.addListener(new DialogDismissListener(alertDialog));
            valueAnimator.start();
        }
    }
}

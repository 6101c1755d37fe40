/*
 * displayNativeAd wraps the subclass's view in a fullscreen Dialog. It ties the dialog's show and
 * dismiss events to the abstract onResume and release, so subclasses only implement those two
 * hooks.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Base of the full-screen native ads (type 1, format "native"): the native view is shown over the
 * activity, and coming on screen and being dismissed reach onResume and release.
 */
public abstract class NativeAdBase extends ActivityHostView {
    public NativeAdBase(AdContext adContext) {
        super(adContext);
    }

    // The native view was dismissed.
    public abstract void release();

    // The native view came on screen.
    public abstract void onResume();

    public final void displayNativeAd(Activity activity) {
        View view = getView();
        // With no view there is nothing to show, and neither hook runs.
        if (view == null) {
            return;
        }
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        // A view that already has a parent makes setContentView throw.
        dialog.setContentView(view);
        // Both listeners are set before show so the show event is not missed.
        dialog.setOnShowListener(shown -> onResume());
        dialog.setOnDismissListener(dismissed -> release());
        dialog.show();
    }
}

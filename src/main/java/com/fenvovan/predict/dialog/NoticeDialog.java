/*
 * Builds and shows a non-cancelable notice dialog over a FragmentActivity from an inflated layout.
 * show first checks that each required child view exists, keeping the id under check in a local so
 * that a missing one aborts with a NullPointerException naming its resource. Only when all lookups
 * succeed does it create and show the dialog and attach click listeners. It then hides the radar
 * and purchase entries according to FeatureFlags, dismisses the dialog when the activity is
 * destroyed, and sizes the window to 320 dp wide.
 */
package com.fenvovan.predict.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener4;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.FeatureFlags;
import com.fenvovan.predict.MultiCallback;
import com.fenvovan.predict.PageClickListener;
import com.fenvovan.predict.WeatherUtils;

public final class NoticeDialog {

    /**
     * Returns without showing anything when activity is null or already finishing. The callback is
     * handed only to the listener on the confirm row and is not invoked here directly.
     */
    public static void show(FragmentActivity activity, final MultiCallback callback) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Cancelable is set false on the builder and again on the created dialog, so back presses
        // and outside touches do not close it.
        builder.setCancelable(false);
        // Inflated with a null parent, so no container layout params apply; the window size is set
        // explicitly further down instead.
        View view = activity.getLayoutInflater().inflate(2131558552, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131361891;
        // Views that are only checked for presence are cast and compared to null without being
        // kept, but a missing one still stops the dialog from being shown.
        if ((ImageView) ViewBindings.findChildViewById(view, 2131361891) != null) {
            id = 2131362048;
            ImageView closeView = ViewBindings.findChildViewById(view, 2131362048);
            if (closeView != null) {
                id = 2131362295;
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362295) != null) {
                    id = 2131362380;
                    LinearLayout confirmView = ViewBindings.findChildViewById(view, 2131362380);
                    if (confirmView != null) {
                        id = 2131362755;
                        ImageView radarIcon = ViewBindings.findChildViewById(view, 2131362755);
                        if (radarIcon != null) {
                            id = 2131362758;
                            TextView radarText = ViewBindings.findChildViewById(view, 2131362758);
                            if (radarText != null) {
                                id = 2131362890;
                                if ((ImageView) ViewBindings.findChildViewById(view, 2131362890) != null) {
                                    id = 2131363282;
                                    TextView purchaseVip = ViewBindings.findChildViewById(view, 2131363282);
                                    if (purchaseVip != null) {
                                        // The inflated root itself must be a LinearLayout; any
                                        // other root type makes this cast throw
                                        // ClassCastException.
                                        LinearLayout rootView = (LinearLayout) view;
                                        final Dialog dialog = builder.create();
                                        dialog.setCancelable(false);
                                        // The dialog is shown before setContentView, so its
                                        // content is replaced by the inflated layout after it is
                                        // already on screen.
                                        dialog.show();
                                        closeView.setOnClickListener(new ClickActionListener(dialog, 1));
                                        purchaseVip.setOnClickListener(new PageClickListener(activity, 1));
                                        confirmView.setOnClickListener(new ActionClickListener4(dialog, callback, 2));
                                        // Both the radar icon and its label become GONE together,
                                        // so the row takes no space rather than leaving a blank
                                        // gap.
                                        if (!FeatureFlags.isRadarStatus()) {
                                            radarIcon.setVisibility(View.GONE);
                                            radarText.setVisibility(View.GONE);
                                        }
                                        if (!FeatureFlags.isPurchaseStatus()) {
                                            purchaseVip.setVisibility(View.GONE);
                                        }
                                        // Dismissing on the activity's destroy event keeps the
                                        // dialog from staying attached to a destroyed activity;
                                        // the observer is not removed afterwards.
                                        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                            @Override
                                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.setContentView(rootView);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            // A ColorDrawable created without a colour is
                                            // transparent, so it replaces the default dialog frame
                                            // and only the layout's own background shows.
                                            window.setBackgroundDrawable(new ColorDrawable());
                                            // Width is fixed at 320 dp converted to pixels by
                                            // WeatherUtils.dpToPx, while the height follows the
                                            // content.
                                            window.setLayout(WeatherUtils.dpToPx(320.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null; id then holds that view's id, so the
        // message names the first missing view in the checking order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

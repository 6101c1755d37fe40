/*
 * Shows a non-cancelable dialog on a FragmentActivity from an inflated layout whose required child
 * views are verified first. show walks the ids in a fixed order and leaves the current one in id,
 * so a missing view aborts with a NullPointerException naming it. Once all views exist, the dialog
 * is created and shown, then given the layout as content and a transparent 320 dp wide window. It
 * is dismissed when the activity is destroyed, and its two clickable views get listeners bound to
 * the dialog.
 */
package com.fenvovan.predict.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.WeatherUtils;

public final class WidgetPageDialog {

    /**
     * Nothing is shown when activity is null or finishing.
     */
    public static void show(FragmentActivity activity) {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        // Builder.create carries this setting to the dialog, so back presses and outside touches
        // do not close it.
        builder.setCancelable(false);
        View view = activity.getLayoutInflater().inflate(2131558553, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362022;
        TextView changeView = ViewBindings.findChildViewById(view, 2131362022);
        if (changeView != null) {
            id = 2131362693;
            Button confirmButton = ViewBindings.findChildViewById(view, 2131362693);
            if (confirmButton != null) {
                id = 2131362721;
                // This image and the text checked next are only tested for presence and are not
                // used afterwards.
                if ((ImageView) ViewBindings.findChildViewById(view, 2131362721) != null) {
                    id = 2131362971;
                    if ((TextView) ViewBindings.findChildViewById(view, 2131362971) != null) {
                        LinearLayout rootView = (LinearLayout) view;
                        final AlertDialog show = builder.create();
                        // setContentView comes after show, replacing the dialog's content with the
                        // inflated layout once it is displayed.
                        show.show();
                        show.setContentView(rootView);
                        Window window = show.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawable(new ColorDrawable());
                            window.setLayout(WeatherUtils.dpToPx(320.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
                        }
                        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                            @Override
                            public final void onDestroy(@NonNull LifecycleOwner lifecycleOwner) {
                                // Runs the interface's default onDestroy before dismissing the
                                // dialog.
                                DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
                                show.dismiss();
                            }
                        });
                        // Listeners are attached after the dialog is shown; each receives the
                        // dialog and the value 2 in its constructor.
                        changeView.setOnClickListener(new ClickActionListener(show, 2));
                        confirmButton.setOnClickListener(new ActionClickListener5(show, 2));
                        return;
                    }
                }
            }
        }
        // Reached only when a lookup returned null; id holds that view's id, so the exception
        // names the first missing view.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}

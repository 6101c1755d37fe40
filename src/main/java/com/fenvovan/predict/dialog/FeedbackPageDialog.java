/*
 * Shows a dialog holding a text field and a send button, for a FragmentActivity that is not
 * finishing. It creates an AndroidX AlertDialog, adds a lifecycle observer that dismisses it on
 * activity destroy, shows it, then swaps in the inflated layout and sizes the window. The button
 * listener receives the binding, the given string and the dialog.
 */
package com.fenvovan.predict.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener2;
import com.fenvovan.predict.FeedbackBinding;
import com.fenvovan.predict.WeatherUtils;

public final class FeedbackPageDialog {

    /**
     * Create and show the dialog for feedback page.
     */
    public static void show(FragmentActivity activity, String str) {
        // A finishing activity gets no dialog at all, and nothing is thrown.
        if (activity.isFinishing()) {
            return;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = LayoutInflater.from(activity);
        View view = layoutInflater.inflate(2131558548, null, false);
        // Holds the ID being checked so that the exception names the missing view.
        int id = 2131362156;
        EditText editText = ViewBindings.findChildViewById(view, 2131362156);
        if (editText != null) {
            Button button = ViewBindings.findChildViewById(view, 2131362901);
            if (button != null) {
                LinearLayout root = (LinearLayout) view;
                FeedbackBinding binding = new FeedbackBinding(root, editText, button);
                AlertDialog show = builder.create();
                // Ties the dialog to the activity so that destroying the activity also dismisses
                // it.
                activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                    @Override
                    public void onDestroy(@NonNull LifecycleOwner owner) {
                        DefaultLifecycleObserver.super.onDestroy(owner);
                        show.dismiss();
                    }
                });
                // The content view is set after show because AlertDialog installs its own layout
                // while it is first shown, and a later setContentView replaces it.
                show.show();
                show.setContentView(root);
                Window window = show.getWindow();
                if (window != null) {
                    window.setBackgroundDrawable(new ColorDrawable());
                    window.setLayout(WeatherUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
                    // AlertDialog sets this flag when its content has no editable view; clearing
                    // it lets the soft keyboard serve the EditText.
                    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }
                button.setOnClickListener(new ActionClickListener2(binding, str, show, 0));
                return;
            }
            // Reached only when the text field was found but the button was not.
            id = 2131362901;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}

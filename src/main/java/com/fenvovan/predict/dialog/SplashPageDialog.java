/*
 * Shows a non-cancelable dialog with progress bars, two link texts and browse and agree actions,
 * and shares a 0-to-100 animator lasting 2000 ms plus a flag with the action listeners. A
 * lifecycle observer pauses and resumes the animator with the activity, and on destroy removes its
 * listeners, cancels it and dismisses the dialog. Dismissing hands the activity and the callback
 * to SplashDismissListener. openWebPage starts WebPage with title and URL extras.
 */
package com.fenvovan.predict.dialog;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActivityLauncher;
import com.fenvovan.predict.BrowseClickListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.DialogViews;
import com.fenvovan.predict.PageClickListener;
import com.fenvovan.predict.PrivacyAgreeClickListener;
import com.fenvovan.predict.SplashCallback;
import com.fenvovan.predict.SplashDismissListener;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.ui.activity.WebPage;
import com.ironsource.sdk.mediation.R;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SplashPageDialog {

    /**
     * Create and show the splash page dialog.
     */
    public static void show(FragmentActivity activity, SplashCallback callback) {
        // A null or finishing activity gets no dialog and no exception.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        // Integer values from 0 to 100 over 2000 ms, about one step every 20 ms; it is not started
        // here but handed to the action listeners.
        ValueAnimator animator = ValueAnimator.ofInt(0, 100);
        animator.setDuration(2000L);
        // Starts false and is shared by the browse and agree listeners; nothing in this method
        // reads it.
        AtomicBoolean atomicBoolean = new AtomicBoolean(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        LayoutInflater layoutInflater = activity.getLayoutInflater();
        View inflate = layoutInflater.inflate(2131558551, null, false);
        // Tracks the ID being checked so the exception names the first missing view.
        int i2 = 2131362008;
        ProgressBar progressBar = ViewBindings.findChildViewById(inflate, 2131362008);
        if (progressBar != null) {
            i2 = 2131362110;
            TextView textView = ViewBindings.findChildViewById(inflate, 2131362110);
            if (textView != null) {
                i2 = 2131362115;
                TextView textView2 = ViewBindings.findChildViewById(inflate, 2131362115);
                if (textView2 != null) {
                    i2 = 2131362116;
                    // This view only has to exist; it is not kept in the view holder.
                    if (ViewBindings.findChildViewById(inflate, 2131362116) != null) {
                        i2 = 2131362118;
                        TextView messageText = ViewBindings.findChildViewById(inflate, 2131362118);
                        if (messageText != null) {
                            i2 = 2131362697;
                            TextView browseButton = ViewBindings.findChildViewById(inflate, 2131362697);
                            if (browseButton != null) {
                                i2 = 2131363366;
                                TextView agreeButton = ViewBindings.findChildViewById(inflate, 2131363366);
                                if (agreeButton != null) {
                                    i2 = 2131363367;
                                    ProgressBar progressBar2 = ViewBindings.findChildViewById(inflate, 2131363367);
                                    if (progressBar2 != null) {
                                        LinearLayout root = (LinearLayout) inflate;
                                        DialogViews views = new DialogViews(root, progressBar, textView, textView2, messageText, browseButton, agreeButton, progressBar2);
                                        // The message is a formatted string with the app_name
                                        // string inserted as its argument.
                                        messageText.setText(activity.getString(2131951847, activity.getString(R.string.app_name)));
                                        // Both link texts get the activity together with a
                                        // different selector.
                                        textView2.setOnClickListener(new PageClickListener(activity, 0));
                                        textView.setOnClickListener(new ClickHandler2(activity, 1));
                                        builder.setCancelable(false);
                                        AlertDialog dialog = builder.create();
                                        // The callback is reached through this listener whenever
                                        // the dialog is dismissed, including the dismiss on
                                        // destroy.
                                        dialog.setOnDismissListener(new SplashDismissListener(activity, callback));
                                        activity.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                                            @Override
                                            public void onResume(@NonNull LifecycleOwner owner) {
                                                DefaultLifecycleObserver.super.onResume(owner);
                                                // Animator.resume acts only on a paused animation,
                                                // so before the listeners start the animator this
                                                // does nothing.
                                                animator.resume();
                                            }

                                            @Override
                                            public void onPause(@NonNull LifecycleOwner owner) {
                                                DefaultLifecycleObserver.super.onPause(owner);
                                                animator.pause();
                                            }

                                            @Override
                                            public void onDestroy(@NonNull LifecycleOwner owner) {
                                                DefaultLifecycleObserver.super.onDestroy(owner);
                                                // Listeners are removed first, because cancel would
                                                // otherwise notify them of cancel and end while the
                                                // activity is being destroyed.
                                                animator.removeAllListeners();
                                                animator.cancel();
                                                dialog.dismiss();
                                            }
                                        });
                                        // Shown before its content is set, because AlertDialog
                                        // installs its own layout on first show and the later
                                        // setContentView replaces it.
                                        dialog.show();
                                        dialog.setContentView(root);
                                        Window window = dialog.getWindow();
                                        if (window != null) {
                                            window.setBackgroundDrawable(new ColorDrawable());
                                            window.setLayout(WeatherUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                        }
                                        // Both actions share the same flag, dialog, views and
                                        // animator, so their state is the same for each.
                                        browseButton.setOnClickListener(new BrowseClickListener(atomicBoolean, dialog, views, animator));
                                        agreeButton.setOnClickListener(new PrivacyAgreeClickListener(atomicBoolean, dialog, views, animator));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the required views was not found.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }

    /**
     * Sends the title and the URL to WebPage under the extras web_title and web_url, and leaves
     * the launch to ActivityLauncher.startActivitySafely.
     */
    public static void openWebPage(Activity activity, String str, String str2) {
        Intent intent = new Intent(activity, WebPage.class);
        intent.putExtra("web_title", str);
        intent.putExtra("web_url", str2);
        ActivityLauncher.startActivitySafely(activity, intent);
    }
}

/*
 * An AlertDialog that registers a lifecycle observer on its host activity when created, checks
 * that its layout has the views it needs, and requests ad content into a frame unless the
 * application reports ad-free mode. The observer clears the paused flag and attaches the banner
 * container to the ad frame on resume, sets the flag on pause, and dismisses the dialog on
 * destroy. Overriding dismiss unregisters the observer again. onStart gives the window a
 * transparent background, a width of 320dp converted to pixels, and turns cancelling off.
 */
package com.fenvovan.predict.dialog;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.BannerContainer;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.DismissListener;
import com.fenvovan.predict.ExitDialogShowListener;
import com.fenvovan.predict.ExitPageBinding;
import com.fenvovan.predict.NativeAdListener;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.WeatherUtils2;

import java.util.LinkedHashMap;
import java.util.Objects;

public final class ExitPageDialog extends AlertDialog {

    /**
     * Passed as the code argument when ad content is requested in onCreate.
     */
    public static final int DEFAULT_CODE = 0;
    public ExitMarker marker;

    /**
     * Not assigned in this class; when non-null, onResume attaches it to the binding's ad
     * container.
     */
    public BannerContainer exitListener;

    /**
     * True between the host activity's onPause and its next onResume.
     */
    public boolean paused;
    /**
     * Null until onCreate has found every required view.
     */
    public ExitPageBinding binding;
    /**
     * While true, onResume skips attaching the banner container.
     */
    public boolean finishing;
    public final FragmentActivity activity;
    /**
     * Added to the activity lifecycle in onCreate and removed in dismiss, so it lives exactly as
     * long as the dialog is in use.
     */
    public LifecycleObserver lifecycleObserver = new DefaultLifecycleObserver() {
        @Override
        public void onResume(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onResume(owner);
            paused = false;
            // The container is attached only while not finishing and only when one has been
            // supplied.
            if (!finishing) {
                if (exitListener != null) {
                    exitListener.attachTo(binding.adContainer);
                }
            }
        }

        @Override
        public void onPause(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onPause(owner);
            paused = true;
        }

        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            DefaultLifecycleObserver.super.onDestroy(owner);
            // Goes through the overridden dismiss, which also removes this observer.
            dismiss();
        }
    };

    public ExitPageDialog(FragmentActivity activity) {
        super(activity);
        this.activity = activity;

    }

    /**
     * Only null-checks the dialog; returns a new insertion-ordered map holding the single entry
     * func=exit.
     */
    public static LinkedHashMap createExitParams(ExitPageDialog dlg) {
        Objects.requireNonNull(dlg);
        LinkedHashMap extra = new LinkedHashMap<>();
        extra.put("func", "exit");
        return extra;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Removing the observer stops later activity events from reaching a dialog that is already
        // gone; removing it a second time does nothing.
        activity.getLifecycle().removeObserver(lifecycleObserver);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The observer is registered before the content view is built.
        activity.getLifecycle().addObserver(lifecycleObserver);
        LayoutInflater inflater = LayoutInflater.from(activity);
        View inflate = inflater.inflate(2131558547, null, false);
        // Holds the ID currently being looked up, so the exception below names the first view that
        // is missing.
        int i = 2131362014;
        Button closeButton = (Button) ViewBindings.findChildViewById(inflate, 2131362014);
        if (closeButton != null) {
            i = 2131362016;
            Button exitButton = (Button) ViewBindings.findChildViewById(inflate, 2131362016);
            if (exitButton != null) {
                i = 2131362295;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, 2131362295);
                if (imageView != null) {
                    i = 2131362334;
                    FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, 2131362334);
                    if (frameLayout != null) {
                        i = 2131363284;
                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131363284);
                        if (textView != null) {
                            // The image and text views are only checked for presence; the binding
                            // keeps the root, both buttons and the frame.
                            LinearLayout root = (LinearLayout) inflate;
                            binding = new ExitPageBinding(root, closeButton, exitButton, frameLayout);
                            setContentView(root);
                            // NativeAdListener gets this dialog, so the loaded content can be
                            // delivered back to it.
                            if (!WeatherFineApplication.isAdFree()) {
                                WeatherUtils2.loadText(activity, "EXIT", DEFAULT_CODE, new NativeAdListener(this));
                            }
                            setOnShowListener(ExitDialogShowListener.INSTANCE);
                            // The dismiss, positive and negative handlers each take this dialog
                            // together with an int selector.
                            setOnDismissListener(new DismissListener(this, 0));
                            binding.positiveButton.setOnClickListener(new ActionClickListener5(this, 1));
                            binding.negativeButton.setOnClickListener(new ClickHandler2(this, 0));
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the numeric ID into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The no-argument ColorDrawable is transparent, so only the inflated layout's own
        // background shows.
        getWindow().setBackgroundDrawable(new ColorDrawable());
        // Height follows the content while the width stays fixed at 320dp in pixels.
        getWindow().setLayout(WeatherUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The back key can no longer cancel the dialog, so it closes only through its own handlers
        // or an explicit dismiss.
        setCancelable(false);
    }

    /**
     * Has no members; it is only the type of the marker field.
     */
    public interface ExitMarker {
    }
}

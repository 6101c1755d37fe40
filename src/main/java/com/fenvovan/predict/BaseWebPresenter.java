/*
 * Drives a WebContainerView holding a WebView, a video view and an overlay, and owns the
 * AlertDialog it shows. Some calls pause or resume the WebView and add or remove the container's
 * global layout listener and updateRunnable, while the video calls stop, detach and seek the
 * player. Each dialog gets one DialogCallbackWrapper as its click and dismiss listener, and a
 * non-null dialog field marks it as showing. Closing goes to the navigator and orientation
 * requests go to the host callbacks.
 */
package com.fenvovan.predict;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.warren.UYepV$a3;

import java.util.concurrent.atomic.AtomicReference;

public abstract class BaseWebPresenter<T extends PlaybackListener> implements BaseView<T> {

    public final String simpleName = getClass().getSimpleName();
    public final WebContainerView container;
    public final Context context;
    public final HostCallbacks callbacks;
    public final ResourceCloser navigator;
    public AlertDialog dialog;

    public BaseWebPresenter(@NonNull Context context, @NonNull WebContainerView container, @NonNull HostCallbacks callbacks, @NonNull ResourceCloser navigator) {
        new Handler(Looper.getMainLooper());
        this.container = container;
        this.context = context;
        this.callbacks = callbacks;
        this.navigator = navigator;
    }

    @Override
    public final void setPostId() {
        container.seekTo(0);
    }

    @Override
    public final void setDelay(long delay) {
        // Stops and suspends the video view and detaches its completion, error and prepared
        // listeners before seeking, so the stopped player reports nothing to the old listeners.
        container.videoView.stopPlayback();
        container.videoView.setOnCompletionListener(null);
        container.videoView.setOnErrorListener(null);
        container.videoView.setOnPreparedListener(null);
        container.videoView.suspend();
        container.seekTo(delay);

    }

    /**
     * showDialog sets the field and the click listener clears it; refresh leaves it set.
     */
    public final boolean isDialogShowing() {
        return dialog != null;
    }

    @Override
    public void close() {
        navigator.close();
    }

    @Override
    public final void showContent() {
        WebView webView = container.webView;
        if (webView != null) {
            webView.onPause();
        }
        ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
        // isAlive is checked because a dead ViewTreeObserver throws IllegalStateException when
        // listeners are changed.
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.removeOnGlobalLayoutListener(container.globalLayoutListener);
        }
        // Cancels an updateRunnable still pending from showEmpty.
        container.removeCallbacks(container.updateRunnable);
    }

    @Override
    public final void showEmpty() {
        WebView webView = container.webView;
        if (webView != null) {
            webView.onResume();
        }
        container.post(container.updateRunnable);
    }

    @Override
    public final void showError() {
        container.overlayView.setVisibility(View.VISIBLE);
    }

    /**
     * Requires callbacks to be a UYepV$a3; any other HostCallbacks implementation makes the cast
     * throw ClassCastException.
     */
    @Override
    public final void setOrientation(int type) {
        ((UYepV$a3) callbacks).this$0.setRequestedOrientation(type);
    }

    @Override
    public final void showProgress() {
        ViewTreeObserver viewTreeObserver = container.getViewTreeObserver();
        if (viewTreeObserver.isAlive()) {
            viewTreeObserver.addOnGlobalLayoutListener(container.globalLayoutListener);
        }
    }

    @Override
    public final void showShareDialog(String zipCode, @NonNull String dateTime, LinkHandler.DialogOptions type, DeepLinkListener defaultOption) {
        IntentUtils.launchIntents(zipCode, dateTime, context, type, false, defaultOption);
    }

    @Override
    public final void refresh() {
        if (isDialogShowing()) {
            // Re-showing the dialog must not trigger the regular dismiss handling
            dialog.setOnDismissListener(di -> {
                this.dialog.setOnDismissListener(new DialogDismissRelay(this));
            });
            dialog.dismiss();
            dialog.show();
        }
    }

    @Override
    public final void showDialog(@Nullable String messageId, @Nullable String error, @NonNull String no, @NonNull String yes, @Nullable DialogInterface.OnClickListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, context.getApplicationInfo().theme));
        DialogInterface.OnDismissListener callbackWrapper = new DialogDismissRelay(this);
        // The field is cleared before the caller's listener runs, so isDialogShowing is already
        // false inside it.
        DialogInterface.OnClickListener clickListener = (dialog, which) -> {
            this.dialog = null;
            if (listener != null) {
                listener.onClick(dialog, which);
            }
        };
        DialogCallbackWrapper wrapper = new DialogCallbackWrapper(clickListener, callbackWrapper);
        if (!TextUtils.isEmpty(messageId)) {
            builder.setTitle(messageId);
        }
        if (!TextUtils.isEmpty(error)) {
            builder.setMessage(error);
        }
        // Both buttons share the wrapper, so callers tell them apart by the which argument.
        builder.setPositiveButton(no, wrapper);
        builder.setNegativeButton(yes, wrapper);
        // Back presses and outside touches do not close the dialog; only the buttons or a dismiss
        // call do.
        builder.setCancelable(false);
        dialog = builder.create();
        dialog.setOnDismissListener(wrapper);
        dialog.show();
    }

    @Override
    public final boolean isActive() {
        return container.webView != null;
    }

    @Override
    public final String getWebsiteUrl() {
        return container.getUrl();

    }

    /**
     * Routes dialog clicks and the dismiss event to the listeners it was given, keeping them in
     * AtomicReferences so onDismiss can drop both; after a dismiss, further clicks or dismissals
     * through this wrapper do nothing.
     */
    public static final class DialogCallbackWrapper implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {

        public AtomicReference<DialogInterface.OnClickListener> clickListener = new AtomicReference<>();
        public AtomicReference<DialogInterface.OnDismissListener> dismissListener = new AtomicReference<>();

        public DialogCallbackWrapper(DialogInterface.OnClickListener clickListener, DialogInterface.OnDismissListener dismissListener) {
            this.clickListener.set(clickListener);
            this.dismissListener.set(dismissListener);
        }

        @Override
        public void onDismiss(DialogInterface dialog) {
            DialogInterface.OnDismissListener dismissListener = this.dismissListener.get();
            if (dismissListener != null) {
                dismissListener.onDismiss(dialog);
            }
            this.dismissListener.set(null);
            this.clickListener.set(null);
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Dismisses first and reads clickListener afterwards, so the click is forwarded only
            // while onDismiss has not yet cleared it.
            dialog.dismiss();
            DialogInterface.OnClickListener clickListener = this.clickListener.get();
            if (clickListener != null) {
                clickListener.onClick(dialog, which);
            }
        }
    }
}

/*
 * Shows ad dialogs on behalf of a view presenter and listens for item clicks on the adView it
 * wraps. showDialog builds a non-cancelable AlertDialog whose two buttons and dismiss event all go
 * through one ButtonClickHandler. That handler forwards to the caller's listener and to a
 * DialogDismissHandler, then drops both references after the first dismiss. dismissDialog only
 * acts on the dialog that showDialog stored, and onTimeout clears adView's fields once.
 */
package com.fenvovan.predict;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.ContextThemeWrapper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.concurrent.atomic.AtomicReference;

public final class AlertDialogPresenter implements Presenter, com.vungle.warren.xXCDLB.UYepV {
    /**
     * A single instance serves both buttons and the dialog's dismiss event, and it holds the
     * wrapped listeners in AtomicReferences so they can be cleared after use.
     */
    public static final class ButtonClickHandler implements DialogInterface.OnClickListener, DialogInterface.OnDismissListener {
        public final AtomicReference<DialogInterface.OnClickListener> clickHandlerRef;
        public final AtomicReference<DialogInterface.OnDismissListener> dismissHandlerRef;
        public ButtonClickHandler(DialogInterface.OnClickListener clickListener, DialogInterface.OnDismissListener dismissListener) {
            this.clickHandlerRef = new AtomicReference<>();
            this.dismissHandlerRef = new AtomicReference<>();
            this.clickHandlerRef.set(clickListener);
            this.dismissHandlerRef.set(dismissListener);
        }

        @Override  // android.content.DialogInterface$OnClickListener
        public final void onClick(DialogInterface dialogInterface, int which) {
            // The dialog is dismissed before the wrapped listener runs, so while this handler is
            // the dialog's dismiss listener every button press also reaches onDismiss below.
            dialogInterface.dismiss();
            DialogInterface.OnClickListener listener = this.clickHandlerRef.get();
            if(listener != null) {
                listener.onClick(dialogInterface, which);
            }
        }

        @Override  // android.content.DialogInterface$OnDismissListener
        public final void onDismiss(DialogInterface dialogInterface) {
            DialogInterface.OnDismissListener listener = this.dismissHandlerRef.get();
            if(listener != null) {
                listener.onDismiss(dialogInterface);
            }
            // Both references are cleared after the first dismiss, so the handler no longer holds
            // the listeners or what they capture, and later clicks or dismisses on this handler do
            // nothing.
            this.dismissHandlerRef.set(null);
            this.clickHandlerRef.set(null);
        }
    }

    /**
     * The view this presenter registers itself on as item-click listener; onTimeout changes its
     * fields directly.
     */
    public final com.vungle.warren.xXCDLB adView;
    /**
     * Holds the dialog from the latest showDialog call, and is set to null when a button is
     * pressed; dismissDialog does nothing while it is null.
     */
    public Dialog dialog;
    public final Context context;
    public AdViewPresenter presenter;

    public AlertDialogPresenter(@NonNull Context context, @NonNull com.vungle.warren.xXCDLB adView) {
        this.context = context;
        this.adView = adView;
        // From construction on, adView reports item clicks to this presenter.
        adView.setOnItemClickListener(this);
    }

    /**
     * Empty: closing, like setOrientation, has no effect on this presenter.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void dismissDialog() {
        // The listener is swapped before the dialog is dismissed and shown again, so that
        // dismissal goes to this temporary listener and the same dialog stays on screen.
        Dialog current = this.dialog;
        if(current != null) {
            current.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override  // android.content.DialogInterface$OnDismissListener
                public final void onDismiss(DialogInterface dialogInterface) {
                    AlertDialogPresenter outer = AlertDialogPresenter.this;
                    // The temporary listener replaces itself with a DialogDismissHandler for later
                    // dismissals, and it reads the dialog field at callback time.
                    outer.dialog.setOnDismissListener(new DialogDismissHandler(outer));
                }
            });
            this.dialog.dismiss();
            this.dialog.show();
        }
    }

    @Override
    public final void onTimeout(long v) {
        com.vungle.warren.xXCDLB view = this.adView;
        // The q flag is set before the two fields are cleared, so only the first timeout changes
        // adView and later calls leave it alone.
        if(!view.q) {
            view.q = true;
            view.Vdo6b = null;
            view.Xk = null;
        }
    }

    @Override
    public final void openUrl(String s, @NonNull String s1, AdConfig.DialogOptions options, DeepLinkListener listener) {
        // Passes the strings, options and listener through together with this presenter's context;
        // the boolean argument is always true from here.
        IntentUtils.launchIntents(s, s1, this.context, options, true, listener);
    }

    @Override
    public final void setOrientation(int v) {
    }

    @Override
    public final void setPresenter(@NonNull AdPresenter presenter) {
        // The cast means any AdPresenter other than an AdViewPresenter throws ClassCastException
        // here.
        this.presenter = (AdViewPresenter)presenter;
    }

    @Override
    public final void showDialog(@Nullable String s, @Nullable String s1, @NonNull String s2, @NonNull String s3, @Nullable DialogInterface.OnClickListener listener) {
        // Themes the builder with the application theme from getApplicationInfo(), whatever theme
        // the passed context itself carries.
        AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(this.context, this.context.getApplicationInfo().theme));
        DialogDismissHandler dismissHandler = new DialogDismissHandler(this);
        ButtonClickHandler clickHandler = new ButtonClickHandler(new DialogInterface.OnClickListener() {
            @Override  // android.content.DialogInterface$OnClickListener
            public final void onClick(DialogInterface dialogInterface, int which) {
                // The dialog field is cleared before the caller's listener runs, so after any
                // button press dismissDialog finds nothing to act on.
                AlertDialogPresenter.this.dialog = null;
                if(listener != null) {
                    listener.onClick(dialogInterface, which);
                }
            }
        }, dismissHandler);
        // Title and message are optional, and null or empty strings leave them unset; both button
        // labels are set on every call.
        if(!TextUtils.isEmpty(s)) {
            builder.setTitle(s);
        }
        if(!TextUtils.isEmpty(s1)) {
            builder.setMessage(s1);
        }
        // Both buttons share one handler, and the wrapped listener tells them apart by its which
        // argument (BUTTON_POSITIVE or BUTTON_NEGATIVE).
        builder.setPositiveButton(s2, clickHandler);
        builder.setNegativeButton(s3, clickHandler);
        // Back presses and touches outside cannot close the dialog, so the user leaves it through
        // a button.
        builder.setCancelable(false);
        this.dialog = builder.create();
        // The click handler also acts as the dismiss listener; it forwards to the
        // DialogDismissHandler and then clears its references.
        this.dialog.setOnDismissListener(clickHandler);
        this.dialog.show();
    }
}

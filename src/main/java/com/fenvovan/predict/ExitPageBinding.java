/*
 * Keeps the exit dialog's looked-up views so the dialog can wire its two buttons and place the
 * native ad in adContainer without further lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the exit dialog (ExitPageDialog): the stay and quit buttons and the container of
 * the native ad.
 */
public final class ExitPageBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final Button positiveButton;
    @NonNull
    public final Button negativeButton;
    @NonNull
    public final FrameLayout adContainer;

    /**
     * Only stores the four references and checks none of them, so the caller must pass the views
     * taken from the inflated layout.
     */
    public ExitPageBinding(@NonNull LinearLayout root, @NonNull Button positiveButton, @NonNull Button negativeButton, @NonNull FrameLayout adContainer) {
        this.root = root;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.adContainer = adContainer;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}

/*
 * Keeps the feedback dialog's looked-up views so the dialog can read the typed text and wire the
 * send button without further lookups.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the feedback dialog (FeedbackPageDialog): the text input and its send button.
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    /**
     * An EditText, so the content is read from its current text when the user sends.
     */
    @NonNull
    public final EditText contentInput;
    @NonNull
    public final Button submitButton;

    /**
     * Only stores the three references; the caller must pass the views taken from the inflated
     * layout.
     */
    public FeedbackBinding(@NonNull LinearLayout root, @NonNull EditText contentInput, @NonNull Button submitButton) {
        this.root = root;
        this.contentInput = contentInput;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}

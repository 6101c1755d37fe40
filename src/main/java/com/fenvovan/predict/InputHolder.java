/*
 * Keeps the feedback page's views as final typed fields, set once by the constructor, so the
 * activity can read the typed text and handle the submit tap without view lookups. getRoot returns
 * the ConstraintLayout.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_feedback_us (FeedbackUsPageActivity): the submit button, the feedback
 * text and the title bar.
 */
public final class InputHolder implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final AppCompatEditText feedbackText;
    /**
     * The title bar is a nested binding of its own, so its views are reached through it.
     */
    @NonNull
    public final TitleBarBinding titleBar;

    public InputHolder(@NonNull ConstraintLayout root, @NonNull AppCompatButton submitButton, @NonNull AppCompatEditText feedbackText, @NonNull TitleBarBinding titleBar) {
        this.root = root;
        this.submitButton = submitButton;
        this.feedbackText = feedbackText;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}

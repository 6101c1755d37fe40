/*
 * Holds the views of the notification style row as typed fields; the constructor only stores the
 * nine views it is given, and getRoot returns the ConstraintLayout that holds the rest. The two
 * RadioButtons are the light and dark choices of modeGroup. The two option images are what the
 * user taps to pick a style, and the two check images mark which style is chosen.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the notification style row of the settings (item_settings_notification_mode):
 * the colour group with its light and dark buttons, and for each of the two styles a preview to
 * tap and a mark shown on the chosen one.
 */
public final class NotificationModeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    /** Colour 1. */
    @NonNull
    public final RadioButton darkButton;
    @NonNull
    public final View divider;
    @NonNull
    public final RadioGroup modeGroup;
    /** Style 0. */
    @NonNull
    public final ImageView primaryOptionView;
    /** Style 1. */
    @NonNull
    public final ImageView secondaryOptionView;
    /**
     * Mark for style 0, paired with primaryOptionView and shown when that style is the chosen one.
     */
    @NonNull
    public final ImageView primaryCheckView;
    /**
     * Mark for style 1, paired with secondaryOptionView.
     */
    @NonNull
    public final ImageView secondaryCheckView;
    /** Colour 0. */
    @NonNull
    public final RadioButton lightButton;

    /**
     * Arguments are positional and several share a type, so the caller must pass the views in
     * exactly this order; two ImageViews swapped would still compile but bind the wrong views.
     */
    public NotificationModeBinding(@NonNull ConstraintLayout rootLayout, @NonNull RadioButton darkButton, @NonNull View divider, @NonNull RadioGroup modeGroup, @NonNull ImageView primaryOptionView, @NonNull ImageView secondaryOptionView, @NonNull ImageView primaryCheckView, @NonNull ImageView secondaryCheckView, @NonNull RadioButton lightButton) {
        this.rootLayout = rootLayout;
        this.darkButton = darkButton;
        this.divider = divider;
        this.modeGroup = modeGroup;
        this.primaryOptionView = primaryOptionView;
        this.secondaryOptionView = secondaryOptionView;
        this.primaryCheckView = primaryCheckView;
        this.secondaryCheckView = secondaryCheckView;
        this.lightButton = lightButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The ConstraintLayout is the view attached to the parent; every other field lies inside
        // it.
        return this.rootLayout;
    }
}

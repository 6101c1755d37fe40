/*
 * Holder for one switch row's views: the constructor stores rootLayout, titleView and switchView
 * without null checks, and getRoot returns rootLayout. @NonNull is only a tooling hint, so a null
 * argument surfaces only when that view is used.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

/**
 * View binding of a settings switch row (item_settings_switch): the title and the switch.
 */
public final class SwitchItemBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MarqueeTextView titleView;
    @NonNull
    public final SwitchCompat switchView;

    public SwitchItemBinding(@NonNull ConstraintLayout rootLayout, @NonNull MarqueeTextView titleView, @NonNull SwitchCompat switchView) {
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.switchView = switchView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

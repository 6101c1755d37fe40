/*
 * Wraps the three views of an already-inflated forecast panel so callers can reach them as final
 * fields. The constructor only stores the references it is given, and getRoot hands back that same
 * root layout every time.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

/**
 * Holds the forecast panel's root ConstraintLayout, its marquee title and the RadioGroup;
 * getRoot returns the root layout.
 */
public final class ForecastPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MarqueeTextView titleView;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Callers pass views that already exist; nothing is inflated or looked up here.
     */
    public ForecastPanelBinding(@NonNull ConstraintLayout rootView, @NonNull MarqueeTextView titleView, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

/*
 * Holds the views of a loading screen, a ConstraintLayout root with an icon, an animation view and
 * a progress bar, and returns that root as the ViewBinding root.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.WeatherSvgaView;

public final class LoadingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final WeatherSvgaView animationView;

    @NonNull
    public final AppCompatImageView icon;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * The constructor takes icon before animationView, unlike the field order.
     */
    public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
        @NonNull WeatherSvgaView animationView, @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.icon = icon;
        this.animationView = animationView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}

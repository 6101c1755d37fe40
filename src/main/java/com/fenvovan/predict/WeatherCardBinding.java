/*
 * Holds a root ConstraintLayout, an image and a text view supplied by the caller, and exposes the
 * root through getRoot.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WeatherCardBinding implements ViewBinding {
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    @NonNull
    public final ImageView image;
    
    @NonNull
    public final TextView text;
    
    /**
     * Unlike other bindings, this class has no bind method, so the caller must find and pass all
     * three views itself.
     */
    public WeatherCardBinding(@NonNull ConstraintLayout rootLayout, @NonNull ImageView image,
            @NonNull TextView text) {
        this.rootLayout = rootLayout;
        this.image = image;
        this.text = text;
    }
    
    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}

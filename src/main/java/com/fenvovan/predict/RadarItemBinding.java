/*
 * Holds direct references to the views of one radar card layout, rooted at a ConstraintLayout, so
 * callers reach its text views, a container and a nested binding without looking them up. Every
 * reference is final and set once in the constructor.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

public final class RadarItemBinding implements ViewBinding {
    /**
     * Binding of a layout included in this card, kept as the generic ViewBinding type so its own
     * root is reached through getRoot.
     */
    @NonNull
    public final ViewBinding includedBinding;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final MarqueeTextView title;
    @NonNull
    public final MarqueeTextView subtitle;
    @NonNull
    public final TextView temperature;
    @NonNull
    public final TextView time;
    @NonNull
    public final MarqueeTextView name;
    @NonNull
    public final MarqueeTextView description;
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Returns the same root passed to the constructor, typed as a plain View.
     */
    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    /**
     * Arguments are stored as given; the NonNull annotations state that none may be null, but
     * nothing here checks it.
     */
    public RadarItemBinding(@NonNull ConstraintLayout rootView2, @NonNull ViewBinding includedBinding2, @NonNull LinearLayout container2, @NonNull MarqueeTextView title2, @NonNull MarqueeTextView subtitle2, @NonNull TextView temperature2, @NonNull TextView time2, @NonNull MarqueeTextView name2, @NonNull MarqueeTextView description2) {
        this.rootView = rootView2;
        this.includedBinding = includedBinding2;
        this.container = container2;
        this.title = title2;
        this.subtitle = subtitle2;
        this.temperature = temperature2;
        this.time = time2;
        this.name = name2;
        this.description = description2;
    }
}

/*
 * Holds the one text view of a settings section title under two names, so code can use either the
 * root field or the title field.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

/**
 * View binding of a settings section title (item_settings_title). The layout is the text view
 * itself, so rootView and titleView are the same view.
 */
public final class PredictItemBinding implements ViewBinding {
    @NonNull
    public final MarqueeTextView rootView;
    @NonNull
    public final MarqueeTextView titleView;

    public PredictItemBinding(@NonNull MarqueeTextView rootView, @NonNull MarqueeTextView titleView) {
        this.rootView = rootView;
        // Both fields are meant to be the same object, so setting text on titleView changes what
        // getRoot returns.
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootView;
    }
}

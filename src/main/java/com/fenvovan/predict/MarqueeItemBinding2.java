/*
 * Holds the four views of an inflated row so callers reach them without findViewById: the
 * LinearLayout root, two marquee texts and the icon between them. The constructor only stores its
 * arguments, and getRoot returns the LinearLayout for attaching the row.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

/**
 * View binding for a row holding two marquee texts around an icon.
 */
public final class MarqueeItemBinding2 implements ViewBinding {
    
    @NonNull
    public final LinearLayout root;
    
    @NonNull
    public final MarqueeTextView titleView;
    
    @NonNull
    public final ImageView iconView;
    
    @NonNull
    public final MarqueeTextView subtitleView;

    /**
     * Arguments must come in field order: root, title, icon, subtitle.
     */
    public MarqueeItemBinding2(
            @NonNull LinearLayout linearLayout, 
            @NonNull MarqueeTextView marqueeTextView, 
            @NonNull ImageView imageView, 
            @NonNull MarqueeTextView marqueeTextView2) {
        this.root = linearLayout;
        this.titleView = marqueeTextView;
        this.iconView = imageView;
        this.subtitleView = marqueeTextView2;
    }

    @Override 
    @NonNull
    public final View getRoot() {
        // The root layout is the view that gets inserted into the hierarchy.
        return this.root;
    }
}

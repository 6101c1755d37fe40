/*
 * Gives pages direct fields for the four children of the shared title bar, so they need no view
 * lookups. bind searches the given root for each child by ID in a fixed order and builds the
 * binding only when all four are found. Page bindings such as WebPageBinding and WebH5PageBinding
 * hold one as their titleBar, and getRoot hands back the RelativeLayout that was bound.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of the title bar included by most pages (layout_title_bar): a back icon, two action
 * icons and the title text. Pages that do not use an action icon still carry it in the layout.
 */
public final class TitleBarBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ImageView backButton;
    /** First action icon: add a city on the place manager, share on the radar page. */
    @NonNull
    public final ImageView deleteButton;
    /** Second action icon: edit mode on the place manager, the guide image on the radar page. */
    @NonNull
    public final ImageView moveButton;
    @NonNull
    public final TextView titleText;

    public TitleBarBinding(@NonNull RelativeLayout rootLayout, @NonNull ImageView backButton, @NonNull ImageView deleteButton, @NonNull ImageView moveButton, @NonNull TextView titleText) {
        this.rootLayout = rootLayout;
        this.backButton = backButton;
        this.deleteButton = deleteButton;
        this.moveButton = moveButton;
        this.titleText = titleText;
    }

    /**
     * The view must be the title bar's RelativeLayout root. A missing child throws a
     * NullPointerException naming the first ID not found.
     */
    @NonNull
    public static TitleBarBinding bind(@NonNull View view) {
        // missingId is moved to each ID just before its lookup, so when a lookup fails it still
        // holds the ID that failed and the message names it.
        int missingId = 2131361988;
        ImageView backButton = (ImageView) ViewBindings.findChildViewById(view, 2131361988);
        if (backButton != null) {
            missingId = 2131362725;
            ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(view, 2131362725);
            if (deleteButton != null) {
                missingId = 2131362729;
                ImageView moveButton = (ImageView) ViewBindings.findChildViewById(view, 2131362729);
                if (moveButton != null) {
                    missingId = 2131362968;
                    TextView titleText = (TextView) ViewBindings.findChildViewById(view, 2131362968);
                    if (titleText != null) {
                        // Casting view to RelativeLayout throws a ClassCastException when a
                        // different root is passed, even though all four children were found.
                        return new TitleBarBinding((RelativeLayout) view, backButton, deleteButton, moveButton, titleText);
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID into its resource
        // name for the message.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

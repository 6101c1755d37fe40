/*
 * Holds the views of one widget-list row so the adapter can fill them without looking each one up
 * again. inflate builds the row view from its layout without attaching it, then looks up the four
 * child views in a fixed order and builds the binding only when all four are found. getRoot hands
 * the row view to the view holder, which passes it to RecyclerView.
 */
package com.fenvovan.predict;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding of item_widget_list, one row of the widget list page.
 */
public final class WidgetItemBinding implements ViewBinding {
    /**
     * All five fields are final and set once by the constructor; WidgetsListAdapter reads them
     * directly when it binds a row.
     */
    @NonNull
    public final View root;
    @NonNull
    public final ImageView previewImage;
    @NonNull
    public final ImageView sizeIcon;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final View addButton;

    public WidgetItemBinding(@NonNull View root, @NonNull ImageView previewImage, @NonNull ImageView sizeIcon, @NonNull TextView sizeText, @NonNull View addButton) {
        this.root = root;
        this.previewImage = previewImage;
        this.sizeIcon = sizeIcon;
        this.sizeText = sizeText;
        this.addButton = addButton;
    }

    /**
     * Throws NullPointerException naming the first required view that is missing.
     */
    @NonNull
    public static WidgetItemBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent still
        // supplies the layout parameters the row is inflated with.
        View root = inflater.inflate(R.layout.item_widget_list, parent, false);
        // missingId is advanced just before each lookup, so when a lookup returns null it names
        // the view that failed; for example, if the size text is absent, the nesting stops with
        // missingId equal to widget_item_size.
        int missingId = R.id.widget_item_preview;
        ImageView previewImage = ViewBindings.findChildViewById(root, missingId);
        if (previewImage != null) {
            missingId = R.id.widget_item_size_icon;
            ImageView sizeIcon = ViewBindings.findChildViewById(root, missingId);
            if (sizeIcon != null) {
                missingId = R.id.widget_item_size;
                TextView sizeText = ViewBindings.findChildViewById(root, missingId);
                if (sizeText != null) {
                    missingId = R.id.widget_item_add;
                    View addButton = ViewBindings.findChildViewById(root, missingId);
                    if (addButton != null) {
                        return new WidgetItemBinding(root, previewImage, sizeIcon, sizeText, addButton);
                    }
                }
            }
        }
        // Reached only when one of the four lookups returned null; getResourceName turns the
        // numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.root;
    }
}

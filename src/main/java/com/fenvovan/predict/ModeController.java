/*
 * A row holder that keeps one notification-mode binding and reflects a colour and a style into its
 * views.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of the notification style row of the settings. bind shows a colour (0 light, 1 dark) and
 * a style (0 or 1) as the current choice; the row's listeners call it again on every change.
 */
public final class ModeController extends RecyclerView.ViewHolder {
    public NotificationModeBinding binding;

    public ModeController(@NonNull NotificationModeBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }

    public final void bind(int color, int style) {
        // Checking the button that is already checked does not call the group's listener again.
        binding.modeGroup.check(color == 1 ? binding.darkButton.getId() : binding.lightButton.getId());
        // Each check view shows only for its own style, so a style other than 0 or 1 hides both.
        binding.primaryCheckView.setVisibility(style == 0 ? View.VISIBLE : View.GONE);
        binding.secondaryCheckView.setVisibility(style == 1 ? View.VISIBLE : View.GONE);
    }
}

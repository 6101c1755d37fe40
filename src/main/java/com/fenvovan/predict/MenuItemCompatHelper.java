/*
 * Static pass-throughs that set a menu item's tooltip text or content description through
 * SupportMenuItem and return whatever that call returns.
 */
package com.fenvovan.predict;

import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.internal.view.SupportMenuItem;

public final class MenuItemCompatHelper {
    @NonNull
    public static MenuItem setTooltipText(SupportMenuItem menuItem, @Nullable CharSequence charSequence) {
        return menuItem.setTooltipText(charSequence);
    }

    @NonNull
    public static MenuItem setContentDescription(SupportMenuItem menuItem, @Nullable CharSequence charSequence) {
        return menuItem.setContentDescription(charSequence);
    }
}

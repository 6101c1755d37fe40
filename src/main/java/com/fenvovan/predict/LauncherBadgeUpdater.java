/*
 * Sets an app's unread badge count by calling setAppUnreadCount on a launcher content provider.
 * The count and the flattened component name are passed in a Bundle.
 */
package com.fenvovan.predict;

import android.content.ComponentName;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class LauncherBadgeUpdater implements BadgeUpdater {
    @Override // com.fenvovan.predict.BadgeUpdater
    public final void setBadgeCount(Context context, ComponentName componentName, int count) throws BadgeException {
        Bundle b = new Bundle();
        b.putInt("app_badge_count", count);
        b.putString("app_badge_component_name", componentName.flattenToString());
        context.getContentResolver().call(Uri.parse("content://com.android.launcher3.cornermark.unreadbadge"), "setAppUnreadCount", null, b);
    }

    @Override // com.fenvovan.predict.BadgeUpdater
    public final List<String> getSupportedPackages() {
        // Returns an empty list, so this updater names no supported packages.
        return new ArrayList<>(0);
    }
}

/*
 * Saves the count, finds the app's launch component and the default home activity, then sets the
 * badge. The first updater that lists the launcher's package sets it; if none does, the count is
 * broadcast along with the component's names. The saved count is also what applyToNotification
 * writes, so setCount has to run before a notification is built.
 */
package com.fenvovan.predict;

import android.app.Notification;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.util.Log;

import java.util.Arrays;
import java.util.List;

/**
 * Sets the launcher badge count: through the updater that names the default launcher's package,
 * otherwise by the badge-count broadcast (BadgeBroadcaster).
 */
public final class BadgeHelper {
    /**
     * Order matters: the first updater whose package list contains the launcher wins.
     */
    public static final List<BadgeUpdater> UPDATERS = Arrays.asList(new LauncherBadgeUpdater(), new VivoBadgeUpdater());

    /** The count last set, which applyToNotification puts on a notification. */
    public static int count;

    public static void setCount(Context context, int count) {
        // Saved before any check, so the count reaches notifications even when no badge can be
        // set.
        BadgeHelper.count = count;
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launch component there is nothing to badge, so the method returns quietly.
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        ComponentName component = launchIntent.getComponent();
        Intent home = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME);
        ResolveInfo launcher = context.getPackageManager().resolveActivity(home, PackageManager.MATCH_DEFAULT_ONLY);
        // Null when no home activity resolves; then no updater can match, and the broadcast is
        // used.
        String launcherPackage = launcher == null || launcher.activityInfo == null ? null : launcher.activityInfo.packageName;
        try {
            for (BadgeUpdater updater : UPDATERS) {
                // For example, when the launcher's package is in the first updater's list, that
                // updater sets the count and the broadcast is skipped.
                if (launcherPackage != null && updater.getSupportedPackages().contains(launcherPackage)) {
                    updater.setBadgeCount(context, component, count);
                    return;
                }
            }
            // Fallback for launchers no updater lists: the count, package and class travel as
            // extras.
            Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
            intent.putExtra("badge_count", count);
            intent.putExtra("badge_count_package_name", component.getPackageName());
            intent.putExtra("badge_count_class_name", component.getClassName());
            BadgeBroadcaster.sendBadgeCount(context, intent);
        } catch (BadgeException | BroadcastException e) {
            // The launcher shows no badges.
            Log.d("BadgeHelper", String.valueOf(e.getMessage()));
        }
    }

    public static void applyToNotification(Notification notification) {
        // Writes the count from the last setCount call, or 0 if it was never called.
        notification.number = count;
    }
}

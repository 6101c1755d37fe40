package com.fenvovan.predict;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Build;

import java.util.Collections;
import java.util.List;

/**
 * Sends badge-count broadcasts to every matching receiver.
 */
public final class BadgeBroadcaster {

    /** Broadcasts {@code intent} to every receiver registered for its action. */
    public static void broadcastIntent(Context context, Intent intent) throws BroadcastException {
        List<ResolveInfo> resolved = queryReceivers(context, intent);
        // An empty match list throws so the caller can try another action instead of silently
        // sending nothing.
        if (resolved.size() == 0) throw new BroadcastException(
                WeatherUtils.stringBuilderOf("unable to resolve intent: ").append(intent.toString()).toString());

        for (ResolveInfo resolveInfo : resolved) {
            // Each receiver gets its own copy so setting the package never alters the caller's
            // intent.
            Intent targeted = new Intent(intent);
            if (resolveInfo == null) continue;
            // Targeting one package per copy delivers the broadcast explicitly to each resolved
            // receiver.
            targeted.setPackage(resolveInfo.activityInfo.packageName);
            context.sendBroadcast(targeted);
        }
    }

    /** Queries the package manager for all broadcast receivers matching {@code intent}. */
    public static List<ResolveInfo> queryReceivers(Context context, Intent intent) {
        List<ResolveInfo> receivers = context.getPackageManager().queryBroadcastReceivers(intent, 0);
        return receivers == null ? Collections.<ResolveInfo>emptyList() : receivers;
    }

    /**
     * Sends the badge count broadcast. On SDK 26+ a copy of {@code intent} with the
     * {@code "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE"} action is tried first; if that
     * fails, or on older SDKs, the original {@code intent} is broadcast.
     */
    public static void sendBadgeCount(Context context, Intent intent) throws BroadcastException {
        // Becomes true only when the badge-update action resolved to at least one receiver.
        boolean ok = false;
        if (Build.VERSION.SDK_INT >= 26) {
            Intent primary = new Intent(intent);
            primary.setAction("me.leolin.shortcutbadger.BADGE_COUNT_UPDATE");
            try {
                broadcastIntent(context, primary);
                ok = true;
            } catch (BroadcastException ignored) {
            }
        }
        if (ok) return;
        // Throws BroadcastException when the original action also has no receiver.
        broadcastIntent(context, intent);
    }
}

/*
 * Sets a launcher's app badge number by broadcasting an intent that carries this app's package
 * name, the given component's class name and the count. getSupportedPackages names the one
 * launcher package this updater handles.
 */
package com.fenvovan.predict;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import java.util.Arrays;
import java.util.List;

/**
 * vivo桌面角标更新者
 */
public final class VivoBadgeUpdater implements BadgeUpdater {
    @Override
    public final void setBadgeCount(Context context, ComponentName componentName, int count) throws BadgeException {
        Intent localIntent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        localIntent.putExtra("packageName", context.getPackageName());
        localIntent.putExtra("className", componentName.getClassName());
        localIntent.putExtra("notificationNum", count);
        // The broadcast does not confirm delivery, and this method throws no BadgeException of its
        // own.
        context.sendBroadcast(localIntent);
    }

    @Override
    public final List<String> getSupportedPackages() {
        return Arrays.asList(
                "com.vivo.launcher"
        );
    }
}

/*
 * Android service whose only job is to run in the foreground with ForegroundNotifier's
 * notification. onStartCommand promotes it on every start, and onDestroy has the notifier leave
 * the foreground state. Binding is refused.
 */
package com.fenvovan.predict;

import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.Build;
import android.os.IBinder;

/**
 * Foreground service that keeps the ongoing weather notification (ForegroundNotifier, id 10323)
 * on screen. ForegroundNotifier starts it with startForegroundService after storing the
 * notification, so onStartCommand always finds one.
 */
public class RemindBase extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ForegroundNotifier notifier = ForegroundNotifier.INSTANCE;
        // API 29 added the startForeground overload that takes a service type; earlier releases
        // accept only the id and the notification.
        if (Build.VERSION.SDK_INT >= 29) {
            // The type declared on the service in the manifest.
            startForeground(notifier.notificationId, notifier.getNotification(), ServiceInfo.FOREGROUND_SERVICE_TYPE_MANIFEST);
        } else {
            startForeground(notifier.notificationId, notifier.getNotification());
        }
        // Not restarted after the process dies: a new process has no notification to show yet.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        ForegroundNotifier.INSTANCE.stopForeground(this);
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses every bind, so the service can only be started.
        return null;
    }
}

/*
 * Posts a notification through the shared ForegroundNotifier singleton. Each call first overwrites
 * that singleton's notification id and service class (ForecastRemind), then shows the
 * notification.
 */
package com.fenvovan.predict;

import android.app.Notification;
import android.content.Context;

import com.fenvovan.predict.relife.ForecastRemind;

/**
 * 发送通知
 * */
public final class NotificationSender {

    public static final NotificationSender INSTANCE = new NotificationSender();

    public void send(Context context, Notification notification) {
        ForegroundNotifier blokadaManager = ForegroundNotifier.INSTANCE;
        blokadaManager.notificationId = 10323;
        blokadaManager.serviceClass = ForecastRemind.class;
        blokadaManager.showNotification(context, notification);
    }
}

package com.fenvovan.predict.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.fenvovan.predict.DispatchTask;
import com.fenvovan.predict.PendingIntentFlags;
import com.fenvovan.predict.R;
import com.fenvovan.predict.ui.activity.RoutePageActivity;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

/**
 * Shows received messages as notifications that open the app through RoutePageActivity; a new
 * token is also sent to the app's server.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        // The SDK shows a notification message by itself only while the app is in the background;
        // data messages, and any message while the app is in front, arrive here. The title and
        // body come from the notification part, else from the data keys of the same names.
        RemoteMessage.Notification content = message.getNotification();
        String title = content != null ? content.getTitle() : message.getData().get("title");
        String body = content != null ? content.getBody() : message.getData().get("body");
        if (title == null && body == null) {
            return;
        }
        Intent intent = new Intent(this, RoutePageActivity.class);
        intent.setAction("com.fenvovan.predict.push.start");
        for (Map.Entry<String, String> entry : message.getData().entrySet()) {
            intent.putExtra(entry.getKey(), entry.getValue());
        }
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(new NotificationChannel("push", "push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(10400, new NotificationCompat.Builder(this, "push")
                .setSmallIcon(R.drawable.ic_logo_new)
                .setContentTitle(title)
                .setContentText(body)
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getActivity(this, 0, intent, PendingIntentFlags.DEFAULT_FLAGS))
                .build());
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Registers the new token with the subscribed cities (as the start-up registration does).
        new Thread(new DispatchTask(token, 10)).start();
    }
}

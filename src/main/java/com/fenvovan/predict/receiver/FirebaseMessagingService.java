package com.fenvovan.predict.receiver;

import androidx.annotation.NonNull;

import com.fenvovan.predict.DispatchTask;
import com.google.firebase.messaging.RemoteMessage;

/**
 * Passes received messages to the Firebase base service; a new token is also sent to the app's
 * server.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
        // Registers the new token with the subscribed cities (as the start-up registration does).
        new Thread(new DispatchTask(token, 10)).start();
    }
}

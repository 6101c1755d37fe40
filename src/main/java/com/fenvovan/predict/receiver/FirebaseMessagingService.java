package com.fenvovan.predict.receiver;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.RemoteMessage;

/**
 * Passes received messages and new tokens straight to the Firebase base service and adds no
 * handling of its own.
 */
public class FirebaseMessagingService extends com.google.firebase.messaging.FirebaseMessagingService {

    @Override
    public final void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
    }

    @Override
    public final void onNewToken(@NonNull String token) {
        super.onNewToken(token);
    }
}

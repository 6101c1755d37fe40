/*
 * Sends the Firebase Cloud Messaging token to the app's server whenever the saved cities change,
 * and skips the request entirely when Firebase is not set up.
 */
package com.fenvovan.predict;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Registers the push token with the app's server. Called after each change of the saved cities,
 * because the server keys its pushes on them.
 */
public final class TokenUploader {

    /**
     * Asks Firebase for the token; Dispatcher.onComplete then posts it with the saved cities
     * (DispatchTask kind 10). A failed token request posts nothing, and so does a run without a
     * Firebase configuration (no default FirebaseApp), which has no token to ask for.
     */
    public static void upload() {
        // FirebaseMessaging.getInstance needs a default FirebaseApp and throws when none exists,
        // so an empty list ends the upload here.
        if (FirebaseApp.getApps(WeatherFineApplication.appContext).isEmpty()) {
            return;
        }
        // getToken runs asynchronously, and the listener is called once the task finishes, whether
        // it succeeded or failed.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(new Dispatcher(null, 0));
    }
}

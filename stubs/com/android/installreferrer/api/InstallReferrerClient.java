// Stand-in for Google Play's Install Referrer library (com.android.installreferrer.api). It answers
// like a device without the Play Store: startConnection reports FEATURE_NOT_SUPPORTED, the client
// never becomes ready, and asking for the referrer throws. The tree calls a3(), Xk() and UYepV()
// for getInstallReferrer(), isReady() and endConnection(); the app's ReferrerClient extends this.
package com.android.installreferrer.api;

import android.os.Handler;
import android.os.Looper;

public abstract class InstallReferrerClient {
    public void startConnection(InstallReferrerStateListener listener) {
        // Always posts FEATURE_NOT_SUPPORTED on the main looper, where the library binds to the
        // Play Store service and answers OK once it connects.
        new Handler(Looper.getMainLooper()).post(
                () -> listener.onInstallReferrerSetupFinished(InstallReferrerResponse.FEATURE_NOT_SUPPORTED));
    }

    /** Never connected, so never ready. */
    public boolean isReady() {
        return false;
    }

    /** Nothing is connected, so there is nothing to close. */
    public void endConnection() {
    }

    public ReferrerDetails getInstallReferrer() {
        throw new IllegalStateException("Service not connected. Please start a connection before using the service.");
    }

    public ReferrerDetails a3() {
        return getInstallReferrer();
    }

    public boolean Xk() {
        return isReady();
    }

    public void UYepV() {
        endConnection();
    }

    public static final class InstallReferrerResponse {
        public static final int FEATURE_NOT_SUPPORTED = 2;

        private InstallReferrerResponse() {
        }
    }
}

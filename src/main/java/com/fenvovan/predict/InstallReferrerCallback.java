/*
 * When the install referrer service reports that setup has finished, reads the install_referrer
 * string into AttributionManager.referrer and then calls sendAttribution(1). On both the normal
 * path and the error path, the client's UYepV() is called when Xk() returns true.
 */
package com.fenvovan.predict;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;

public final class InstallReferrerCallback implements InstallReferrerStateListener {
    public final AttributionManager installData;
    public final InstallReferrerClient referrerClient;

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerServiceDisconnected() {
    }

    public InstallReferrerCallback(AttributionManager loginStatus, InstallReferrerClient referrerClient) {
        this.installData = loginStatus;
        this.referrerClient = referrerClient;
    }

    @Override // com.android.installreferrer.api.InstallReferrerStateListener
    public final void onInstallReferrerSetupFinished(int i) {
        try {
            this.installData.referrer = this.referrerClient.a3().UYepV.getString("install_referrer");
            this.installData.sendAttribution(1);
            InstallReferrerClient client = this.referrerClient;
            if (client.Xk()) {
                client.UYepV();
            }
        } catch (Throwable error) {
            InstallReferrerClient client = this.referrerClient;
            if (client.Xk()) {
                client.UYepV();
            }
        }
    }
}

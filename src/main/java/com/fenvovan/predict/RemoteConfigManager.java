/*
 * Lazily created singleton over Firebase Remote Config. fetchConfig starts a fetch-and-activate
 * and routes completion to a CallbackAdapter for the given listener, and getConfigString reads one
 * string value. Both methods catch any Throwable, so a failure shows up only as a printed stack
 * trace or as an empty string.
 */
package com.fenvovan.predict;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigManager {

    public static RemoteConfigManager INSTANCE;
    public ActionCallback listener;

    public static RemoteConfigManager getInstance() {
        if (INSTANCE == null) {
            synchronized (RemoteConfigManager.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemoteConfigManager();
                }
            }
        }
        return INSTANCE;
    }

    public final void fetchConfig(ActionCallback listener) {
        try {
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new CallbackAdapter(this, listener));

        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    public final String getConfigString(String key) {
        String str;
        try {
            str = FirebaseRemoteConfig.getInstance().getString(key);

        } catch (Throwable e) {
            str = "";
        }
        return str;
    }
}

// Stand-in for Firebase Remote Config's FirebaseRemoteConfigInfo: when the last fetch succeeded
// and the settings in force (see FirebaseRemoteConfig).
package com.google.firebase.remoteconfig;

/**
 * A final class here, while Firebase's FirebaseRemoteConfigInfo is an interface that also offers
 * getLastFetchStatus().
 */
public final class FirebaseRemoteConfigInfo {
    private final long fetchTimeMillis;
    private final FirebaseRemoteConfigSettings configSettings;

    FirebaseRemoteConfigInfo(long fetchTimeMillis, FirebaseRemoteConfigSettings configSettings) {
        this.fetchTimeMillis = fetchTimeMillis;
        this.configSettings = configSettings;
    }

    /** -1 when no fetch has succeeded. */
    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }
}

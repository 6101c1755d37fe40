// Stand-in for Firebase Remote Config's internal ConfigContainer: one set of config values (all
// kept as strings) and when they were fetched.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public final class ConfigContainer {
    private final Map<String, String> configs;
    private final Date fetchTime;

    public ConfigContainer(Map<String, String> configs, Date fetchTime) {
        this.configs = Collections.unmodifiableMap(new HashMap<>(configs));
        this.fetchTime = fetchTime;
    }

    /**
     * Gives the values as a string map, while Firebase's ConfigContainer gives them as a
     * JSONObject.
     */
    public Map<String, String> getConfigs() {
        return configs;
    }

    public Date getFetchTime() {
        return fetchTime;
    }
}

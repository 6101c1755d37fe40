/*
 * Lazily created singleton around Firebase Remote Config. Construction installs default values
 * from a resource and a one-hour minimum fetch interval. fetchRemoteConfig reads the current
 * values and spreads them into app state. Sub_Auto key/value pairs go into MessageCache, and the
 * radar free-day count and trial expiry are updated. Three alert display counts are saved to
 * preferences, splash and notification flags go into FeatureFlags, and the event filter list goes
 * into EventFilter.
 */
package com.fenvovan.predict;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import org.json.JSONArray;

public final class RemoteConfigManager2 {
    public static RemoteConfigManager2 instance;

    public final void fetchRemoteConfig() {
        // A missing or malformed Sub_Auto value gives null or an empty list, and the loop is
        // skipped. A duplicate key overwrites the earlier entry in MessageCache.
        List decoded = JsonUtils.parseList(FirebaseRemoteConfig.getInstance().getString("Sub_Auto"), SubAutoEntry.class);
        if (decoded != null && !decoded.isEmpty()) {
            ArrayList<String> arrayList = new ArrayList<>();
            Iterator it = decoded.iterator();
            while (it.hasNext()) {
                SubAutoEntry item = (SubAutoEntry) it.next();
                String value = item.getValue();
                MessageCache.messages.put(item.getKey(), value);
                arrayList.add(value);
            }
        }

        FeatureFlags.defaultNotifyStyle = FirebaseRemoteConfig.getInstance().getLong("Radar_FreeDay");
        // The remote count is written under RADAR_FREE_DAY only when AppSettings reports 0.
        if (AppSettings.getRadarFreeDay() == 0) {
            PreferenceStore2.putInt("RADAR_FREE_DAY", (int) FeatureFlags.defaultNotifyStyle);
        }

        // Days convert to milliseconds at 86400000 per day. For example, 3 free days marks the
        // trial expired once accumulated use reaches 259200000 ms. A count of 0 marks it expired
        // at once.
        if (AppUtils.accumulateAppUseTime() >= AppSettings.getRadarFreeDay() * 86400000L) {
            WeatherFineApplication.radarTrialExpired = true;
        }

        // Each long is narrowed to int, so values above Integer.MAX_VALUE would wrap.
        int bTempNotifyTimes = (int) FirebaseRemoteConfig.getInstance().getLong("Alert_BTemp");
        PreferenceStore2.putInt("LOW_REAL_TEMPER_SHOW_TIME", bTempNotifyTimes);
        int uvNotifyTimes = (int) FirebaseRemoteConfig.getInstance().getLong("Alert_UV");
        PreferenceStore2.putInt("STRONG_UV_SHOW_TIME", uvNotifyTimes);
        int visibilityNotifyTimes = (int) FirebaseRemoteConfig.getInstance().getLong("Alert_Visib");
        PreferenceStore2.putInt("LOW_VISIBILITY_SHOW_TIME", visibilityNotifyTimes);

        // Missing or invalid JSON gives null and leaves the current FeatureFlags values as they
        // are.
        ChannelSettings channelSettings = (ChannelSettings) JsonUtils.fromJson(FirebaseRemoteConfig.getInstance().getString("splash_ad_config"), ChannelSettings.class);
        if (channelSettings != null) {
            FeatureFlags.enabled = channelSettings.isNormal();
            FeatureFlags.notifyStyleOverride = channelSettings.isChannel();
        }

        NotifySwitch notifySwitch = (NotifySwitch) JsonUtils.fromJson(FirebaseRemoteConfig.getInstance().getString("notify_switch"), NotifySwitch.class);
        if (notifySwitch != null) {
            FeatureFlags.setBackFlag = notifySwitch.isNormal();
            FeatureFlags.purchaseFlag = notifySwitch.isChannel();
        }

        String eventFilterConfig = FirebaseRemoteConfig.getInstance().getString("event_filter_config");
        EventFilter filter = EventFilter.instance;
        Objects.requireNonNull(filter);
        Preconditions.checkNotNullParameter(eventFilterConfig, "config");
        // The list is rebuilt only when the config text has changed. Malformed JSON throws in the
        // constructor before clear, so the old list survives. Because config is saved only after a
        // full parse, the same text is tried again on the next call.
        if (!Preconditions.areEqual(filter.config, eventFilterConfig)) {
            try {
                JSONArray jSONArray = new JSONArray(eventFilterConfig);
                int length = jSONArray.length();
                filter.filteredEvents.clear();
                for (int i = 0; i < length; i++) {
                    filter.filteredEvents.add(jSONArray.getString(i));
                }
                filter.config = eventFilterConfig;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public RemoteConfigManager2() {
        // Defaults come from a resource id. Both settings calls are asynchronous and are not
        // awaited here.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(2132148226);
        FirebaseRemoteConfigSettings build = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build();
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(build);
    }

    public static RemoteConfigManager2 getInstance() {
        // Rechecks under the class lock before creating the instance on first use.
        if (instance == null) {
            synchronized (RemoteConfigManager2.class) {
                if (instance == null) {
                    instance = new RemoteConfigManager2();
                }
            }
        }
        return instance;
    }
}

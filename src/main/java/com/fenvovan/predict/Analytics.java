/*
 * Sends named events to Firebase Analytics unless EventFilter.instance lists the name as filtered.
 * logEventWithParams flattens two optional maps into one Bundle for Firebase, then hands the raw
 * maps and the int code to DeviceUtils.reportEvent; a filtered name reaches neither. One lazily
 * created instance is shared through getInstance.
 */
package com.fenvovan.predict;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class Analytics {

    public static volatile Analytics instance;

    /**
     * Double-checked locking: the lock is taken only while instance is null, and the volatile
     * field lets other threads see the finished object.
     */
    public static Analytics getInstance() {
        if (instance == null) {
            synchronized (Analytics.class) {
                if (instance == null) {
                    instance = new Analytics();
                }
            }
        }
        return instance;
    }

    /**
     * Logs the given Bundle to Firebase as is, with no DeviceUtils report, unlike
     * logEventWithParams.
     */
    public final void logEventBundle(String str, Bundle bundle) {
        if (isFilteredEvent(str)) {
            return;
        }
        Objects.toString(bundle);
        FirebaseAnalytics.getInstance(WeatherFineApplication.instance).logEvent(str, bundle);
    }

    /**
     * The second map is copied after the first, so a shared key keeps the second map's value:
     * {"func":"a"} then {"func":"b"} gives func = "b". If the second value is of a type
     * putEntryIntoBundle skips, the first value stays.
     */
    public final void logEventWithParams(String str, int i, LinkedHashMap<String, Object> linkedHashMap, LinkedHashMap<String, Object> linkedHashMap2) {
        if (isFilteredEvent(str)) {
            return;
        }
        EventTypes.describeCode(i);
        Objects.toString(linkedHashMap);
        Objects.toString(linkedHashMap2);
        Bundle bundle = new Bundle();
        if (linkedHashMap != null) {
            for (Map.Entry<String, Object> entry : linkedHashMap.entrySet()) {
                putEntryIntoBundle(bundle, entry);
            }
        }
        if (linkedHashMap2 != null) {
            for (Map.Entry<String, Object> entry2 : linkedHashMap2.entrySet()) {
                putEntryIntoBundle(bundle, entry2);
            }
        }
        if (!isFilteredEvent(str)) {
            Objects.toString(bundle);
            FirebaseAnalytics.getInstance(WeatherFineApplication.instance).logEvent(str, bundle);
        }
        // The raw maps, null or not, go to reportEvent, including any values the Bundle left out.
        DefaultValueMap<String, Object> eventListener = new DefaultValueMap<>();
        eventListener.put("event_params", linkedHashMap);
        eventListener.put("event_params_expand", linkedHashMap2);
        DeviceUtils.reportEvent(str, i, eventListener);
    }

    /**
     * Only String, Boolean, Double, Float and Integer values are copied; a null value, a Long or
     * any other type is dropped without notice.
     */
    public final void putEntryIntoBundle(Bundle bundle, Map.Entry<String, Object> entry) {
        String key = entry.getKey();
        Object value = entry.getValue();
        if (value instanceof String) {
            bundle.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            bundle.putBoolean(key, (Boolean) value);
        } else if (value instanceof Double) {
            bundle.putDouble(key, (Double) value);
        } else if (value instanceof Float) {
            bundle.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            bundle.putInt(key, (Integer) value);
        }
    }

    public final void logSimpleEvent(String str, int i) {
        // Firebase gets an empty Bundle and reportEvent gets both map entries as null.
        logEventWithParams(str, i, null, null);
    }

    /**
     * Null or empty names are never filtered. Any other name is looked up in EventFilter.instance.
     */
    public final boolean isFilteredEvent(String str) {
        if (!TextUtils.isEmpty(str)) {
            EventFilter config = EventFilter.instance;
            // Throws NullPointerException for any non-empty name if EventFilter.instance is not
            // yet set.
            Objects.requireNonNull(config);
            if (config.filteredEvents.contains(str)) {
                return true;
            }
        }
        return false;
    }
}

/*
 * Builds an analytics event from a name, two strings and optional extra values, puts it on the
 * shared ThreadPoolManager task queue and counts it. logEvent and flush share the atomic counter
 * and the flushing flag. Once 20 or more events have been logged, flush starts one DispatchTask on
 * a fresh single-thread executor, and getAndSet stops a second call from starting another while
 * the flag stays set. getInstance returns the one shared tracker.
 */
package com.fenvovan.predict;

import androidx.annotation.Nullable;

import com.google.gson.JsonObject;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

public final class EventTracker {
    public static volatile EventTracker instance;
    public final AtomicInteger eventCounter = new AtomicInteger(0);
    public final AtomicBoolean isFlushing = new AtomicBoolean(false);

    public final void logEvent(String str, String str2, String str3, @Nullable DefaultValueMap<String, Object> defaultValueMap) {
        // The timestamp is in whole seconds, for example 12345678 ms becomes 12345.
        AnalyticsEvent analyticsEvent = new AnalyticsEvent(str, str3, str2, System.currentTimeMillis() / 1000);
        if (defaultValueMap != null) {
            // Each missing key falls back to an empty string, and the numeric value falls back to
            // -1.0.
            analyticsEvent.transactionId = (String) defaultValueMap.getOr("ad_platform", "");
            analyticsEvent.platform = (String) defaultValueMap.getOr("ad_currency", "");
            analyticsEvent.value = ((Double) defaultValueMap.getOr("ad_value", Double.valueOf(-1.0d))).doubleValue();
            analyticsEvent.currency = (String) defaultValueMap.getOr("ad_transaction_id", "");
            JsonObject jsonObject = new JsonObject();
            JsonObject jsonObject2 = new JsonObject();
            LinkedHashMap linkedHashMap = (LinkedHashMap) defaultValueMap.getOr("event_params", null);
            if (linkedHashMap != null) {
                // The first five entries go to e_ext1 through e_ext5 in insertion order, and later
                // entries keep their own keys in the nested object. With seven entries, entries
                // six and seven end up inside e_extjson.
                int i = 1;
                for (Map.Entry entry : (Set<Map.Entry>) linkedHashMap.entrySet()) {
                    String str4 = (String) entry.getKey();
                    Object value = entry.getValue();
                    try {
                        if (i <= 5) {
                            jsonObject.addProperty("e_ext" + i, value.toString());
                        } else {
                            jsonObject2.addProperty(str4, value.toString());
                        }
                    } catch (Throwable th) {
                        // A null value makes toString throw. The error is printed and i still
                        // advances, so that slot number is skipped.
                        th.printStackTrace();
                    }
                    i++;
                }
            }
            LinkedHashMap linkedHashMap2 = (LinkedHashMap) defaultValueMap.getOr("event_params_expand", null);
            if (linkedHashMap2 != null) {
                // Every expand entry goes into the nested object after any overflow entries from
                // event_params, so an expand key equal to one of those replaces its value.
                for (Map.Entry entry2 : (Set<Map.Entry>) linkedHashMap2.entrySet()) {
                    String str5 = (String) entry2.getKey();
                    Object value2 = entry2.getValue();
                    try {
                        jsonObject2.addProperty(str5, value2.toString());
                    } catch (Throwable th2) {
                        th2.printStackTrace();
                    }
                }
            }
            if (jsonObject2.size() != 0) {
                try {
                    // The nested object is stored as a JSON string, not as a child object, so
                    // readers must parse it again.
                    jsonObject.addProperty("e_extjson", jsonObject2.toString());
                } catch (Throwable th3) {
                    th3.printStackTrace();
                }
            }
            // params stays an empty string when neither map supplied any entry.
            analyticsEvent.params = jsonObject.size() != 0 ? jsonObject.toString() : "";
        }
        Objects.toString(defaultValueMap);
        DeviceUtils.debugCheck();
        ThreadPoolManager.getInstance().taskQueue.add(analyticsEvent);
        // addAndGet returns the count including this event, so the 20th call is the first to
        // request a flush.
        flush(this.eventCounter.addAndGet(1) >= 20);
    }

    public static EventTracker getInstance() {
        // Double-checked locking. The field is volatile, so other threads see a fully built
        // instance.
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) {
                    instance = new EventTracker();
                }
            }
        }
        return instance;
    }

    public final void flush(boolean z) {
        if (!z || this.isFlushing.getAndSet(true)) {
            return;
        }
        // A new single-thread executor is made for each flush and shut down once its task is
        // queued. DispatchTask gets this tracker and 20, the same threshold used in logEvent.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0L, TimeUnit.SECONDS, new LinkedBlockingQueue(1));
        executor.execute(new DispatchTask(this, 20));
        executor.shutdown();
    }
}

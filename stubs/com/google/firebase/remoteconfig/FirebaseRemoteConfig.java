// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), not served on Maven
// Central. Defaults come from the XML resource given to setDefaultsAsync(int)
// (<defaultsMap><entry><key/><value/></entry>…), read through the application's Resources.
// Fetched values come from the JSON object file named by the system property
// "firebase.remoteconfig.file" (ConfigFetchHandler.FILE_PROPERTY), e.g. {"radar_url": "…",
// "Set_Back": 3}; without it a fetch fails, as one without network does. fetchAndActivate makes
// the file's values active; getters read active values, then defaults, then false, 0 or "".
package com.google.firebase.remoteconfig;

import android.app.ActivityThread;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import org.xmlpull.v1.XmlPullParser;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");
    private static final List<String> FALSE_VALUES = Arrays.asList("0", "false", "f", "no", "n", "off", "");
    private static final ConfigContainer EMPTY = new ConfigContainer(Collections.emptyMap(), null);
    private static FirebaseRemoteConfig instance;

    private final ConfigFetchHandler fetchHandler = new ConfigFetchHandler();
    private ConfigContainer defaults = EMPTY;
    private ConfigContainer activated = EMPTY;
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    private FirebaseRemoteConfig() {
    }

    /**
     * No FirebaseApp is needed here; the real getInstance throws when the default app is not
     * initialized.
     */
    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** Reads the defaults now; a resource that can't be read fails the task and leaves them as they were. */
    public Task<Void> setDefaultsAsync(int resourceId) {
        Map<String, String> values = new HashMap<>();
        Resources resources = ActivityThread.currentApplication().getResources();
        try (XmlResourceParser parser = resources.getXml(resourceId)) {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && "key".equals(tag)) {
                    key = parser.getText().trim();
                } else if (event == XmlPullParser.TEXT && "value".equals(tag)) {
                    value = parser.getText();
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                    if ("entry".equals(parser.getName())) {
                        if (key != null) {
                            values.put(key, value == null ? "" : value);
                        }
                        key = null;
                        value = null;
                    }
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        ConfigContainer container = new ConfigContainer(values, new Date());
        synchronized (this) {
            defaults = container;
        }
        return ci(container);
    }

    /**
     * Only stored and reported by getInfo: its fetch interval and timeout never limit a fetch, as
     * they do in the real SDK.
     */
    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    /** Completes on the main thread: true when the fetched values differ from the active ones. */
    public Task<Boolean> fetchAndActivate() {
        // The file is read on every call; the real fetch serves cached values while they are
        // younger than the minimum fetch interval.
        return fetchHandler.fetch().continueWith(task -> Gro3e(this, task));
    }

    public synchronized FirebaseRemoteConfigInfo getInfo() {
        Date lastFetch = fetchHandler.getLastFetchTime();
        return new FirebaseRemoteConfigInfo(lastFetch == null ? -1L : lastFetch.getTime(), settings);
    }

    public synchronized boolean getBoolean(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                String lower = value.trim().toLowerCase(Locale.ROOT);
                if (TRUE_VALUES.contains(lower)) {
                    return true;
                }
                if (FALSE_VALUES.contains(lower)) {
                    return false;
                }
            }
        }
        return false;
    }

    public synchronized long getLong(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                try {
                    return Long.parseLong(value.trim());
                } catch (NumberFormatException e) {
                    // Not a number here: the next source is tried.
                }
            }
        }
        return 0L;
    }

    public synchronized String getString(String key) {
        for (Map<String, String> source : sources()) {
            String value = source.get(key);
            if (value != null) {
                return value;
            }
        }
        return "";
    }

    private List<Map<String, String>> sources() {
        return Arrays.asList(activated.getConfigs(), defaults.getConfigs());
    }

    private synchronized boolean activate(ConfigContainer fetched) {
        boolean changed = !fetched.getConfigs().equals(activated.getConfigs());
        activated = fetched;
        return changed;
    }

    /**
     * After a fetch: makes the values it read active; true when they differ from the active ones.
     * A failed fetch throws from getResult, which fails the continuation with the fetch's error.
     */
    public static Boolean Gro3e(FirebaseRemoteConfig config, Task<?> fetchTask) {
        ConfigFetchHandler.FetchResponse response = (ConfigFetchHandler.FetchResponse) fetchTask.getResult();
        return config.activate(response.getFetchedConfigs());
    }

    /** Values now in place (defaults set, or a fetch done): nothing more to wait for. */
    public static Task<Void> ci(ConfigContainer container) {
        return Tasks.forResult(null);
    }

    // The tree calls the five below only from lines that never run.

    /** A finished fetch, as a task with no result. */
    public static Task<Void> UYepV(ConfigFetchHandler.FetchResponse response) {
        return ci(response.getFetchedConfigs());
    }

    /** A finished fetch, as a task with no result. */
    public static Task<Void> Xk(ConfigFetchHandler.FetchResponse response) {
        return ci(response.getFetchedConfigs());
    }

    /** Once task completes, the first task passes on. */
    public static Task<?> Za(Task<?> first, Task<?> task) {
        return first;
    }

    /** Activates what fetched read (a ConfigContainer); false when it failed or read nothing. */
    public static Task<Boolean> ysK(FirebaseRemoteConfig config, Task<?> fetched, Task<?> active, Task<?> task) {
        if (!fetched.isSuccessful() || !(fetched.getResult() instanceof ConfigContainer)) {
            return Tasks.forResult(false);
        }
        return Tasks.forResult(config.activate((ConfigContainer) fetched.getResult()));
    }

    public static FirebaseRemoteConfigInfo Vdo6b(FirebaseRemoteConfig config) {
        return config.getInfo();
    }
}

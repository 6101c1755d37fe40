/*
 * Holds the ad configuration as a process-wide singleton. loadConfig parses a local list of
 * place-to-key matches, then either defers to a remote config fetch or resolves a key and parses
 * the matching remote config string into configMap. fetchCloudConfig separately requests a config
 * over HTTP, throttled by a saved timestamp, and hands the response or the failure to a background
 * task. resolveConfigKey reads configList and defaults, so loadConfig must have run and defaults
 * must be set before it is called.
 */
package com.fenvovan.predict;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AdConfigManager {
    public static AdConfigManager instance;
    public ArrayList configList;
    public boolean cloudLoaded;
    public HashMap<String, List<IndexedItems>> configMap;
    public RemoteConfig defaults;

    /**
     * Double-checked lazy creation; the lock is taken only while instance is still null.
     */
    public static AdConfigManager getInstance() {
        if (instance == null) {
            synchronized (AdConfigManager.class) {
                if (instance == null) {
                    instance = new AdConfigManager();
                }
            }
        }
        return instance;
    }

    public final synchronized void loadConfig(boolean llocalLoadEnabled, boolean fetchRemote, String extraValue) {
        LocalConfigLoader llocalConfigLoader = new LocalConfigLoader(llocalLoadEnabled);
        ArrayList<LocationMatch> list;
        synchronized (llocalConfigLoader) {
            list = new ArrayList<>();
            try {
                String configString = llocalConfigLoader.loadConfig(extraValue);
                // An empty result, a null parse or any exception leaves the list empty; the raw
                // string is saved to preferences only when parsing returned a list.
                if (!TextUtils.isEmpty(configString)) {
                    List parsed = (List) llocalConfigLoader.gson.fromJson(configString, new LocationMatchListTypeToken().getType());
                    if (parsed != null) {
                        list.addAll(parsed);
                        PrefsWriter.putString2("LOCAL_CONFIG", configString);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.configList = list;
        // With fetchRemote the method returns before configMap is rebuilt, so configMap keeps its
        // previous value.
        if (fetchRemote) {
            RemoteConfigManager.getInstance().fetchConfig(new ResultCallback2(this, 13));
            return;
        }
        String resolveConfigKey = resolveConfigKey();
        JsonParser2 jsonParser = new JsonParser2();
        HashMap<String, List<IndexedItems>> map;
        synchronized (jsonParser) {
            map = new HashMap<>();
            try {
                // A parse error is printed, and the map keeps whatever parseInto added before it
                // failed.
                jsonParser.parseInto(map, resolveConfigKey);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        this.configMap = map;
    }

    public final void fetchCloudConfig(boolean force) {
        if (!this.defaults.autoShow) {
            return;
        }
        // Unless forced, the request is skipped while the saved LAST_GET_CLOUD_TIME, 0 when never
        // saved, is not older than the helper's threshold.
        if (!force && !AdSizeUtil.isOlderThanTwoHours(PrefsWriter.prefs.getLong("LAST_GET_CLOUD_TIME", 0))) {
            return;
        }
        AttributionListener listener = new AttributionListener() {
            @Override
            public final void onSuccess(String str) {
                cloudLoaded = true;
                PrefsWriter.putLong2("LAST_GET_CLOUD_TIME", System.currentTimeMillis());
                // A single-thread pool with a one-slot queue runs the response task; shutdown lets
                // that task finish and then ends the thread.
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue(1));
                executor.execute(new ResponseTask(AdConfigManager.this, str, 10));
                executor.shutdown();
            }

            @Override
            public final void onFailure() {
                cloudLoaded = false;
                ThreadPoolExecutor executor = new ThreadPoolExecutor(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue(1));
                executor.execute(new SwitchCityTask(AdConfigManager.this, 13));
                executor.shutdown();
            }

        };
        HashMap params = AdSizeUtil.buildRequestParams();
        WeatherApiClient client = WeatherApiClient.getInstance();
        String urlKey = AppConstants.AD_CONFIG_URL_KEY;
        String defaultUrl = AppConstants.DEFAULT_AD_CONFIG_URL;
        // The endpoint comes from preferences, falling back to the built-in default URL constant.
        client.execute(client.createGetRequest(PrefsWriter.prefs.getString(urlKey, defaultUrl), params), listener);
    }

    public final String resolveConfigKey() {
        String adConfigKey = this.defaults.adConfigKey;
        Iterator it = this.configList.iterator();
        String str = null;
        while (it.hasNext()) {
            LocationMatch location = (LocationMatch) it.next();
            // The first match whose place equals the default key wins; for key 'US' and entries
            // [('FR','a'), ('US','b')], 'b' is used.
            if (adConfigKey.equals(location.getPlace())) {
                str = location.getConfidence();
                break;
            }
        }
        // No match, or an empty confidence, falls back to the fixed key before the remote string
        // is looked up.
        if (TextUtils.isEmpty(str)) {
            Objects.requireNonNull(this.defaults);
            str = "ad_config_lv3";
        }
        return RemoteConfigManager.getInstance().getConfigString(str);
    }
}

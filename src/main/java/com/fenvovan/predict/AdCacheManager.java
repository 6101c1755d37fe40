/*
 * Loads one ad for a placement key. It picks a weighted group of sources from `AdConfigManager`
 * and keeps a copy of that group in `loadedAds`. It then checks the activity and the chosen
 * source, builds the ad through the factory from `AdProviderRegistry`, and starts the load.
 * Precondition failures are thrown to the caller as `ResponseException`, while factory failures
 * and load exceptions go to the callback's `onConfigChanged`. `loadNext` drops the head source for
 * a key and calls `load` again in retry mode, which takes the new head, so a group is tried one
 * source at a time.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class AdCacheManager {
    /**
     * For sources whose network is "tt" or "mt", true makes `load` replace the configured unit ids
     * with the fixed ids below.
     */
    public boolean autoReload;
    /**
     * Holds up to 10 results; each value is destroyed when it leaves the cache.
     */
    public final AdCache cache;
    /**
     * When true, `load` replaces the unit ids for every network the switch handles, whatever
     * `autoReload` holds.
     */
    public boolean forceLoad;
    public long timeout;
    /**
     * Per placement key, a copy of the chosen group's sources. The head is the source being tried,
     * and `loadNext` removes it to move on.
     */
    public final HashMap<String, List<AdContext>> loadedAds;

    public static AdCacheManager instance;

    public AdCacheManager() {
        this.cache = new AdCache();
        this.loadedAds = new HashMap<>();
    }

    /**
     * Lazily creates the shared manager under a class lock; later calls return the same object.
     */
    public static AdCacheManager getInstance() {
        if (instance == null) {
            synchronized (AdCacheManager.class) {
                if (instance == null) {
                    instance = new AdCacheManager();
                }
            }
        }
        return instance;
    }

    /**
     * `isRetry` true reuses the head of `loadedAds` for `key` and uses `callback` unwrapped.
     * `isRetry` false picks a fresh group and wraps `callback` in an `AdLoadTask` with
     * `timeoutMs`. `type` is written onto the source and selects the factory call.
     */
    public final void load(Activity activity, String key, int type, long timeoutMs, boolean isRetry, DownsampledBitmapDecoder callback) throws ResponseException {
        AdContext adSource = null;
        if (isRetry) {
            List<AdContext> list = this.loadedAds.get(key);
            if (list == null || list.isEmpty()) {
                adSource = null;
            } else {
                adSource = list.get(0);
            }
        } else {
            AdConfigManager configManager = AdConfigManager.getInstance();
            Objects.requireNonNull(configManager);
            List<AdContext> sources = null;
            try {
                // Each entry's position is passed as its weight to pickWeightedIndex. A missing key
                // throws a NullPointerException here. It is swallowed and leaves sources null, so
                // the call ends in CONFIG_IS_NULL.
                List<IndexedItems> list = configManager.configMap.get(key);
                int[] weights = new int[list.size()];
                for (int index = 0; index < list.size(); index++) {
                    weights[index] = list.get(index).position;
                }
                sources = list.get(AdSizeUtil.pickWeightedIndex(weights)).items;
            } catch (Exception ignored) {
            }
            // The list is copied so `loadNext`'s removals leave the config's list intact. If no
            // group yields sources, the earlier entry for `key` stays as it was.
            if (sources != null && !sources.isEmpty()) {
                this.loadedAds.put(key, new ArrayList<>(sources));
                adSource = sources.get(0);
            }
        }
        // Creates the shared `FlagHolder` if no earlier call has.
        if (FlagHolder.instance == null) {
            synchronized (FlagHolder.class) {
                if (FlagHolder.instance == null) {
                    FlagHolder.instance = new FlagHolder();
                }
            }
        }
        FlagHolder flagHolder = FlagHolder.instance;
        boolean isTtOrMt = false;
        boolean autoReload = this.autoReload;
        boolean forceLoad = this.forceLoad;
        Objects.requireNonNull(flagHolder);
        if (adSource != null) {
            // The caller's `key` and `type` override whatever the config stored on the source.
            adSource.key = key;
            adSource.type = type;
            String network = adSource.network;
            boolean isTt = "tt".equals(network);
            if (isTt || "mt".equals(network)) {
                isTtOrMt = true;
            }
            // Worked cases: for "tt", `useTestIds` becomes `autoReload`. For "mt", `isTt` is false
            // but `isTtOrMt` replaces it with `autoReload`. For any other network it stays false,
            // so only `forceLoad` triggers the swap.
            boolean useTestIds = isTt;
            if (isTtOrMt) {
                useTestIds = autoReload;
            }
            if (useTestIds || forceLoad) {
                // From here on, the source returned by `resolveNetwork` is used. If its network is
                // null, the source is dropped and the call ends in `CONFIG_IS_NULL` below.
                AdContext resolved = adSource.resolveNetwork();
                String resolvedNetwork = resolved.network;
                if (resolvedNetwork != null) {
                    // Replace the unit ids with the networks' test ids
                    switch (resolvedNetwork) {
                        case "admob":
                        case "admob_bd": {
                            // The type selects which formats get a fixed id: type 0 takes "api"
                            // and "native", type 1 also "rewarded" and "splash", and type 2 only
                            // "api". Other formats keep their configured id.
                            int adType = resolved.type;
                            String nativeUnitId = "ca-app-pub-3940256099942544/2247696110";
                            if (adType == 0) {
                                String format = resolved.format;
                                if ("api".equals(format)) {
                                    resolved.adUnitId = "ca-app-pub-3940256099942544/6300978111";
                                } else if ("native".equals(format)) {
                                    resolved.adUnitId = nativeUnitId;
                                }
                            } else if (1 == adType) {
                                String format = resolved.format;
                                if ("api".equals(format)) {
                                    resolved.adUnitId = "ca-app-pub-3940256099942544/1033173712";
                                } else if ("native".equals(format)) {
                                    resolved.adUnitId = nativeUnitId;
                                } else if ("rewarded".equals(format)) {
                                    resolved.adUnitId = "ca-app-pub-3940256099942544/5354046379";
                                } else if ("splash".equals(format)) {
                                    resolved.adUnitId = "ca-app-pub-3940256099942544/3419835294";
                                }
                            } else if (2 == adType && "api".equals(resolved.format)) {
                                resolved.adUnitId = "ca-app-pub-3940256099942544/5224354917";
                            }
                            break;
                        }
                        case "tt": {
                            int adType = resolved.type;
                            // Type 2 handles only "api", while types 1 and 0 handle "native"
                            // (sharing one id) and "api".
                            String nativeUnitId = "980088216";
                            if (2 == adType) {
                                if ("api".equals(resolved.format)) {
                                    resolved.adUnitId = "980088192";
                                }
                            } else if (1 == adType) {
                                String format = resolved.format;
                                if ("native".equals(format)) {
                                    resolved.adUnitId = nativeUnitId;
                                } else if ("api".equals(format)) {
                                    resolved.adUnitId = "980088188";
                                }
                            } else if (adType == 0) {
                                String format = resolved.format;
                                if ("native".equals(format)) {
                                    resolved.adUnitId = nativeUnitId;
                                } else if ("api".equals(format)) {
                                    resolved.adUnitId = "980099802";
                                }
                            }
                            break;
                        }
                        case "mt": {
                            int adType = resolved.type;
                            // `slotId` starts at the native default, so the native formats of
                            // types 0 and 1 get it while "api" overrides it. Any other format
                            // breaks out before either field is written.
                            String slotId = "462377";
                            if (adType == 0) {
                                String format = resolved.format;
                                if ("api".equals(format)) {
                                    resolved.adUnitId = "290655";
                                    slotId = "462376";
                                } else if ("native".equals(format)) {
                                    resolved.adUnitId = "290656";
                                } else {
                                    break;
                                }
                                resolved.slotId = slotId;
                            } else if (1 == adType) {
                                String format = resolved.format;
                                if ("api".equals(format)) {
                                    resolved.adUnitId = "290653";
                                    slotId = "462374";
                                } else if ("native".equals(format)) {
                                    resolved.adUnitId = "290656";
                                } else {
                                    break;
                                }
                                resolved.slotId = slotId;
                            } else if (2 == adType && "api".equals(resolved.format)) {
                                resolved.slotId = "462372";
                                resolved.adUnitId = "290651";
                            }
                            break;
                        }
                    }
                    adSource = resolved;
                } else {
                    adSource = null;
                }
            }
        }
        // These checks throw to the caller instead of reporting through the callback. They run in
        // this order, so a null activity is reported ahead of a missing config.
        if (activity == null) {
            throw new ResponseException("ACTIVITY_IS_NULL", -204);
        }
        if (activity.isFinishing()) {
            throw new ResponseException("ACTIVITY_IS_DESTROY", -205);
        }
        if (adSource == null) {
            throw new ResponseException("CONFIG_IS_NULL", -206);
        }
        boolean isChannelAd = adSource.isChannelAd;
        // A channel-only source is refused unless `AdIdHelper` returns a non-empty channel.
        boolean hasChannel = !TextUtils.isEmpty(AdIdHelper.getChannel());
        if (isChannelAd && !hasChannel) {
            throw new ResponseException("IS_CHANNEL_AD", -203);
        }
        String sourceKey = adSource.key;
        int intervalSeconds = adSource.intervalSeconds;
        // The pref stored under the source key is a millisecond time. For example, with
        // `intervalSeconds` 30 and `lastShown` T, any call before T + 30000 is rejected. A zero
        // interval or no stored time skips the check.
        long lastShown = PrefsWriter.prefs.getLong(sourceKey, 0);
        if (intervalSeconds != 0 && lastShown != 0 && System.currentTimeMillis() < (((long) intervalSeconds) * 1000) + lastShown) {
            throw new ResponseException("INTERVAL_NOT_REACH", -207);
        }
        // On retry the callback is used as it stands, not wrapped in a further `AdLoadTask`.
        DownsampledBitmapDecoder loadCallback = isRetry ? callback : new AdLoadTask(activity, timeoutMs, callback);
        // Only a freshly made task gets the source, the analytics key and the combined id; for
        // example, key "home" with unit "123" gives "home_123".
        if ((loadCallback instanceof AdLoadTask)) {
            AdLoadTask task = (AdLoadTask) loadCallback;
            task.mediationInfo = adSource;
            task.analyticsLogger = new AdKey(adSource.key, adSource.adUnitId, adSource.network);
            task.adUnitId = adSource.key + "_" + adSource.adUnitId;
        }
        AdProviderRegistry registry = AdProviderRegistry.getInstance();
        Objects.requireNonNull(registry);
        // Type 0 builds a native or plain banner; type 1 builds a native, splash, rewarded or
        // plain interstitial; type 2 builds a rewarded ad for "api" only. Any other type sets
        // `errorCode` 10.
        int adType = adSource.type;
        AdResult ad;
        if (adType == 0) {
            AdFactory platform = registry.getProvider(adSource);
            if (platform == null) {
                ad = null;
            } else {
                String format = adSource.format;
                if (format != null) {
                    if (format.equals("native")) {
                        ad = platform.createNativeBanner(adSource);
                    } else if (format.equals("api")) {
                        ad = platform.createBanner(adSource);
                    } else {
                        ad = null;
                    }
                } else {
                    ad = null;
                }
                // A provider that returns no ad, or an unhandled format, sets `errorCode` 12. When
                // `getProvider` returns null, the registry's `errorCode` is left as it was and
                // that value is reported below.
                if (ad == null) {
                    registry.errorCode = 12;
                }
            }
        } else if (1 == adType) {
            AdFactory platform = registry.getProvider(adSource);
            if (platform == null) {
                ad = null;
            } else {
                String format = adSource.format;
                if (format != null) {
                    switch (format) {
                        case "native":
                            ad = platform.createNativeInterstitial(adSource);
                            break;
                        case "splash":
                            ad = platform.createSplash(adSource);
                            break;
                        case "rewarded":
                            ad = platform.createRewardedInterstitial(adSource);
                            break;
                        case "api":
                            ad = platform.createInterstitial(adSource);
                            break;
                        default:
                            ad = null;
                            break;
                    }
                } else {
                    ad = null;
                }
                if (ad == null) {
                    registry.errorCode = 12;
                }
            }
        } else if (2 != adType) {
            registry.errorCode = 10;
            ad = null;
        } else {
            AdFactory platform = registry.getProvider(adSource);
            if (platform == null) {
                ad = null;
            } else {
                String format = adSource.format;
                if (format == null || !format.equals("api")) {
                    ad = null;
                } else {
                    ad = platform.createRewarded(adSource);
                }
                if (ad == null) {
                    registry.errorCode = 12;
                }
            }
        }
        // Failures after the checks are reported to the callback rather than thrown; with no
        // callback they are dropped.
        if (ad == null) {
            if (loadCallback != null) {
                int reason = AdProviderRegistry.getInstance().errorCode;
                String message;
                // Each reason maps to a message and code. For example, 12 gives "AD_CREATE_ERROR"
                // and -212, and 10 gives "STYLE_NOT_SUPPORT" and -210. Codes -209 and -213 are
                // never produced, and a reason outside 1 to 14 throws a `NullPointerException`.
                switch (reason) {
                    case 1:
                        message = "LOAD_NEXT_FAILED";
                        break;
                    case 2:
                        message = "IRON_LOAD_ERROR";
                        break;
                    case 3:
                        message = "TOPON_LOAD_ERROR";
                        break;
                    case 4:
                        message = "IS_CHANNEL_AD";
                        break;
                    case 5:
                        message = "ACTIVITY_IS_NULL";
                        break;
                    case 6:
                        message = "ACTIVITY_IS_DESTROY";
                        break;
                    case 7:
                        message = "CONFIG_IS_NULL";
                        break;
                    case 8:
                        message = "INTERVAL_NOT_REACH";
                        break;
                    case 9:
                        message = "REQUEST_TIME_OUT";
                        break;
                    case 10:
                        message = "STYLE_NOT_SUPPORT";
                        break;
                    case 11:
                        message = "PLATFORM_NOT_SUPPORT";
                        break;
                    case 12:
                        message = "AD_CREATE_ERROR";
                        break;
                    case 13:
                        message = "UNKNOWN";
                        break;
                    case 14:
                        message = "PANGLE_LOAD_ERROR";
                        break;
                    default:
                        throw null;
                }
                int errorCode;
                switch (reason) {
                    case 1:
                        errorCode = -200;
                        break;
                    case 2:
                        errorCode = -201;
                        break;
                    case 3:
                        errorCode = -202;
                        break;
                    case 4:
                        errorCode = -203;
                        break;
                    case 5:
                        errorCode = -204;
                        break;
                    case 6:
                        errorCode = -205;
                        break;
                    case 7:
                        errorCode = -206;
                        break;
                    case 8:
                        errorCode = -207;
                        break;
                    case 9:
                        errorCode = -208;
                        break;
                    case 10:
                        errorCode = -210;
                        break;
                    case 11:
                        errorCode = -211;
                        break;
                    case 12:
                        errorCode = -212;
                        break;
                    case 13:
                        errorCode = -214;
                        break;
                    case 14:
                        errorCode = -215;
                        break;
                    default:
                        throw null;
                }
                loadCallback.onConfigChanged(new AdError3(message, errorCode));
            }
            return;
        }
        // The callback is attached before loadAd, so results reported during the load reach it.
        ad.callback = loadCallback;
        loadCallback.reset();
        try {
            ad.loadAd(activity);
        } catch (Throwable th) {
            loadCallback.onConfigChanged(new AdError3(th.getMessage(), th instanceof ResponseException ? ((ResponseException) th).code : -2));
        }
    }

    /**
     * Drops the head source for `source.key` and loads the next one in retry mode; for example,
     * [A, B, C] with A failing becomes [B, C] and B is loaded. With one or no source left, or no
     * entry for the key, it throws `LOAD_NEXT_FAILED` (-200) instead.
     */
    public final void loadNext(Activity activity, AdContext source, long timeoutMs, DownsampledBitmapDecoder callback) throws ResponseException {
        boolean hasNext = false;
        String key = source.key;
        List<AdContext> list = this.loadedAds.get(key);
        if (list != null && !list.isEmpty()) {
            list.remove(0);
            if (!list.isEmpty()) {
                hasNext = true;
            }
        }
        if (!hasNext) {
            throw new ResponseException("LOAD_NEXT_FAILED", -200);
        }
        load(activity, source.key, source.type, timeoutMs, true, callback);
    }
}

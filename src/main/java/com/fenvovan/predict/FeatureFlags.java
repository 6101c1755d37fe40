/*
 * Reads remote switches from the shared FirebaseRemoteConfig instance on every call and picks a
 * switch value from two static flags. It also checks arguments and saves a three-part credential
 * set to SharedPreferences. The getters keep no cache, so each call reflects the config that was
 * last activated. The static fields at the end are public and mutable, and no method here writes
 * them.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.Objects;

/**
 * Firebase Remote Config switches read at runtime, argument checks, and
 * storage of the CloudBridge credentials.
 */
public final class FeatureFlags {

    /**
     * Key lookups are case-sensitive: "Storm_guide" and "Radar_guide" differ in case from
     * "radar_status". A key with no value yields the library default, false or 0.
     */
    public static boolean isStormGuide() {
        return FirebaseRemoteConfig.getInstance().getBoolean("Storm_guide");
    }

    public static boolean isRadarStatus() {
        return FirebaseRemoteConfig.getInstance().getBoolean("radar_status");
    }

    public static boolean isRadarGuide() {
        return FirebaseRemoteConfig.getInstance().getBoolean("Radar_guide");
    }

    public static boolean isPurchaseStatus() {
        return FirebaseRemoteConfig.getInstance().getBoolean("purchase_status");
    }

    public static long getNotifyStyle() {
        return FirebaseRemoteConfig.getInstance().getLong("notify_style");
    }

    public static long getSetBack() {
        return FirebaseRemoteConfig.getInstance().getLong("Set_Back");
    }

    public static boolean isSwitchEnabled() {
        // When PremiumState is configured this returns purchaseFlag, otherwise setBackFlag; both
        // are false until assigned.
        return PremiumState.isConfigured() ? purchaseFlag : setBackFlag;
    }

    public static void require(boolean condition, @NonNull String message) {
        // Throws with the caller's message; does nothing when the condition holds.
        if (!condition) {
            throw new IllegalArgumentException(message);
        }
    }

    @NonNull
    public static Object requireNonNull(@Nullable Object o) {
        // Returns o unchanged, or throws NullPointerException with a fixed message.
        return Objects.requireNonNull(o, "Argument must not be null");
    }

    /** Saves dataset id, endpoint and access key, but only when all three are present. */
    public static final void saveCredentials(Map map) {
        AppContextProvider provider = AppContextProvider.instance;
        Context context = AppContextProvider.getContext();
        SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.CloudBridgeSavedCredentials", 0);
        // Without a preferences object, nothing is saved.
        if (sharedPreferences == null) {
            return;
        } else {
            Object dataset = map.get("dataset_id");
            Object endpoint = map.get("endpoint");
            Object accessKey = map.get("access_key");
            // If any key is missing, the write is skipped, so a partial map never overwrites
            // stored values.
            if (dataset != null && endpoint != null && accessKey != null) {
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putString("dataset_id", dataset.toString());
                editor.putString("endpoint", endpoint.toString());
                editor.putString("access_key", accessKey.toString());
                // apply updates memory at once and writes to disk asynchronously.
                editor.apply();
                SdkLogger.Companion logger = SdkLogger.COMPANION;
                // Runs only after a complete save.
                AppContextProvider.notifyCategory(LogCategory.APP_EVENTS);
            }
        }
    }

    /**
     * Initial values: enabled is true, defaultNotifyStyle is 3, and the others are false.
     */
    public static boolean stormGuideOverride;
    public static boolean notifyStyleOverride;
    public static long defaultNotifyStyle = 3L;
    public static boolean setBackFlag;
    public static boolean purchaseFlag;
    public static boolean enabled = true;
}

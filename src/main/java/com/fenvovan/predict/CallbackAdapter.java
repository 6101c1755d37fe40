/*
 * Lets one object serve as several unrelated callbacks: an app id report, a remote config task
 * completion, a paid ad event and a config fetch continuation. Each callback casts the stored
 * target and payload to its own types, so an instance works only for the callback it was built
 * for; if the stored values have other types, those casts throw ClassCastException.
 */
package com.fenvovan.predict;

import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.Date;
import java.util.Objects;

public final class CallbackAdapter implements MotionSensorListener.Listener, SynchronizationGuard.CriticalSection, Continuation, OnPaidEventListener, OnCompleteListener {
    /**
     * Interpreted per callback: a FetchResponse for reportAppId, a RemoteConfigManager for
     * onComplete, an AdLoadListener for onPaidEvent, and a ConfigFetchHandler for then.
     */
    public final Object target;
    public final Object payload;

    public final void reportAppId() {
        FetchResponse rt = (FetchResponse) this.target;
        String appId = (String) this.payload;
        if (ErrorReporter.isIgnored(AppIdReporter.class)) {
            return;
        }

        try {
            // A null appId throws here and is caught below, so it is reported against
            // AppIdReporter instead of propagating.
            Preconditions.checkNotNullParameter(appId, "$appId");
            boolean z = false;
            // A null response counts as disabled.
            boolean settingsEnabled = rt != null && rt.enabled;
            AppContextProvider contextHolder = AppContextProvider.INSTANCE;

            FeatureStatusChecker checker = FeatureStatusChecker.INSTANCE;
            // The flag stays false if FeatureStatusChecker is ignored or its load fails; such a
            // failure is reported under that class and does not stop the outer method.
            if (!ErrorReporter.isIgnored(FeatureStatusChecker.class)) {
                try {
                    checker.load();
                    z = FeatureStatusChecker.featureFlag.isEnabled();
                } catch (Throwable th) {
                    ErrorReporter.report(th, FeatureStatusChecker.class);
                }
            }

            // Reporting needs both the response setting and the feature flag; for example,
            // enabled=true with the flag off reports nothing.
            if (settingsEnabled && z) {
                AppIdReporter.INSTANCE.report(appId);
            }
        } catch (Throwable th2) {
            ErrorReporter.report(th2, AppIdReporter.class);
        }
    }

    public CallbackAdapter(Object obj, Object obj2) {
        this.target = obj;
        this.payload = obj2;
    }

    @Override
    public final Object execute() {
        // It was a critical section private to datatransport's Uploader, which has no public
        // equivalent; datatransport only runs such sections on objects it builds itself.
        throw new UnsupportedOperationException("Uploader's critical section is not public");
    }

    @Override
    public final void onComplete(Task task) {
        RemoteConfigManager manager = (RemoteConfigManager) this.target;
        ActionCallback actionCallback = (ActionCallback) this.payload;

        Objects.requireNonNull(manager);
        // A failed task does nothing: no value refresh, and neither callback runs.
        if (task.isSuccessful()) {
            ConfigValue.Holder holder = null;
            ConfigValue configValue = holder.instance;
            String configString = RemoteConfigManager.getInstance().getConfigString(configValue.key);
            if (!configValue.value.equals(configString)) {
                configValue.setValue(configString);
            }
            // The payload callback, if any, runs before the manager's own listener.
            if (actionCallback != null) {
                actionCallback.onAction();
            }
            ActionCallback actionCallback2 = manager.listener;
            if (actionCallback2 != null) {
                actionCallback2.onAction();
            }
        }
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        RewardedInterstitialManager.AdLoadListener listener = (RewardedInterstitialManager.AdLoadListener) this.target;
        RewardedInterstitialAd rewardedInterstitialAd = (RewardedInterstitialAd) this.payload;
        // Forwards the paid value, together with the loaded ad's response info, to the listener's
        // outer manager.
        listener.outer.reportPaidEvent(adValue, rewardedInterstitialAd.getResponseInfo());
    }

    @Override
    public final Object then(Task task) {
        // Delegates entirely to ConfigFetchHandler.Vdo6b with the stored handler and date, and
        // returns its result unchanged.
        return ConfigFetchHandler.Vdo6b((ConfigFetchHandler) this.target, (Date) this.payload, task);
    }
}

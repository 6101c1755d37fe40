/*
 * Runs one of several background jobs chosen by taskType, shared through the six constants
 * numbered 0 to 5. The jobs are app activation, a timer-driven event flush, loading settings and
 * event rules, refreshing a subscriptions list, clearing the session, and fetching an integrity
 * model sample. Apart from activation, each job checks ErrorReporter.isIgnored and passes any
 * Throwable to ErrorReporter.report instead of letting it leave run; the subscriptions branch
 * guards only its fetch. Any taskType outside 0 to 4 takes the default branch used for 5.
 */
package com.fenvovan.predict;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import org.json.JSONException;
import org.json.JSONObject;

public final class SdkInitTask implements Runnable {

    public static final SdkInitTask ACTIVATE_APP = new SdkInitTask(0);
    public static final SdkInitTask FLUSH_TIMER = new SdkInitTask(1);
    public static final SdkInitTask FETCH_SETTINGS = new SdkInitTask(2);
    public static final SdkInitTask FETCH_SUBSCRIPTIONS = new SdkInitTask(3);
    public static final SdkInitTask CLEAR_SESSION = new SdkInitTask(4);
    public static final SdkInitTask FEATURE_INTEGRITY = new SdkInitTask(5);

    public final int taskType;

    public SdkInitTask(int taskType) {
        this.taskType = taskType;

    }

    @Override
    public void run() {
        switch (taskType) {
            case 0:
                // Unlike the other branches, activation has no ignore check or catch, so its
                // exceptions leave run.
                AppActivator.activate();
                break;
            case 1:
                // Each block is skipped when ErrorReporter ignores its class. Any Throwable is
                // passed to ErrorReporter instead of escaping run.
                if (!ErrorReporter.isIgnored(EventFlusher.class)) {
                    try {
                        // scheduledFlush is cleared even under EXPLICIT_ONLY, where no flush
                        // follows.
                        EventFlusher.scheduledFlush = null;
                        if (EventLoggerConfig.COMPANION.getFlushBehavior() != EventLogger.FlushBehavior.EXPLICIT_ONLY) {
                            EventFlusher.flush(FlushReason.TIMER);
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e, EventFlusher.class);
                    }
                }
                break;
            case 2:
                if (!ErrorReporter.isIgnored(SettingsFetcher.class)) {
                    try {
                        Context context = AppContextProvider.getContext();
                        UserSettings settings = UserSettings.COMPANION.get(context);
                        // Settings are fetched when none are stored or the stored ones are not
                        // disabled.
                        if (settings == null || !settings.disabled) {
                            SettingsFetcher fetcher = SettingsFetcher.INSTANCE;
                            // This inner check uses the fetcher instance, not its class.
                            if (!ErrorReporter.isIgnored(fetcher)) {
                                try {
                                    AppSettings appSettings = SettingsManager.queryAppSettings(AppContextProvider.getAppId(), false);
                                    if (appSettings != null) {
                                        String rulesJson = appSettings.rulesJson;
                                        if (rulesJson != null) {
                                            EventRules.Companion companion = EventRules.COMPANION;
                                            try {
                                                ((CopyOnWriteArraySet) EventRules.getRules()).clear();
                                                companion.load(new JSONObject(rulesJson));
                                            } catch (JSONException e) {
                                                // Malformed rules are ignored
                                            }
                                        }
                                    }
                                } catch (Throwable e) {
                                    ErrorReporter.report(e, fetcher);
                                }
                            }
                            // Set even when the query failed or returned no rules, since those
                            // errors are caught above; skipped when settings are disabled or an
                            // error leaves the outer try first.
                            SettingsFetcher.initialized = true;
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e, SettingsFetcher.class);
                    }
                }
                break;
            case 3: {
                Context appContext = AppContextProvider.getContext();
                SubscriptionsLoader loader = SubscriptionsLoader.INSTANCE;
                // The cached list is saved first with false, then the fetched one with true;
                // fetched stays null when the loader is ignored or fetch throws, and that null is
                // still saved.
                ArrayList<String> cached = SubscriptionsLoader.loadCached(appContext, SubscriptionsStore.KEY);
                SubscriptionsStore.save(appContext, cached, false);
                Object key = SubscriptionsStore.KEY;
                ArrayList<String> fetched = null;
                if (!ErrorReporter.isIgnored(SubscriptionsLoader.class)) {
                    try {
                        fetched = loader.parse(loader.fetch(appContext, key, "subs"));
                    } catch (Throwable e) {
                        ErrorReporter.report(e, SubscriptionsLoader.class);
                    }
                }
                SubscriptionsStore.save(appContext, fetched, true);
                break;
            }
            case 4:
                if (!ErrorReporter.isIgnored(SessionManager.class)) {
                    try {
                        SessionManager.INSTANCE.clearSession();
                    } catch (Throwable e) {
                        ErrorReporter.report(e, SessionManager.class);
                    }
                }
                break;
            default:
                if (!ErrorReporter.isIgnored(FeatureIntegrityManager.class)) {
                    try {
                        if (!ErrorReporter.isIgnored(IntegrityModel.class)) {
                            try {
                                // enabled is set before the fetch, so it stays true if fetching
                                // the sample throws.
                                IntegrityModel.enabled = true;
                                // Passes a fixed model name with the app id, and whatever fetch
                                // returns replaces sample.
                                IntegrityModel.sample = ModelFetcher.fetch("FBSDKFeatureIntegritySample", AppContextProvider.getAppId(), false);
                            } catch (Throwable e) {
                                ErrorReporter.report(e, IntegrityModel.class);
                            }
                        }
                    } catch (Throwable e) {
                        ErrorReporter.report(e, FeatureIntegrityManager.class);
                    }
                }
                break;
        }
    }
}

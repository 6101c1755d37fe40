/*
 * Runs one of many small deferred actions, picked by kind, on the object held in target, so a
 * single Runnable type serves unrelated jobs. target must have the type its kind casts to, or run
 * throws ClassCastException. The actions include forwarding a back press, stopping location
 * updates, and finishing gift, splash and search page UI. Others fail an ad load on timeout,
 * reload ad config, request an app-indexing session and delete stored analytics events.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedDispatcher;

import com.applovin.exoplayer2.ui.f;
import com.fenvovan.predict.ui.activity.GiftAdPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;
import com.ironsource.mediationsdk.testSuite.a_2;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SwitchCityTask implements Runnable {
    public final int kind;
    public final Object target;

    public SwitchCityTask(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            // Kind 0 replays a back press on the dispatcher held as target.
            case 0:
                ((OnBackPressedDispatcher) this.target).onBackPressed();
                return;
            case 1:
                // AppCompatDelegate's locale-sync runnable is private and has no public equivalent.
                throw new UnsupportedOperationException("AppCompatDelegate's locale sync is not public");
            case 2:
                // Carousel's item-update runnable is private and has no public equivalent.
                throw new UnsupportedOperationException("Carousel's item update is not public");
            case 3:
                com.applovin.exoplayer2.ui.d.UYepV((com.applovin.exoplayer2.ui.d) this.target);
                return;
            case 4:
                ((f) this.target).b();
                return;
            case 5:
                String appId = (String) this.target;
                AppIndexingHelper appIndexingHelper = AppIndexingHelper.INSTANCE;
                // The whole step is skipped while ErrorReporter ignores AppIndexingHelper. Any
                // Throwable inside is reported, not rethrown.
                if (!ErrorReporter.isIgnored(AppIndexingHelper.class)) {
                    try {
                        // The request carries the indexing session id and an extinfo JSON array of
                        // five entries in a fixed order: device model, the settings id, a literal
                        // 0, the feature flag as 1 or 0, and the locale as language_country.
                        Bundle bundle = new Bundle();
                        AppContextProvider sdkContextHolder = AppContextProvider.INSTANCE;
                        AppSettings2 loadAppSettingsAsync = AppSettings2.Companion.getInstance(AppContextProvider.getContext());
                        JSONArray extInfoArray = new JSONArray();
                        String str = Build.MODEL;
                        // A null Build.MODEL and a missing settings object or id both become empty
                        // strings, so neither slot is ever null.
                        if (str == null) {
                            str = "";
                        }
                        extInfoArray.put(str);
                        extInfoArray.put((loadAppSettingsAsync == null ? null : loadAppSettingsAsync.getId()) != null ? loadAppSettingsAsync.getId() : "");
                        extInfoArray.put("0");
                        extInfoArray.put(FeatureFlags.enabled ? "1" : "0");
                        Locale locale = LocaleUtils.getLocale();
                        // A locale with language en and country US gives en_US; an empty country
                        // leaves a trailing underscore, as in en_.
                        extInfoArray.put(((Object) locale.getLanguage()) + "_" + ((Object) locale.getCountry()));
                        String extInfo = extInfoArray.toString();
                        Preconditions.checkNotNullExpressionValue(extInfo, "extInfoArray.toString()");
                        bundle.putString("device_session_id", AppIndexingHelper.getSessionId());
                        bundle.putString("extinfo", extInfo);
                        ParamVisitor.Requester request = ParamVisitor.REQUESTER;
                        // The path is the app id followed by /app_indexing_session, so app id 123
                        // requests 123/app_indexing_session.
                        String format = String.format(Locale.US, "%s/app_indexing_session", Arrays.copyOf(new Object[]{appId}, 1));
                        Preconditions.checkNotNullExpressionValue(format, "java.lang.String.format(locale, format, *args)");
                        JSONObject jsonObject = request.request(format, bundle, null).getResponse().result;
                        AtomicBoolean atomicBoolean = AppIndexingHelper.enabled;
                        boolean z;
                        // Indexing counts as enabled only when a result came back with
                        // is_app_indexing_enabled set to true; a null result or an absent field
                        // disables it.
                        if (jsonObject != null && jsonObject.optBoolean("is_app_indexing_enabled", false)) {
                            z = true;
                        } else {
                            z = false;
                        }
                        atomicBoolean.set(z);
                        // Disabling clears the stored session; enabling disposes the current
                        // listener if there is one.
                        if (!AppIndexingHelper.enabled.get()) {
                            AppIndexingHelper.session = null;
                        } else {
                            AppIndexingListener appIndexingListener = AppIndexingHelper.listener;
                            if (appIndexingListener != null) {
                                appIndexingListener.dispose();
                            }
                        }
                        // pending is cleared only after a full pass; if anything above throws, the
                        // catch reports it and pending keeps its old value.
                        AppIndexingHelper.pending = false;
                        return;
                    } catch (Throwable e) {
                        ErrorReporter.report(e, AppIndexingHelper.class);
                        return;
                    }
                }
                return;
            case 6:
                RemoteFlagFetcher.Listener listener = (RemoteFlagFetcher.Listener) this.target;
                RemoteFlagFetcher remoteFlagFetcher = RemoteFlagFetcher.INSTANCE;
                // Kind 6 only tells the listener to fetch.
                listener.onFetch();
                return;
            case 7:
                CityLocationListener cityLocationListener = (CityLocationListener) this.target;
                ExecutorService executorService = cityLocationListener.executor;
                // Does nothing when the executor is missing or shut down, or when no callback is
                // registered; otherwise location updates stop before DispatchTask kind 9 is posted
                // to the main thread.
                if (executorService == null || executorService.isShutdown()) {
                    return;
                }
                if (cityLocationListener.callback != null) {
                    cityLocationListener.stopLocationUpdates();
                    AppUtils.runOnMainThread(new DispatchTask(cityLocationListener, 9));
                    return;
                }
                return;
            case 8:
                GiftAdPageActivity giftAdPageActivity = (GiftAdPageActivity) this.target;
                // The gift image is shown and the animation stopped before the close is scheduled.
                giftAdPageActivity.showGiftImage();
                giftAdPageActivity.stopAnimation();
                // Opens the gift now, then closes the page (GiftAdTask kind 1) 1000 ms later.
                AppUtils.postDelayedOnMain(new GiftAdTask(giftAdPageActivity, 1), 1000L);
                return;
            case 9:
                // Target is the main page (SwitchCityAdListener, MainPageAdListener): its loading
                // animation ends once the ad has loaded.
                MainPage mainPage = (MainPage) this.target;
                ((LayoutBinding2) mainPage.binding).main.content.primarySvga.release();
                return;
            case 10:
                SplashAdListener splashAdListener = (SplashAdListener) this.target;
                ((LoadingBinding) splashAdListener.activity.binding).progressBar.setVisibility(android.view.View.GONE);
                return;
            case 11:
                SearchCityPageActivity searchCityPageActivity = (SearchCityPageActivity) this.target;
                ((ActivityCityBinding) searchCityPageActivity.binding).searchInput.editText.requestFocus();
                return;
            case 12:
                AdLoadTask adLoadTask = (AdLoadTask) this.target;
                // timedOut is set before any listener hears of the failure, and the same AdError3
                // goes first to notifyFailure and then, if a callback is set, to its
                // onConfigChanged.
                adLoadTask.timedOut = true;
                AdError3 error = new AdError3("REQUEST_TIME_OUT", -208);
                adLoadTask.notifyFailure(error);
                DownsampledBitmapDecoder downsampledBitmapDecoder = adLoadTask.callback;
                if (downsampledBitmapDecoder != null) {
                    downsampledBitmapDecoder.onConfigChanged(error);
                    return;
                }
                return;
            case 13:
                // Reloads the ad config of the AdConfigManager whose cloud fetch failed.
                ((AdConfigManager) this.target).loadConfig(true, true, null);
                return;
            case 14:
                List<AnalyticsEvent> list = (List) this.target;
                EventDatabase instance = EventDatabase.getInstance(DeviceUtils.appContext);
                // The inner block locks the same monitor again, which Java allows because monitors
                // are reentrant. Each event is deleted by its id field in its own transaction.
                // An empty list does nothing.
                synchronized (instance) {
                    for (AnalyticsEvent analyticsEvent : list) {
                        synchronized (instance) {
                            // Each delete commits on its own because setTransactionSuccessful
                            // comes before endTransaction, so deletions already made stay in place
                            // if a later event throws.
                            instance.getDatabase().beginTransaction();
                            StringBuilder query = new StringBuilder();
                            // The id is appended as is, so an event with id 42 runs DELETE FROM
                            // collection WHERE id = 42.
                            query.append("DELETE FROM collection WHERE id = ");
                            query.append(analyticsEvent.id);
                            instance.getDatabase().execSQL(query.toString());
                            instance.getDatabase().setTransactionSuccessful();
                            instance.getDatabase().endTransaction();
                        }
                    }
                }
                return;
            case 15:
                a_2 testSuiteView = (a_2) this.target;
                Preconditions.checkNotNullParameter(testSuiteView, "this$0");
                // The view group is emptied before it is removed from the activity's container,
                // and the reference is dropped last.
                ViewGroup layout = testSuiteView.a3;
                if (layout != null) {
                    layout.removeAllViews();
                }
                TestSuiteActivity activity = testSuiteView.UYepV();
                if (activity != null) {
                    ViewGroup container = activity.getContainer();
                    if (container != null) {
                        container.removeView(testSuiteView.a3);
                    }
                }
                testSuiteView.a3 = null;
                return;
            default:
                // Any kind not matched above, including negative ones, lands here, so target must
                // then be the UI lifecycle listener whose onUIReady is called.
                com.ironsource.mediationsdk.testSuite.c.a uiLifeCycleListener = (com.ironsource.mediationsdk.testSuite.c.a) this.target;
                Preconditions.checkNotNullParameter(uiLifeCycleListener, "$uiLifeCycleListener");
                uiLifeCycleListener.onUIReady();
                return;
        }
    }
}

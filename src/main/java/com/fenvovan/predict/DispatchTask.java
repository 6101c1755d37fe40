/*
 * Runs one small deferred action on a single target object, choosing the action by an integer type
 * fixed at construction. Cases 0 to 21 each cast the target to the type that action needs, and any
 * other type value falls through to a final block that treats the target as a TestSuiteActivity. A
 * target that does not match its type fails with ClassCastException when run() is called. Most
 * cases only forward one call. Case 10 and case 20 build request data themselves and post it
 * through WeatherApiClient.
 */
package com.fenvovan.predict;

import android.database.Cursor;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.ComponentActivity;
import androidx.activity.ComponentDialog;

import com.fenvovan.predict.ui.activity.FeedbackUsPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.fenvovan.predict.ui.activity.StormInfoListener;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ironsource.mediationsdk.testSuite.TestSuiteActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class DispatchTask implements Runnable {
    /**
     * Selects the branch of run(): 0 to 21 pick a case, and any other value runs the block after
     * the switch.
     */
    public final int type;

    /**
     * Cast inside run() to whatever class the chosen case expects, so it must match the type.
     */
    public final Object target;

    @Override
    public void run() {
        // Each case returns on its own, so control reaches the code after the switch only for an
        // unmatched type.
        switch (this.type) {
            case 0:
                ((ComponentActivity) this.target).invalidateMenu();
                return;
            case 1:
                ((ComponentDialog) this.target).getOnBackPressedDispatcher().onBackPressed();
                return;
            case 2:
                ((NoArgFunction) this.target).invoke();
                return;
            case 3:
                // The bar's delayed hide/show runnables are private to ContentLoadingProgressBar and have
                // no public equivalent.
                throw new UnsupportedOperationException("ContentLoadingProgressBar's delayed runnable is not public");
            case 4:
                com.applovin.exoplayer2.m.a.i.UYepV((com.applovin.exoplayer2.m.a.i) this.target);
                return;
            case 5: {
                final EventBatch reason = (EventBatch) this.target;
                EventFlusher eventFlusher = EventFlusher.INSTANCE;
                // The flush runs only when ErrorReporter is not ignoring EventFlusher. Any
                // Throwable it raises is reported against that class rather than thrown out of
                // run().
                if (!ErrorReporter.isIgnored(EventFlusher.class))
                    try {
                        Preconditions.checkNotNullParameter(reason, "$reason");
                        EventFlusher.flushBatch(reason);
                    } catch (Throwable th) {
                        ErrorReporter.report(th, EventFlusher.class);
                    }
                return;
            }
            case 6: {
                final ReportTask reportTask = (ReportTask) this.target;
                ReportTask.Holder holder = ReportTask.holder;
                // Same guard as case 5: the task is skipped while ReportTask is ignored, and its
                // failures are reported instead of propagated.
                if (!ErrorReporter.isIgnored(ReportTask.class))
                    try {
                        Preconditions.checkNotNullParameter(reportTask, "this$0");
                        reportTask.execute();
                    } catch (Throwable th) {
                        ErrorReporter.report(th, ReportTask.class);
                    }
                return;
            }
            case 7:
                ActivityTask.onFinish((ActivityTask) this.target);
                return;
            case 8: {
                final FragmentTask fragmentTask = (FragmentTask) this.target;
                FragmentTask.Listener listener = FragmentTask.listener;
                // The null check runs before onDismiss, so a null target fails here rather than
                // inside the fragment.
                Preconditions.checkNotNullParameter(fragmentTask, "this$0");
                fragmentTask.onDismiss();
                return;
            }
            case 9: {
                final CityLocationListener locationListener = (CityLocationListener) this.target;
                ((CityListRequest) locationListener.callback).request();
                return;
            }
            case 10: {
                final String token = (String) this.target;
                // Builds the request parameters from the token. The subscribed cities are then
                // added as location keys, each followed by a semicolon.
                HashMap<String, String> params = EventTypes.singletonMap("token", token);
                List<WeatherInfo> placeList = AppSettings.getLocalPlaceList();
                StringBuilder sb = new StringBuilder();
                // With keys "A" and "B" the value is "A;B;". A null or empty list sends an empty
                // string.
                if (placeList != null)
                    for (WeatherInfo hashCoded : placeList)
                        sb.append(hashCoded.getLocationKey()).append(";");
                params.put("sub_cities", sb.toString());
                String str = PrefsWriter.prefs.getString(DeviceUtils.PREF_KEY, DeviceUtils.PREF_DEFAULT);
                HashMap<String, String> metaInfo = AdSizeUtil.buildRequestParams();
                // The endpoint comes from preferences, with DeviceUtils.PREF_DEFAULT when none is
                // stored. No body and no callback are passed, so the result is not observed here.
                WeatherApiClient.getInstance().postData(str, metaInfo, params, null, true, null);
                return;
            }
            case 11: {
                final FeedbackUsPageActivity activity = (FeedbackUsPageActivity) this.target;
                int i = FeedbackUsPageActivity.DEFAULT_FLAG;
                ((InputHolder) activity.binding).feedbackText.requestFocus();
                // The service lookup can return null, so the soft keyboard is only requested when
                // it exists. Focus is requested first so the keyboard attaches to feedbackText.
                InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService("input_method");
                if (inputMethodManager != null)
                    inputMethodManager.showSoftInput(((InputHolder) activity.binding).feedbackText, 0);
                return;
            }
            case 12: {
                MainPage page = ((ShowViewOnAnimationEnd) this.target).page;
                int i2 = MainPage.defaultState;
                // Only the page is used. The static read above has no effect on the fade.
                page.fadeOut();
                return;
            }
            case 13: {
                SearchCityPageActivity activity = ((SearchCityAdListener) this.target).activity;
                ((ActivityCityBinding) activity.binding).weatherSvga.secondarySvga.release();
                return;
            }
            case 14: {
                StormInfoPageActivity activity = ((StormInfoListener) this.target).activity;
                int i4 = StormInfoPageActivity.initialIndex;
                ((StormInfoBinding) activity.binding).svga.secondarySvga.release();
                return;
            }
            case 15: {
                final WeatherDetailFragment fragment = (WeatherDetailFragment) this.target;
                int refreshCode = WeatherDetailFragment.DEFAULT_SIZE;
                // The refresh spinner is stopped only while the fragment is not being removed,
                // which keeps its binding from being touched during removal.
                if (!fragment.isRemoving())
                    fragment.binding.swipeRefresh.setRefreshing(false);
                return;
            }
            case 16:
                ((DownsampledBitmapDecoder) this.target).release();
                return;
            case 17:
                ((View) this.target).requestLayout();
                return;
            case 18:
                ((MaterialCheckBox) this.target).getButtonIconDrawable().jumpToCurrentState();
                return;
            case 19: {
                final AttributionListener listener = (AttributionListener) this.target;
                // A null target is tolerated here and simply does nothing, unlike the casts in the
                // other cases.
                if (listener != null)
                    listener.onFailure();
                return;
            }
            case 20: {
                EventTracker eventReporter = (EventTracker) this.target;
                // Throws NullPointerException before any database work if no tracker was given.
                Objects.requireNonNull(eventReporter);
                EventDatabase eventDatabase = EventDatabase.getInstance(DeviceUtils.appContext);
                ArrayList<AnalyticsEvent> pendingEvents;
                // Reading under the database object's lock keeps other code that synchronizes on
                // it from changing rows mid-read. At most 50 rows are taken per run, so a larger
                // backlog needs further runs.
                synchronized (eventDatabase) {
                    try (Cursor cursor = eventDatabase.getDatabase().rawQuery("SELECT * FROM collection LIMIT 50", null)) {
                        pendingEvents = new ArrayList<>();
                        // A null or empty cursor leaves the list empty. Each column is looked up
                        // by name, and a missing column throws into the catch below.
                        if (cursor != null && cursor.getCount() != 0) {
                            while (cursor.moveToNext()) {
                                String name = cursor.getString(cursor.getColumnIndexOrThrow("e_name"));
                                String action = cursor.getString(cursor.getColumnIndexOrThrow("e_action"));
                                String category = cursor.getString(cursor.getColumnIndexOrThrow("e_category"));
                                long time = cursor.getLong(cursor.getColumnIndexOrThrow("e_time"));
                                double value = cursor.getDouble(cursor.getColumnIndexOrThrow("e_value"));
                                String currency = cursor.getString(cursor.getColumnIndexOrThrow("e_currency"));
                                String transactionId = cursor.getString(cursor.getColumnIndexOrThrow("e_transaction_id"));
                                String platform = cursor.getString(cursor.getColumnIndexOrThrow("e_platform"));
                                int id = cursor.getInt(cursor.getColumnIndexOrThrow("id"));
                                String params = cursor.getString(cursor.getColumnIndexOrThrow("e_params"));
                                AnalyticsEvent event = new AnalyticsEvent(name, action, category, time);
                                event.value = value;
                                event.params = params;
                                event.currency = currency;
                                event.platform = platform;
                                event.transactionId = transactionId;
                                event.id = id;
                                pendingEvents.add(event);
                            }
                        }
                    } catch (Throwable e) {
                        // a failed query or read leaves nothing to upload
                        pendingEvents = new ArrayList<>();
                    }
                }
                // Nothing was read, so the tracker's isFlushing flag is cleared and no request is
                // made.
                if (pendingEvents.isEmpty()) {
                    eventReporter.isFlushing.set(false);
                    return;
                }
                Gson gson = new Gson();
                WeatherUtils.stringBuilderOf("startUpload：").append(gson.toJson(pendingEvents));
                DeviceUtils.debugCheck();
                HashMap<String, String> metaInfo = AdSizeUtil.buildRequestParams();
                // Marks the upload metadata with d_type "n" on top of the common request
                // parameters.
                metaInfo.put("d_type", "n");
                Gson gson1 = new Gson();
                JsonArray jsonArray = new JsonArray();
                for (final AnalyticsEvent event : pendingEvents) {
                    String name = event.name;
                    long time = event.time;
                    String action = event.action;
                    String category = event.category;
                    double value = event.value;
                    String currency = event.currency;
                    String transactionId = event.transactionId;
                    String platform = event.platform;
                    // The stored params string is parsed as a JSON object and the fixed fields are
                    // written onto it. Any key of the same name in params is therefore
                    // overwritten. An empty or null string starts from an empty object.
                    JsonObject jsonObject = TextUtils.isEmpty(event.params) ? new JsonObject() : new Gson().fromJson(event.params, JsonObject.class);
                    jsonObject.addProperty("e_name", name);
                    jsonObject.addProperty("e_stamp", Long.valueOf(time));
                    jsonObject.addProperty("e_action", action);
                    jsonObject.addProperty("e_cate", category);
                    // A value of exactly -1.0 leaves e_value out, while 0.0 or 3.5 is sent. Empty
                    // or null platform, currency and transaction id strings are likewise omitted.
                    if (value != -1.0D)
                        jsonObject.addProperty("e_value", Double.valueOf(value));
                    if (!TextUtils.isEmpty(platform))
                        jsonObject.addProperty("e_platform", platform);
                    if (!TextUtils.isEmpty(currency))
                        jsonObject.addProperty("e_currency", currency);
                    if (!TextUtils.isEmpty(transactionId))
                        jsonObject.addProperty("e_transaction_id", transactionId);
                    jsonArray.add(jsonObject);
                }
                String body = gson1.toJson(jsonArray);
                // The JSON array is sent as the body to an endpoint read from preferences.
                // UploadCallback2 receives the tracker and the exact batch that was sent.
                WeatherApiClient.getInstance().postData(PrefsWriter.prefs.getString(DeviceUtils.UPLOAD_KEY, DeviceUtils.UPLOAD_DEFAULT), metaInfo, null, body, true, new UploadCallback2(eventReporter, pendingEvents));
                return;
            }
            case 21:
                ((AttributionManager) this.target).sendAttribution(2);
                return;
        }
        // Reached for any type outside 0 to 21.
        final TestSuiteActivity activity = (TestSuiteActivity) this.target;
        int index = TestSuiteActivity.ci;
        Preconditions.checkNotNullParameter(activity, "this$0");
        com.ironsource.mediationsdk.testSuite.e.b b1 = activity.mWebViewWrapper;
        // Each field of the activity is re-read and null-checked before use. If one is
        // uninitialized, throwUninitialized is called and then the explicit throw runs.
        if (b1 == null) {
            Preconditions.throwUninitialized("mWebViewWrapper");
            throw null;
        }
        // The re-attach below happens only when b1.c has no parent. If it is already attached, the
        // method does nothing more.
        if (b1.c.getParent() == null) {
            ViewGroup viewGroup = activity.mContainer;
            if (viewGroup == null) {
                Preconditions.throwUninitialized("mContainer");
                throw null;
            }
            com.ironsource.mediationsdk.testSuite.e.b wrapper = activity.mWebViewWrapper;
            if (wrapper == null) {
                Preconditions.throwUninitialized("mWebViewWrapper");
                throw null;
            }
            // b_3 is removed from the container before b2.c is added to it, with layout params
            // from TestSuiteActivity.UYepV(). a() is then called on the wrapper.
            viewGroup.removeView(wrapper.b_3);
            ViewGroup viewGroup1 = activity.mContainer;
            if (viewGroup1 == null) {
                Preconditions.throwUninitialized("mContainer");
                throw null;
            }
            com.ironsource.mediationsdk.testSuite.e.b b2 = activity.mWebViewWrapper;
            if (b2 == null) {
                Preconditions.throwUninitialized("mWebViewWrapper");
                throw null;
            }
            viewGroup1.addView(b2.c, TestSuiteActivity.UYepV());
            com.ironsource.mediationsdk.testSuite.e.b b3 = activity.mWebViewWrapper;
            if (b3 != null) {
                b3.a();
            } else {
                Preconditions.throwUninitialized("mWebViewWrapper");
                throw null;
            }
        }
    }

    /**
     * The target comes first and the type second, the reverse of the field order.
     */
    public DispatchTask(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}

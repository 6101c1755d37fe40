/*
 * Bundles one of several deferred actions into a single Runnable: kind picks the action, and arg1
 * and arg2 carry its two inputs, cast to whatever types that action needs. Several branches
 * null-check their arguments before use. Some are guarded by ErrorReporter, which can switch a
 * component off and receives anything it throws. Nothing at construction checks that the argument
 * types fit the kind.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;

import com.applovin.exoplayer2.b.g;
import com.applovin.exoplayer2.c.e;
import com.applovin.exoplayer2.m.o;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.messaging.ImageDownload;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAdListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public final class SwitchRunnable implements Runnable {
    public final Object arg1;
    public final Object arg2;
    /**
     * Selects the branch in run().
     */
    public final int kind;

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // Kinds 0 to 2 and the default only forward both arguments to the named
                // static method.
                g.a.Za((g.a) this.arg1, (e) this.arg2);
                return;
            case 1:
                com.applovin.exoplayer2.m.n.a.Za((com.applovin.exoplayer2.m.n.a) this.arg1, (o) this.arg2);
                return;
            case 2:
                com.applovin.exoplayer2.m.n.a.Vdo6b((com.applovin.exoplayer2.m.n.a) this.arg1, (e) this.arg2);
                return;
            case 3:
                // Kind 3: arg1 is the SessionController and arg2 the task it processes.
                SessionController owner = (SessionController) this.arg1;
                Session.Task sessionTask = (Session.Task) this.arg2;
                Preconditions.checkNotNullParameter(owner, "this$0");
                owner.process(sessionTask);
                return;
            case 4:
                ArrayList<Pair<ApiRequest.RequestCallback, ApiResponse>> callbacks = (ArrayList) this.arg1;
                ProgressTracker requests = (ProgressTracker) this.arg2;
                Preconditions.checkNotNullParameter(callbacks, "$callbacks");
                Preconditions.checkNotNullParameter(requests, "$requests");
                // Every request callback gets its paired response first; only after all of them
                // are called do the tracker's progress listeners get onFinished.
                for (Pair<ApiRequest.RequestCallback, ApiResponse> pair : callbacks) {
                    ApiRequest.RequestCallback requestCallback = (ApiRequest.RequestCallback) pair.first;
                    Object second = pair.second;
                    // A null response throws before its callback runs, and the remaining callbacks
                    // and listeners are then skipped.
                    Preconditions.checkNotNullExpressionValue(second, "pair.second");
                    requestCallback.onCompleted((ApiResponse) second);
                }
                Iterator<ProgressTracker.ProgressListener> it = requests.listeners.iterator();
                while (it.hasNext()) {
                    it.next().onFinished(requests);
                }
                return;
            case 5:
                // Kind 5 hands the app token and its event batch to JsonUtils.persist.
                AppToken accessTokenAppId = (AppToken) this.arg1;
                EventBatch appEvents = (EventBatch) this.arg2;
                EventFlusher eventFlusher = EventFlusher.INSTANCE;
                // If ErrorReporter ignores EventFlusher, the persist is skipped
                // silently. Any throwable, including a failed null check, is passed to
                // ErrorReporter.report instead of escaping run().
                if (!ErrorReporter.isIgnored(EventFlusher.class)) {
                    try {
                        Preconditions.checkNotNullParameter(accessTokenAppId, "$accessTokenAppId");
                        Preconditions.checkNotNullParameter(appEvents, "$appEvents");
                        JsonUtils.persist(accessTokenAppId, appEvents);
                        return;
                    } catch (Throwable t) {
                        ErrorReporter.report(t, EventFlusher.class);
                        return;
                    }
                } else {
                    return;
                }
            case 6:
                Context context = (Context) this.arg1;
                SettingsManager logger = (SettingsManager) this.arg2;
                Preconditions.checkNotNullParameter(context, "$context");
                Preconditions.checkNotNullParameter(logger, "$logger");
                Bundle bundle = new Bundle();
                // classNames and keys are parallel arrays of 11 entries; index i in each matches
                // bit i of the mask.
                String[] classNames = {"com.facebook.core.Core", "com.facebook.login.Login", "com.facebook.share.Share", "com.facebook.places.Places", "com.facebook.messenger.Messenger", "com.facebook.applinks.AppLinks", "com.facebook.marketing.Marketing", "com.facebook.gamingservices.GamingServices", "com.facebook.all.All", "com.android.billingclient.api.BillingClient", "com.android.vending.billing.IInAppBillingService"};
                String[] keys = {"core_lib_included", "login_lib_included", "share_lib_included", "places_lib_included", "messenger_lib_included", "applinks_lib_included", "marketing_lib_included", "gamingservices_lib_included", "all_lib_included", "billing_client_lib_included", "billing_service_lib_included"};
                int index = 0;
                int bitmask = 0;
                do {
                    int next = index + 1;
                    try {
                        // Class.forName only probes whether each class is present; a missing one
                        // leaves its key out of the bundle and its bit clear.
                        Class.forName(classNames[index]);
                        bundle.putInt(keys[index], 1);
                        bitmask |= 1 << index;
                    } catch (ClassNotFoundException e) {
                    }
                    index = next;
                } while (index <= 10);
                SharedPreferences sharedPreferences = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", 0);
                // Example: if only the first and third classes load, bitmask is 1 | 4 = 5, and the
                // event is logged and 5 stored only when the stored value differs. With no class
                // found and nothing stored, 0 equals the default and nothing is logged.
                if (sharedPreferences.getInt("kitsBitmask", 0) != bitmask) {
                    sharedPreferences.edit().putInt("kitsBitmask", bitmask).apply();
                    logger.logEvent("fb_sdk_initialize", bundle);
                    return;
                }
                return;
            case 7:
                ViewScanner scanner = (ViewScanner) this.arg1;
                TimerTask indexingTask = (TimerTask) this.arg2;
                ViewScanner.Companion companion = ViewScanner.Companion;
                if (!ErrorReporter.isIgnored(ViewScanner.class)) {
                    try {
                        Preconditions.checkNotNullParameter(scanner, "this$0");
                        Preconditions.checkNotNullParameter(indexingTask, "$indexingTask");
                        try {
                            // Any earlier timer is cancelled first so its schedule stops, and the
                            // last snapshot is cleared before the new run starts.
                            Timer timer = scanner.timer;
                            if (timer != null) {
                                timer.cancel();
                            }
                            scanner.lastSnapshot = null;
                            Timer newTimer = new Timer();
                            // Runs the task at once and then every 1000 ms. An Exception here,
                            // such as a task already scheduled or cancelled, is swallowed, while
                            // other Throwables go to ErrorReporter.
                            newTimer.scheduleAtFixedRate(indexingTask, 0, 1000);
                            scanner.timer = newTimer;
                            return;
                        } catch (Exception e) {
                            return;
                        }
                    } catch (Throwable t) {
                        ErrorReporter.report(t, ViewScanner.class);
                        return;
                    }
                } else {
                    return;
                }
            case 8:
                // Kind 8 wraps the one event in a list and logs it as a custom app event for the
                // application id. Each nested layer reports failures against its own class and is
                // skipped when ErrorReporter ignores that class.
                String applicationId = (String) this.arg1;
                AppEvent event = (AppEvent) this.arg2;
                PingTracker pingTracker = PingTracker.INSTANCE;
                if (!ErrorReporter.isIgnored(PingTracker.class)) {
                    try {
                        Preconditions.checkNotNullParameter(applicationId, "$applicationId");
                        Preconditions.checkNotNullParameter(event, "$event");
                        EventLogger eventLogger = EventLogger.INSTANCE;
                        List events = WeatherUtils.singletonListOf(event);
                        if (!ErrorReporter.isIgnored(EventLogger.class)) {
                            try {
                                eventLogger.logEvents(EventLogger.EventType.CUSTOM_APP_EVENTS, applicationId, events);
                                return;
                            } catch (Throwable t) {
                                ErrorReporter.report(t, EventLogger.class);
                                return;
                            }
                        } else {
                            return;
                        }
                    } catch (Throwable t) {
                        ErrorReporter.report(t, PingTracker.class);
                        return;
                    }
                } else {
                    return;
                }
            case 9:
                // It was one of FirebaseMessaging's private token lambdas (get or delete), which
                // have no public equivalent.
                throw new UnsupportedOperationException("FirebaseMessaging's token lambda is not public");
            // Kind 10 runs the download on the thread calling run() and completes the task either
            // with its result or with the exception it threw.
            case 10:
                // ImageDownload's download lambda is private; its public blockingDownload does the
                // same download.
                try {
                    ((TaskCompletionSource) this.arg2).setResult(((ImageDownload) this.arg1).blockingDownload());
                } catch (Exception e) {
                    ((TaskCompletionSource) this.arg2).setException(e);
                }
                return;
            case 11:
                Object target = arg1;
                // A null target makes kind 11 do nothing; a null arg2 is still passed on to
                // onBitmapLoaded.
                if (target != null) {
                    ((BitmapCallback) target).onBitmapLoaded((Bitmap) arg2);
                    return;
                }
                return;
            case 13:
                LevelPlayNativeAd nativeAd = (LevelPlayNativeAd) arg1;
                IronSourceError error = (IronSourceError) arg2;
                Preconditions.checkNotNullParameter(nativeAd, "this$0");
                // Kind 13 forwards the load error to the ad's listener field Xk and does nothing
                // if that field is unset.
                LevelPlayNativeAdListener levelPlayNativeAdListener = nativeAd.Xk;
                if (levelPlayNativeAdListener != null) {
                    levelPlayNativeAdListener.onAdLoadFailed(nativeAd, error);
                    return;
                }
                return;
            default:
                // Reached for kind 12, for any negative kind and for any kind above 13.
                SVGAImageView.UYepV((VideoItem) this.arg1, (SVGAImageView) this.arg2);
                return;
        }
    }

    /**
     * The parameters come in the order obj, obj2, kind; all three fields are final, so the action
     * is fixed once built.
     */
    public SwitchRunnable(Object obj, Object obj2, int i) {
        this.kind = i;
        this.arg1 = obj;
        this.arg2 = obj2;
    }
}

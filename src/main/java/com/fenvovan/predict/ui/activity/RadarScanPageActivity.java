/*
 * Shows a radar web page for a latitude and longitude taken from the launching intent, with a
 * loading animation and, unless the user is ad-free or both the radar-guide and purchase flags are
 * on, an ad request. The overrides createBinding, initViews, setupListeners and onCleanup plug
 * into BaseBindingActivity, while the ad callbacks, the layout listener and onPurchase share the
 * adShown, paused, webView and interstitialAd fields. The activity registers with EventBus in
 * onCreate so a PurchaseEvent can turn off web touches, and onCleanup tears down the web view, any
 * held ad and the subscription.
 */
package com.fenvovan.predict.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.ActivityHostView;
import com.fenvovan.predict.AdError3;
import com.fenvovan.predict.AdResult;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.AppUtils;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.DownsampledBitmapDecoder;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.FeatureFlags;
import com.fenvovan.predict.JsWebView;
import com.fenvovan.predict.MarqueeButtonsBinding;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.PurchaseEvent;
import com.fenvovan.predict.RadarLoadingCallback;
import com.fenvovan.predict.RadarScanClickListener;
import com.fenvovan.predict.ResourceMarker;
import com.fenvovan.predict.ResultPoster;
import org.greenrobot.eventbus.Subscribe;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.TouchConsumer;
import com.fenvovan.predict.WebViewBinding;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherSvgaBinding;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.widget.WeatherFineWebViewLayout;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class RadarScanPageActivity extends BaseBindingActivity implements ResourceMarker {
    /**
     * Created in setupListeners only when the intent is present and null until then, hence the
     * null checks in disableWebTouch and onCleanup.
     */
    public JsWebView webView;
    public static final int INDEX_ZERO = 0;
    /**
     * Read in the ad request callback; when true a delivered ad is kept but not attached.
     */
    public boolean paused;
    /**
     * Set once the ad loader reports through addCallback; the layout listener then skips its own
     * RADAR_RESULT_SHOW log.
     */
    public boolean adShown;
    /**
     * Holds the ad delivered to request as an ActivityHostView so onCleanup can destroy it.
     */
    public ActivityHostView interstitialAd;

    /**
     * Wires the empty-state buttons to RadarScanClickListener with indexes 0 and 1 and the
     * error-bar buttons to listeners with code 9, then watches the loading animation's layout.
     */
    @Override
    public final void initViews() {
        ((WebViewBinding) binding).emptyBinding.secondButton.setOnClickListener(new RadarScanClickListener(this, INDEX_ZERO));
        ((WebViewBinding) binding).errorBinding.backButton.setOnClickListener(new ClickActionListener(this, 9));
        ((WebViewBinding) binding).errorBinding.deleteButton.setOnClickListener(new ActionClickListener5(this, 9));
        ((WebViewBinding) binding).headerBinding.secondarySvga.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public final void onGlobalLayout() {
                        // Runs on every layout pass until the animation is hidden; once it is GONE
                        // the result is logged as shown unless an ad already reported in, and the
                        // listener removes itself so this happens once.
                        if (View.GONE == ((WebViewBinding) binding).headerBinding.secondarySvga.getVisibility()) {
                            if (!adShown) {
                                Analytics.getInstance().logEventWithParams("RADAR_RESULT_SHOW", 1, null, null);
                            }
                            ((WebViewBinding) binding).headerBinding.secondarySvga.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
                });
        ((WebViewBinding) binding).emptyBinding.firstButton.setOnClickListener(new RadarScanClickListener(this, 1));
    }

    /**
     * Called on a purchase: installs TouchConsumer.INSTANCE as the web view's touch listener when
     * a page exists, and hides the error bar's root layout.
     */
    @SuppressLint("ClickableViewAccessibility")
    public final void disableWebTouch() {
        if (webView != null) {
            webView.setOnTouchListener(TouchConsumer.INSTANCE);
        }
        ((WebViewBinding) binding).errorBinding.rootLayout.setVisibility(View.GONE);
    }

    /**
     * Looks up six required children in a fixed order, advancing missingId before each lookup so
     * the exception names the first absent view; e.g. if the header animation view is missing,
     * missingId is already 2131362354 and that view's resource name is reported.
     */
    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(2131558441, null, false);
        int missingId = 2131362337;
        View container = ViewBindings.findChildViewById(root, 2131362337);
        if (container != null) {
            // Only checked for its type; it is not part of the binding
            FrameLayout frameLayout = (FrameLayout) container;
            missingId = 2131362354;
            View svgaChild = ViewBindings.findChildViewById(root, 2131362354);
            if (svgaChild != null) {
                WeatherSvgaView svgaView = (WeatherSvgaView) svgaChild;
                WeatherSvgaBinding headerBinding = new WeatherSvgaBinding(svgaView, svgaView);
                missingId = 2131362363;
                View errorChild = ViewBindings.findChildViewById(root, 2131362363);
                if (errorChild != null) {
                    TitleBarBinding errorBinding = TitleBarBinding.bind(errorChild);
                    missingId = 2131362379;
                    View emptyChild = ViewBindings.findChildViewById(root, 2131362379);
                    if (emptyChild != null) {
                        MarqueeButtonsBinding emptyBinding = MarqueeButtonsBinding.bind(emptyChild);
                        missingId = 2131362381;
                        WeatherFineWebViewLayout webViewLayout = (WeatherFineWebViewLayout) ViewBindings.findChildViewById(root,
                                2131362381);
                        if (webViewLayout != null) {
                            missingId = 2131362757;
                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362757);
                            if (progressBar != null) {
                                // Reached only when every lookup succeeded; the inflated root must
                                // be a ConstraintLayout or the cast throws.
                                return new WebViewBinding((ConstraintLayout) root, headerBinding, errorBinding, emptyBinding,
                                        webViewLayout, progressBar);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCleanup() {
        // The listener is cleared before the web view is destroyed, the ad reference is nulled
        // after destroy, and the isRegistered guard limits unregister to a live subscription.
        super.onCleanup();
        if (webView != null) {
            webView.setWebViewListener(null);
            webView.destroy();
        }
        if (interstitialAd != null) {
            interstitialAd.destroy();
            interstitialAd = null;
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // EventBus throws if the same subscriber registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void setupListeners() {
        ((WebViewBinding) binding).emptyBinding.secondButton.setVisibility(View.VISIBLE);
        ((WebViewBinding) binding).emptyBinding.marqueeText.setText(2131952092);
        ((WebViewBinding) binding).headerBinding.secondarySvga.load("other/loading.svga", new RadarLoadingCallback(this));
        // Skip the ad and release the animation when the app is ad-free or both flags are on;
        // otherwise the animation keeps running while the ad loads.
        if (WeatherFineApplication.isAdFree() || (
                FeatureFlags.isRadarGuide() && FeatureFlags.isPurchaseStatus())) {
            ((WebViewBinding) binding).headerBinding.secondarySvga.release();
        } else {
            loadRadarAd();
        }

        Intent intent = getIntent();
        // Without an intent no page is loaded and webView stays null.
        if (intent == null) {
            return;
        }
        // Missing extras default to 0.0, and the remote-config template receives latitude first,
        // then longitude; e.g. a template with two %f placeholders and lat 31.2, lon 121.5 gets
        // 31.200000 then 121.500000.
        double y = intent.getDoubleExtra("radar_lat", 0D);
        double x = intent.getDoubleExtra("radar_lon", 0D);
        String url = String.format(FirebaseRemoteConfig.getInstance().getString("radar_url"), y, x);
        // Only failures from building or loading the JsWebView are caught here and shown as a
        // message in the layout; the format call above sits outside the try.
        try {
            webView = new JsWebView(this, FirebaseRemoteConfig.getInstance().getString("radar_js_new"));
            webView.setWebViewListener(this);
            webView.loadUrl(url);
            ((WebViewBinding) binding).webView.setWebView(webView);
        } catch (Exception e) {
            ((WebViewBinding) binding).webView.showMessage(e.getMessage());
        }
    }

    /**
     * Delivered by EventBus while the activity is registered, between onCreate and onCleanup.
     */
    @Subscribe
    public void onPurchase(PurchaseEvent event) {
        disableWebTouch();
    }

    /**
     * Shows and starts the loading animation, then asks WeatherUtils2.loadText for the "LEIDA"
     * placement; the anonymous callback updates shared state and analytics as the request reports
     * back.
     */
    public final void loadRadarAd() {
        ((WebViewBinding) binding).headerBinding.secondarySvga.setVisibility(View.VISIBLE);
        ((WebViewBinding) binding).headerBinding.secondarySvga.start();
        WeatherUtils2.loadText(this, "LEIDA", 1, new DownsampledBitmapDecoder() {
            @Override
            public final void addCallback(AdResult adResult) {
                // Marks that an ad reported in, then posts ResultPoster with code 10 to the main
                // thread after 500 ms.
                adShown = true;
                Analytics.getInstance().logEventWithParams("RADAR_AD_S", 1, null, null);
                AppUtils.postDelayedOnMain(new ResultPoster(RadarScanPageActivity.this, 10), 500L);
            }

            // On an error the loading animation is released.
            @Override
            public final void onConfigChanged(AdError3 error) {
                ((WebViewBinding) binding).headerBinding.secondarySvga.release();
            }

            @Override
            public final void request(AdResult adResult) {
                Analytics.getInstance().logEventWithParams("RADAR_AD_F", 1, null, null);
                // Only an ActivityHostView result is kept; it is stored even when the page is
                // finishing or paused, so onCleanup can still destroy it, but attached only
                // otherwise.
                if (adResult instanceof ActivityHostView) {
                    interstitialAd = (ActivityHostView) adResult;
                    if (!RadarScanPageActivity.this.isFinishing() && !paused) {
                        interstitialAd.attach(RadarScanPageActivity.this);
                    }
                }
            }

            @Override
            public final void onDestroy() {
                // Logs the result as shown from this path and stores the accumulated app-use time
                // under RADAR_GUIDE_AD_CLICK_TIME.
                Analytics.getInstance().logEventWithParams("RADAR_RESULT_SHOW", 1, null, null);
                PreferenceStore2.putLong("RADAR_GUIDE_AD_CLICK_TIME", AppUtils.accumulateAppUseTime());
            }

            @Override
            public final void removeCallback(AdResult adResult) {
            }

            @Override
            public final void reset() {
                Analytics.getInstance().logEventWithParams("RADAR_AD_R", 1, null, null);
            }
        });
    }
}

/*
 * Runs the launch screen: it records how the app was opened, then shows a welcome dialog or
 * requests consent information, and once the page is shown it plays a splash animation while a
 * splash ad loads. The animation end handler reads shared state (splashAd, splashShown,
 * splashEnded, isPaused, loadingShown) to choose between attaching the ad, playing a loading
 * animation and opening the main page. The analytics parameters filled in setupListeners are the
 * ones the pageShown observer later logs. The observer removes itself, so the splash sequence
 * starts only once per activity.
 */
package com.fenvovan.predict.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ActivityHostView;
import com.fenvovan.predict.ActivityLauncher;
import com.fenvovan.predict.ActivityTracer;
import com.fenvovan.predict.AppUtils;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ConsentHolder;
import com.fenvovan.predict.ConsentResultCallback;
import com.fenvovan.predict.ConsentUpdateListener;
import com.fenvovan.predict.FeatureFlags;
import com.fenvovan.predict.IndexedCallback;
import com.fenvovan.predict.LoadingBinding;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.RemoteConfigManager2;
import com.fenvovan.predict.PremiumState;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.SplashAdListener;
import com.fenvovan.predict.SplashCallback;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.dialog.SplashPageDialog;
import com.fenvovan.predict.Analytics;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import java.util.LinkedHashMap;

public class OpenActivity extends BaseBindingActivity
        implements SplashCallback {
    /**
     * Set in onPause and cleared in onResume; while true the splash ad is never attached, so the
     * end handler moves on to its next branch.
     */
    public boolean isPaused;
    /**
     * While false, the first animation end without a ready ad plays the loading animation instead
     * of leaving.
     */
    public boolean loadingShown = false;
    /**
     * Shared parameters: holds "from" as "first" or "old", logged with the page-show event and
     * copied into eventParams.
     */
    public final LinkedHashMap<String, Object> commonParams = new LinkedHashMap<>();
    /**
     * Launch-source parameters: "func" plus everything in commonParams, copied at the end of
     * setupListeners.
     */
    public final LinkedHashMap<String, Object> eventParams = new LinkedHashMap<>();
    public final MutableLiveData<Boolean> pageShown = new MutableLiveData<>();
    public String city;
    /**
     * Ad to attach when an animation ends; it is attached only while non-null and is destroyed and
     * cleared in onCleanup.
     */
    public ActivityHostView splashAd;
    public ConsentHolder consentManager = new ConsentHolder();
    /**
     * Set when the ad is attached on the first animation end, so that branch attaches it at most
     * once.
     */
    public boolean splashShown;
    /**
     * Marks that the first animation has ended; later ends take the other branch of onFinished.
     */
    public boolean splashEnded;
    /**
     * Set on each animation end after the first.
     */
    public boolean pendingSplashEnd;
    /**
     * Static, so it is shared by every instance; it selects the "RETURNON" splash type and is
     * cleared in onLeave.
     */
    public static boolean isReturning;

    @Override
    public final ViewBinding createBinding() {
        // Looks up the three required children in order; missingId always holds the ID being
        // checked, so the exception names the first one absent. Example: if the image view exists
        // but the animation view does not, missingId holds the second ID when the throw runs.
        View view = getLayoutInflater().inflate(2131558439, null, false);
        int missingId = 2131362299;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362299);
        if (imageView != null) {
            missingId = 2131362402;
            WeatherSvgaView splashView = (WeatherSvgaView) ViewBindings.findChildViewById(view, 2131362402);
            if (splashView != null) {
                missingId = 2131362716;
                ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(view, 2131362716);
                if (progressBar != null) {
                    return new LoadingBinding((ConstraintLayout) view, imageView, splashView, progressBar);
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Notification permission is a runtime request only from API 33; it is asked for only when
        // not already granted, with the result going to IndexedCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                registerForActivityResult(
                        new ActivityResultContracts.RequestPermission(),
                        new IndexedCallback(this, 3)).launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        ActivityTracer.track(OpenActivity.class);
        // The default is the current time, so an absent key never reads as zero; the start time is
        // written only when a stored value of exactly 0 is found.
        if (PreferenceStore2.getLong("START_TIME", System.currentTimeMillis()) == 0L) {
            PreferenceStore2.putLong("START_TIME", System.currentTimeMillis());
        }
    }

    @Override
    public final void initViews() {
        pageShown.observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean show) {
                PreferenceStore2.putBoolean("KEY_FIRST_OPEN_SPLASH", false);
                String splashType;
                Analytics.getInstance().logEventWithParams("SPLASH_PAGE_SHOW", 1, commonParams, null);
                // Ad-free users skip the ad request. Otherwise the type is "open_splash_type" when
                // the flag for the current branch is set, else "RETURNON" for a returning launch
                // and "SPLASH" for a fresh one. Example: configured, notifyStyleOverride false and
                // isReturning true gives "RETURNON".
                if (!WeatherFineApplication.isAdFree()) {
                    PremiumState.isConfigured();
                    if (PremiumState.isConfigured()) {
                        if (!FeatureFlags.notifyStyleOverride) {
                            if (isReturning) {
                                splashType = "RETURNON";
                            } else splashType = "SPLASH";
                        } else {
                            splashType = "open_splash_type";
                        }
                    } else {
                        if (!FeatureFlags.enabled) {
                            if (isReturning) {
                                splashType = "RETURNON";
                            } else splashType = "SPLASH";
                        } else {
                            splashType = "open_splash_type";
                        }
                    }
                    WeatherUtils2.loadText(OpenActivity.this, splashType, 1,
                            new SplashAdListener(OpenActivity.this, splashType));
                }
                ((LoadingBinding) binding).icon.setVisibility(View.GONE);
                ((LoadingBinding) binding).progressBar.setVisibility(View.GONE);
                // The icon and spinner are hidden first, so only the animation is visible while it
                // plays.
                playSvga("other/sp.svga");
                pageShown.removeObserver(this);
            }
        });
    }

    @Override
    public final void setupListeners() {
        // Starts the remote config fetch before the launch source is read.
        RemoteConfigManager2.getInstance().fetchRemoteConfig();
        Intent intent = getIntent();
        if (intent != null) {
            String from = intent.getStringExtra("EXTRA_FROM");
            // Launches whose extras carry "collapse_key" are tagged "fcm". Other launches with
            // extras use EXTRA_FROM as is, which is null when it is absent. Launches without
            // extras fall back to "normal" when EXTRA_FROM is empty.
            if (intent.getExtras() != null) {
                if (intent.getExtras().containsKey("collapse_key")) {
                    Analytics.getInstance().logEventWithParams("FCM_CLICK", 2, null, null);
                    eventParams.put("func", "fcm");
                } else {
                    eventParams.put("func", from);
                }
            } else {
                if (TextUtils.isEmpty(from)) {
                    eventParams.put("func", "normal");
                } else {
                    eventParams.put("func", from);
                }
            }
            city = intent.getStringExtra("city");
        } else {
            eventParams.put("func", "normal");
        }
        // KEY_FIRST_OPEN_SPLASH defaults to true and the page-show observer sets it false, so only
        // launches before the first shown splash page report "first".
        commonParams.put("from", PreferenceStore2.getBoolean("KEY_FIRST_OPEN_SPLASH", true) ? "first" : "old");
        eventParams.putAll(commonParams);

        // WELCOME_STATUS defaults to true; in that case the welcome dialog gets this activity as
        // its SplashCallback, otherwise consent is requested straight away.
        if (PreferenceStore2.getBoolean("WELCOME_STATUS", true)) {
            SplashPageDialog.show(this, this);
        } else {
            requestConsent();
        }
    }

    /**
     * Shows the spinner, logs the start and asks the consent SDK for updated consent information;
     * ConsentResultCallback gets the start time, and both SDK listeners are built around that
     * callback.
     */
    public final void requestConsent() {
        ((LoadingBinding) binding).progressBar.setVisibility(View.VISIBLE);
        long startTime = System.currentTimeMillis();
        Analytics.getInstance().logEventWithParams("CMP_PAGE_LOADING_START", 3, null, null);

        ConsentHolder holder = consentManager;
        ConsentResultCallback callback = new ConsentResultCallback(this, startTime);
        ConsentRequestParameters parameters = new ConsentRequestParameters.Builder().build();
        // The consent information is kept on the holder so onCleanup can drop the reference.
        holder.consentInformation = UserMessagingPlatform.getConsentInformation(getApplicationContext());
        holder.consentInformation.requestConsentInfoUpdate(this, parameters,
                new ConsentUpdateListener(holder, this, callback), new IndexedCallback(callback, 11));
    }

    /**
     * Plays the named animation once; its end handler decides between the ad, the loading
     * animation and the main page.
     */
    public final void playSvga(String name) {
        ((LoadingBinding) binding).animationView.load(name, new WeatherSvgaView.LoadCallback() {
            @Override
            public void onBind(WeatherSvgaView view) {
                view.setLoops(1);
            }

            @Override
            public void onStarted() {
                if ("other/sp.svga".equals(name)) {
                    Analytics.getInstance().logEventWithParams("SPLASH_START", 1, null, null);
                }
            }

            @Override
            public void onFinished(boolean success) {
                // Nothing more is done once the activity is finishing.
                if (isFinishing()) return;
                // Example: the splash ends with no ad, so the loading animation plays. When that
                // ends, this branch attaches the ad if it has arrived and the screen is not
                // paused, or else opens the main page.
                if (splashEnded) {
                    // A later animation finished: show the ad if it has arrived meanwhile
                    pendingSplashEnd = true;
                    if (!splashShown && !isFinishing()) {
                        if (splashAd != null && !isPaused) {
                            splashAd.attach(OpenActivity.this);
                            return;
                        }
                    }
                } else {
                    splashEnded = true;
                    Analytics.getInstance().logEventWithParams("SPLASH_END", 1, null, null);
                    // On the first end an ad-free user goes straight to the main page; otherwise a
                    // ready ad is attached once, or the loading animation plays and its end
                    // re-enters the branch above.
                    if (!WeatherFineApplication.isAdFree()) {
                        if (splashAd != null && !splashShown && !isPaused) {
                            splashShown = true;
                            splashAd.attach(OpenActivity.this);
                            return;
                        }
                        if (!loadingShown) {
                            playSvga("other/loading.svga");
                            return;
                        }
                    }
                }
                openMainPage();
            }
        });
        ((LoadingBinding) binding).animationView.start();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Pausing stops the animation and blocks ad attachment until onResume.
        isPaused = true;
        ((LoadingBinding) binding).animationView.pauseAnimation();
    }

    @Override
    public final void onResume() {
        super.onResume();
        isPaused = false;
        ((LoadingBinding) binding).animationView.resumeAnimation();
    }

    @Override
    public final void onLeave() {
        // Cancels pending main-page tasks and clears the returning flag, so the next launch is
        // typed as a fresh splash.
        AppUtils.cancelPendingMainTasks();
        isReturning = false;
    }

    /**
     * Back is consumed without calling super, so it cannot dismiss the launch screen.
     */
    @Override
    public final void onBackPressed() {
    }

    @Override
    public final void onCleanup() {
        super.onCleanup();
        // Releases the consent information reference and destroys the splash ad, so neither
        // outlives the activity.
        if (consentManager != null
                && consentManager.consentInformation != null) {
            consentManager.consentInformation = null;
        }
        if (splashAd != null) {
            splashAd.destroy();
            splashAd = null;
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A new intent starts a fresh instance with no extras, so its launch source becomes
        // "normal", and finishes this one.
        startActivity(new Intent(this, OpenActivity.class));
        finish();
    }

    public final void openMainPage() {
        // The city extra from the launch intent, which may be null, is forwarded to MainPage, and
        // this activity finishes as that page starts.
        Intent i = new Intent(this, MainPage.class);
        i.putExtra("city", city);
        ActivityLauncher.startAndFinish(this, i);
    }
}

/*
 * Runs the app under Robolectric with a remote config file and checks how its ad slots load, show,
 * fall back and report revenue. A class-level setup writes the slot lists and feature flags to a
 * temp JSON file and points the firebase.remoteconfig.file property at it before any Application
 * starts. A teardown clears that property. Each test turns on fill through PlaceholderAds.fill or
 * PlaceholderFullScreenAd.fill, drives pages through AppRun, and reads the outcome from views,
 * preferences or logs. noFill resets both flags after every test, so any test that sets neither
 * sees no fill from either source.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.PlaceholderFullScreenAd;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.OpenActivity;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.PlaceholderAds;
import com.google.android.gms.ads.appopen.AppOpenAd;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The ad layer as the app joins it: the Application's loadConfig reads the slot lists under the
 * Remote Config key resolveConfigKey names (the stand-in's file), and the pages request their slots
 * through WeatherUtils2.loadText with the Google Mobile Ads stand-in filling or not.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest extends BackendTest {
    /**
     * Four slots, each with one group of entries. SPLASH lists splash-first before splash-second
     * so the fallback order can be observed. BIGWIND lists an "admob" entry and then an "at"
     * entry.
     */
    static final String LEVEL_CONFIG = "{\"SPLASH\": [{\"c\": 100, \"data\": ["
            + "{\"pf\": \"admob\", \"id\": \"splash-first\", \"call\": \"splash\"},"
            + "{\"pf\": \"admob\", \"id\": \"splash-second\", \"call\": \"splash\"}]}],"
            + "\"BANNER\": [{\"c\": 100, \"data\": [{\"pf\": \"admob\", \"id\": \"banner\", \"call\": \"api\"}]}],"
            + "\"first_native\": [{\"c\": 100, \"data\": [{\"pf\": \"admob\", \"id\": \"native\", \"call\": \"native\"}]}],"
            + "\"BIGWIND\": [{\"c\": 100, \"data\": [{\"pf\": \"admob\", \"id\": \"wind\", \"call\": \"api\"},"
            + "{\"pf\": \"at\", \"id\": \"wind-at\", \"call\": \"api\"}]}]}";

    /** Before any test's Application runs, so its loadConfig reads this file. */
    @BeforeClass
    public static void remoteConfigFile() throws Exception {
        // The file is removed when the JVM exits, not when this class finishes.
        File file = File.createTempFile("remote_config", ".json");
        file.deleteOnExit();
        org.json.JSONObject values = new org.json.JSONObject();
        // The slot lists are stored as a JSON string, not a nested object, under ad_config_lv3,
        // the key the first test expects as the loaded entry's source.
        values.put("ad_config_lv3", LEVEL_CONFIG);
        // The first weather page requests its native card as it loads.
        values.put("NativeApear_type", true);
        // Installs from no ad channel take the SPLASH slot (not "open_splash_type").
        values.put("splash_ad_config", "{\"normal\": false, \"channel\": false}");
        // The storm map is locked behind a video outside the free Int_subguide seconds of use.
        values.put("Storm_guide", true);
        values.put("purchase_status", true);
        values.put("Int_subguide", 300);
        Files.write(file.toPath(), values.toString().getBytes("UTF-8"));
        // This must be set before Robolectric builds any test's Application, which is why it is
        // done in @BeforeClass rather than @Before.
        System.setProperty("firebase.remoteconfig.file", file.getPath());
    }

    @AfterClass
    public static void noRemoteConfigFile() {
        // Clearing the property keeps later test classes from reading this class's ad config.
        System.clearProperty("firebase.remoteconfig.file");
    }

    @After
    public void noFill() {
        // Fill is static state shared across tests, so it is reset after each one whether or not
        // the test set it.
        PlaceholderAds.fill = false;
        PlaceholderFullScreenAd.fill = false;
    }

    @Test
    public void adConfigComesFromRemoteConfigAndTheServersPlaceList() throws Exception {
        AppRun.throughSplash();
        AdConfigManager config = AdConfigManager.getInstance();
        // SPLASH's single group holds two data entries, so its items list has size 2.
        assertEquals(2, config.configMap.get("SPLASH").get(0).items.size());
        // Exactly one request to the server's ad_config endpoint is made for the whole launch.
        assertEquals(1, server.getReceived("ad_config").size());
        assertTrue(config.cloudLoaded);
        // configList fills asynchronously, so the test idles until it holds two entries before
        // inspecting the first.
        assertTrue(AppRun.idleUntil(() -> config.configList.size() == 2));
        assertEquals("ad_config_lv3", ((LocationMatch) config.configList.get(0)).getConfidence());
    }

    @Test
    public void filledSplashShowsAndClosingItOpensMainPage() throws Exception {
        PlaceholderAds.fill = true;
        OpenActivity splash = AppRun.throughSplash();
        assertTrue(splash.splashShown);
        assertTrue(splash.splashAd instanceof AppOpenAdManager);
        // AdLoadTask records the show under the slot name.
        assertTrue(PrefsWriter.prefs.getLong("SPLASH", 0) > 0);
        // AppRun.next returns the activity started after the splash; closing the shown ad must
        // lead to MainPage.
        assertEquals(MainPage.class, AppRun.next(splash).getClass());
    }

    @Test
    public void paidEventOfTheSplashAdAddsToTheRevenueTotal() throws Exception {
        PlaceholderAds.fill = true;
        OpenActivity splash = AppRun.throughSplash();
        AppOpenAd ad = ((AppOpenAdManager) splash.splashAd).appOpenAd;
        // The stand-in fires no paid event: the test fires one of 0.004, under the 0.01 at which
        // the running total is logged and reset.
        ad.getOnPaidEventListener().onPaidEvent(new AdValue(1, "USD", 4000));
        // AdValue takes micros: 4000 micros is 0.004, which stays stored in AD_VALUE_ACCU because
        // it is under the 0.01 threshold.
        assertEquals(0.004f, PrefsWriter.prefs.getFloat("AD_VALUE_ACCU", 0), 1e-6f);
    }

    @Test
    public void filledBannerAppearsInItsContainer() throws Exception {
        PlaceholderAds.fill = true;
        MainPage page = AppRun.openMainPage();
        ViewGroup container = ((LayoutBinding2) page.binding).main.tabs.root;
        // The banner loads asynchronously, so the container is checked only after the page's
        // locateRequest is set.
        assertTrue(AppRun.idleUntil(() -> page.locateRequest != null));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildCount() > 0);
    }

    @Test
    public void aPaidEventOfTheBannerIsLoggedAsAdRevenue() throws Exception {
        PlaceholderAds.fill = true;
        MainPage page = AppRun.openMainPage();
        ViewGroup container = ((LayoutBinding2) page.binding).main.tabs.root;
        assertTrue(AppRun.idleUntil(() -> container.getChildCount() > 0));
        AdView banner = (AdView) container.getChildAt(0);
        // The stand-in fires no paid event; the test does, as the ad network would.
        java.lang.reflect.Field listener = AdView.class.getDeclaredField("onPaidEventListener");
        listener.setAccessible(true);
        ((OnPaidEventListener) listener.get(banner)).onPaidEvent(new AdValue(1, "USD", 20000));

        // 20000 micros is 0.02, logged per impression under SettingsManager.TAG.
        assertTrue(ShadowLog.getLogsForTag(SettingsManager.TAG).stream().anyMatch(log -> log.msg.startsWith("Ad_Impression_Revenue value 0.02")));
        // 0.02 reaches the 0.01 threshold on its own, so the running total is logged as well.
        assertTrue(ShadowLog.getLogsForTag(SettingsManager.TAG).stream().anyMatch(log -> log.msg.startsWith("Total_Ads_Revenue_001 value ")));
    }

    @Test
    public void filledNativeCardIsBoundOnTheWeatherPage() throws Exception {
        PlaceholderAds.fill = true;
        List<WeatherInfo> cities = new ArrayList<>();
        cities.add(WeatherPageTest.city("100101", "New York"));
        AppSettings.setLocalPlaceList(cities);
        MainPage page = AppRun.openMainPage();
        // The page, its first fragment and that fragment's bannerAd all appear asynchronously, so
        // each is null-checked while idling.
        assertTrue(AppRun.idleUntil(() -> page.weatherFragments != null && !page.weatherFragments.isEmpty()
                && page.weatherFragments.get(0).bannerAd != null));
        WeatherDetailFragment card = page.weatherFragments.get(0);
        // Visibility and at least one child show that the native card was bound, not only
        // requested.
        assertEquals(View.VISIBLE, card.binding.bannerSection.container.getVisibility());
        assertTrue(card.binding.bannerSection.container.getChildCount() > 0);
    }

    @Test
    public void watchingTheVideoOnTheLockedStormMapUnlocksIt() throws Exception {
        PlaceholderAds.fill = true;
        watchTheVideoOnTheLockedStormMap();
    }

    @Test
    public void withNoGoogleFillTheStormMapVideoComesFromAnyThink() throws Exception {
        PlaceholderFullScreenAd.fill = true;
        // Only PlaceholderFullScreenAd.fill is set, so the Google request gets no fill and the
        // unlock video must come from the other source. The returned activity's interstitialAd
        // shows which source served it.
        assertTrue(watchTheVideoOnTheLockedStormMap().interstitialAd instanceof InterstitialAdController);
    }

    /** Opens Paris's storm map past the free window, watches the video and sees the map unlock. */
    StormInfoPageActivity watchTheVideoOnTheLockedStormMap() throws Exception {
        // An hour of use, past the free window.
        PreferenceStore2.putLong("APP_USE_TIME", 3600000L);
        // 3,600,000 ms is 3,600 s, twelve times the 300 s free window, so the storm map opens
        // locked.
        List<WeatherInfo> cities = new ArrayList<>();
        cities.add(AlertRadarStormTest.city("200301", "Paris", 48.8566, 2.3522));
        AppSettings.setLocalPlaceList(cities);
        MainPage page = AppRun.openMainPage();
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        // Waiting until completedCount equals expectedCount ensures every storm request has
        // finished before the more button is pressed.
        assertTrue(AppRun.idleUntil(() -> !fragment.stormHelper.storms.isEmpty()
                && fragment.stormHelper.completedCount == fragment.stormHelper.expectedCount));
        fragment.binding.stormSection.moreButton.performClick();
        StormInfoPageActivity storms = (StormInfoPageActivity) AppRun.next(page);
        assertTrue(AppRun.idleUntil(() -> storms.googleMap != null));
        View panel = ((StormInfoBinding) storms.binding).marquee.rootLayout;
        // A visible marquee panel is how the locked state shows.
        assertEquals(View.VISIBLE, panel.getVisibility());

        ((StormInfoBinding) storms.binding).marquee.secondButton.performClick();

        // Unlocking both hides the panel and draws the storm markers; the test idles until both
        // hold.
        assertTrue(AppRun.idleUntil(() -> panel.getVisibility() == View.GONE && !storms.googleMap.getMarkers().isEmpty()));
        // A nonzero STORM_GUIDE_AD_CLICK_TIME shows the watch was recorded.
        assertTrue(PreferenceStore2.getLong("STORM_GUIDE_AD_CLICK_TIME", 0L) > 0);
        return storms;
    }

    @Test
    public void noFillTriesTheNextSourceAndTheSplashStillOpensMainPage() throws Exception {
        // Ads cached by earlier tests in this JVM could otherwise serve the splash without any
        // request.
        AdCacheManager.getInstance().loadedAds.clear();
        OpenActivity splash = AppRun.throughSplash();
        // loadNext dropped the first source and then the second: both were requested.
        assertTrue(AdCacheManager.getInstance().loadedAds.get("SPLASH").isEmpty());
        assertFalse(splash.splashShown);
        Activity page = AppRun.next(splash);
        assertEquals(MainPage.class, page.getClass());
        // The main page still renders text with no ad shown.
        assertTrue(AppRun.visibleTexts(page.getWindow().getDecorView()).size() > 0);
    }
}

/*
 * Covers the tips notification, the tips page and the rain alert badge while the app is in the
 * background. Each test starts from a fresh process state. Tear-down turns the notification switch
 * off after stopping the server, so the Remote Config value does not carry into later tests. Tests
 * that post notifications first open the weather page with a saved city, so that WeatherCache or
 * the saved hourly list is filled. They then finish the page and mark the process as cached before
 * sending the unlock broadcast or calling sendWeatherAlerts. The other tests drive
 * PopupWindowPageActivity and the WeatherWidget tip view directly.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Process;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;
import com.fenvovan.predict.ui.activity.RoutePageActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TipsPopupTest extends BackendTest {
    /**
     * Action of the badge broadcast; the last test registers a launcher receiver for it so that
     * the app has a package to address the intent to.
     */
    static final String BADGE_UPDATE = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE";

    @Before
    public void newProcess() {
        WidgetTest.freshProcess();
    }

    @After
    @Override
    public void stopServer() throws Exception {
        super.stopServer();
        notifySwitchOff();
    }

    /** The cloud switch for notifications on, as the app reads it from Remote Config at start. */
    static void notifySwitchOn() throws Exception {
        // notify_switch is itself a JSON string, so its inner quotes are escaped twice: once for
        // the outer JSON and once more for the Java literal.
        SettingsTest.remoteConfig("{\"notify_switch\": \"{\\\"normal\\\": true, \\\"channel\\\": true}\"}");
    }

    static void notifySwitchOff() throws Exception {
        SettingsTest.remoteConfig("{\"notify_switch\": \"{\\\"normal\\\": false, \\\"channel\\\": false}\"}");
        // After the file is updated, the app's own RemoteConfigManager2 fetches too, so it rereads
        // the off values before the property is cleared.
        RemoteConfigManager2.getInstance().fetchRemoteConfig();
        System.clearProperty("firebase.remoteconfig.file");
    }

    /** The app's process as the system reports it once no page of it is on screen. */
    static void inBackground() {
        // The shadow ActivityManager reports only this list, so a single process at
        // IMPORTANCE_CACHED shows the app as not in the foreground.
        ActivityManager.RunningAppProcessInfo process = new ActivityManager.RunningAppProcessInfo(
                RuntimeEnvironment.getApplication().getPackageName(), Process.myPid(), null);
        process.importance = ActivityManager.RunningAppProcessInfo.IMPORTANCE_CACHED;
        shadowOf((ActivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(process));
    }

    @Test
    public void unlockingAtATipsHourPostsTheTipsWithTheCitysWeather() throws Exception {
        // The framework's clock (DateUtils.isToday) reads the same day as the app's.
        SystemClock.setCurrentTimeMillis(System.currentTimeMillis());
        notifySwitchOn();
        Activity page = WidgetTest.openWithSavedCity();
        // The tips content is compared against WeatherCache.hourlyForecasts, so the page's hourly
        // load must have filled it first.
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null));
        page.finish();
        // Finishing the page and marking the process cached lets the unlock take the background
        // path.
        inBackground();
        // Installed two days ago, so today's tips are past the guard time; every hour has a tips slot.
        PreferenceStore2.putLong("FIRST_INSTALL_TIME", System.currentTimeMillis() - 2 * 86400000L);
        Application app = RuntimeEnvironment.getApplication();

        // ACTION_USER_PRESENT is the broadcast sent when the device is unlocked.
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The test polls by notification id, because the tips are posted after the broadcast
        // returns.
        assertTrue(AppRun.idleUntil(() -> shadowOf(manager).getNotification(10270) != null));

        Notification tips = shadowOf(manager).getNotification(10270);
        // bigContentView is a RemoteViews; apply inflates it into real views so that its texts can
        // be read.
        View big = tips.bigContentView.apply(app, null);
        assertEquals("New York", ((TextView) big.findViewById(R.id.weather_widget_location)).getText().toString());
        // The expected description comes from the hourly entry that CurrentIndexFinder.find picks
        // from the cached list.
        CurrentConditions now = WeatherCache.hourlyForecasts.get(CurrentIndexFinder.find(WeatherCache.hourlyForecasts));
        assertEquals(now.getIconPhrase(), ((TextView) big.findViewById(R.id.weather_widget_now_des)).getText().toString());
    }

    @Test
    public void refreshFillsTheTipsPageAgainFromTheCache() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PopupWindowPageActivity.class).putExtra("extra_type", "am_tips");
        PopupWindowPageActivity page = Robolectric.buildActivity(PopupWindowPageActivity.class, intent).setup().get();
        WeatherCache.currentCity = new WeatherInfo();
        WeatherCache.currentCity.setCityName("New York");
        // Opening the page recorded the tip as shown in its time slot; Refresh shows no new tip.
        String[] slots = {"KEY_TIPS_MORNING_TIME", "KEY_TIPS_AFTERNOON_TIME", "KEY_TIPS_NIGHT_TIME", "KEY_TIPS_EARLY_MORNING_TIME"};
        assertTrue(Arrays.stream(slots).anyMatch(slot -> PreferenceStore2.getLong(slot, 0L) > 0));
        for (String slot : slots) {
            // Every slot is set to the known value 1; if Refresh recorded a new tip, one of them
            // would change.
            PreferenceStore2.putLong(slot, 1L);
        }

        ((PopupWindowBinding) page.binding).refreshText.performClick();

        // The location text matches the city set in WeatherCache after the page opened, which
        // shows that Refresh refilled the views from the cache.
        assertEquals("New York", ((PopupWindowBinding) page.binding).locationText.getText().toString());
        for (String slot : slots) {
            assertEquals(1L, PreferenceStore2.getLong(slot, 0L));
        }
    }

    @Test
    public void theDefaultStyleTipOpensTheAppFromItsButtonAndClosesFromItsClose() {
        Application app = RuntimeEnvironment.getApplication();
        // Builds the default-style am_tips RemoteViews and applies them to real views, so the
        // buttons' pending intents can be clicked.
        View tip = new WeatherWidget("am_tips", true).apply(app, null);

        tip.findViewById(R.id.tips_open).performClick();
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(RoutePageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("com.fenvovan.predict.pop.start", open.getAction());

        tip.findViewById(R.id.tips_close).performClick();
        // The close button is told apart by its action alone; its component is not checked.
        assertEquals("com.fenvovan.predict.pop.close", shadowOf(app).getNextStartedActivity().getAction());
    }

    @Test
    public void aRainAlertSendsTheBadgeCountToTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcherReceiver = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcherReceiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcherReceiver, new IntentFilter(BADGE_UPDATE));
        notifySwitchOn();
        Activity page = WidgetTest.openWithSavedCity();
        // The saved hourly list must be non-empty before it is rewritten, otherwise the
        // replacement below would change nothing.
        assertTrue(AppRun.idleUntil(() -> !PreferenceStore2.getString("LOCAL_HOURLY_LIST").isEmpty()));
        page.finish();
        inBackground();
        // Rain in the next hours of the saved forecast.
        PreferenceStore2.putString("LOCAL_HOURLY_LIST",
                PreferenceStore2.getString("LOCAL_HOURLY_LIST").replaceAll("\"WeatherIcon\":\\s*\\d+", "\"WeatherIcon\":18"));

        WeatherAlertManager.getInstance(app).sendWeatherAlerts();

        List<Intent> badges = shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> BADGE_UPDATE.equals(intent.getAction())).collect(Collectors.toList());
        assertEquals(1, badges.size());
        assertEquals("com.example.launcher", badges.get(0).getPackage());
        // A single alert gives badge_count 1, sent only to the registered launcher package.
        assertEquals(1, badges.get(0).getIntExtra("badge_count", 0));
        assertEquals(app.getPackageName(), badges.get(0).getStringExtra("badge_count_package_name"));
    }
}

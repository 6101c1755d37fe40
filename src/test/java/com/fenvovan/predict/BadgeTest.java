package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class BadgeTest extends BackendTest {
    static final String BADGE_UPDATE = "me.leolin.shortcutbadger.BADGE_COUNT_UPDATE";

    @Before
    public void newProcess() {
        WidgetTest.freshProcess();
    }

    @After
    @Override
    public void stopServer() throws Exception {
        super.stopServer();
        TipsPopupTest.notifySwitchOff();
    }

    @Test
    public void aRainAlertSendsTheBadgeCountToTheLauncher() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName launcherReceiver = new ComponentName("com.example.launcher", "com.example.launcher.BadgeReceiver");
        shadowOf(app.getPackageManager()).addReceiverIfNotPresent(launcherReceiver);
        shadowOf(app.getPackageManager()).addIntentFilterForReceiver(launcherReceiver, new IntentFilter(BADGE_UPDATE));
        TipsPopupTest.notifySwitchOn();
        Activity page = WidgetTest.openWithSavedCity();
        assertTrue(AppRun.idleUntil(() -> !PreferenceStore2.getString("LOCAL_HOURLY_LIST").isEmpty()));
        page.finish();
        TipsPopupTest.inBackground();
        // Rain in the next hours of the saved forecast.
        PreferenceStore2.putString("LOCAL_HOURLY_LIST",
                PreferenceStore2.getString("LOCAL_HOURLY_LIST").replaceAll("\"WeatherIcon\":\\s*\\d+", "\"WeatherIcon\":18"));

        WeatherAlertManager.getInstance(app).sendWeatherAlerts();

        List<Intent> badges = shadowOf(app).getBroadcastIntents().stream()
                .filter(intent -> BADGE_UPDATE.equals(intent.getAction())).collect(Collectors.toList());
        assertEquals(1, badges.size());
        assertEquals("com.example.launcher", badges.get(0).getPackage());
        assertEquals(1, badges.get(0).getIntExtra("badge_count", 0));
        assertEquals(app.getPackageName(), badges.get(0).getStringExtra("badge_count_package_name"));
    }
}

/*
 * Opens the app with one saved city and checks the alert strip and list, the alert notification,
 * the storm map and the radar page against data from the test backend. Server answers are read
 * first through answer, so the expectations follow whatever the server returns now. assumeTrue
 * skips a test when no city qualifies. A remote configuration file written before the class
 * supplies the radar URL template and the notification switch.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ViewFlipper;

import com.fenvovan.predict.ui.activity.AlertListPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.RadarScanPageActivity;
import com.fenvovan.predict.ui.activity.RoutePageActivity;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.Marker;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Weather alerts, the radar and tropical storms, reached from a weather page opened as the app
 * opens it (launcher, privacy notice, agree, MainPage) with the backend stand-in serving the data.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertRadarStormTest extends BackendTest {
    /** Cities whose alert windows together cover most months and hours; Paris has none in any. */
    static final String[][] ALERT_CITIES = {{"200501", "Moscow"}, {"300101", "Beijing"}, {"300401", "Mumbai"},
            {"300201", "Taipei"}, {"100104", "Miami"}, {"100103", "Chicago"}, {"100105", "Denver"}, {"400101", "Cairo"},
            {"600101", "Sydney"}, {"200201", "London"}};

    /** The radar page's address template and the cloud notification switch, as fetched remote configuration. */
    @BeforeClass
    public static void radarAddress() throws Exception {
        // The radar_url template has two %s slots, filled with latitude and longitude;
        // notify_switch is itself a JSON string, hence the escaped quotes inside it.
        File config = File.createTempFile("remote", ".json");
        config.deleteOnExit();
        Files.write(config.toPath(), ("{\"radar_url\": \"http://localhost/radar?lat=%s&lon=%s\", \"Requests_weak\": 2, "
                + "\"notify_switch\": \"{\\\"normal\\\": true, \\\"channel\\\": true}\"}").getBytes(StandardCharsets.UTF_8));
        // ConfigFetchHandler reads the file named by this property; clearing it after the class
        // keeps it out of other classes.
        System.setProperty(ConfigFetchHandler.FILE_PROPERTY, config.getPath());
    }

    @AfterClass
    public static void clearRadarAddress() {
        System.clearProperty(ConfigFetchHandler.FILE_PROPERTY);
    }

    @Test
    public void alertListShowsTheServersAlertsForTheCity() throws Exception {
        // Picks a city with alerts in force now and counts them straight from the server, so the
        // list size check holds whatever the current alerts are.
        String[] city = cityWithAlerts();
        int alerts = answer("alerts", city[0], "").getAsJsonArray().size();
        MainPage page = open(city(city[0], city[1], 0, 0));
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.alertsLoaded));

        // The first child of the alert holder is the ViewFlipper strip; clicking it opens the
        // alert list.
        ViewFlipper strip = (ViewFlipper) fragment.binding.currentSection.alertHolder.container.getChildAt(0);
        strip.performClick();
        Activity list = AppRun.next(page);

        assertEquals(AlertListPageActivity.class, list.getClass());
        assertEquals(alerts, ((ListLayoutBinding) ((AlertListPageActivity) list).binding).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void cityWithoutAlertsShowsNoAlertStrip() throws Exception {
        // Confirms the premise first: the server must return no alerts for Paris, or the strip
        // check below would prove nothing.
        assertEquals(0, answer("alerts", "200301", "").getAsJsonArray().size());
        MainPage page = open(city("200301", "Paris", 48.8566, 2.3522));
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.alertsLoaded && fragment.forecastLoaded));

        // Passes if the holder is empty or holds something other than a ViewFlipper; waiting for
        // both loads gives the fragment every chance to add a strip first.
        assertTrue(fragment.binding.currentSection.alertHolder.container.getChildCount() == 0
                || !(fragment.binding.currentSection.alertHolder.container.getChildAt(0) instanceof ViewFlipper));
    }

    @Test
    public void newAlertPostsANotification() throws Exception {
        String[] city = cityWithAlerts();
        Context app = RuntimeEnvironment.getApplication();
        MainPage page = open(city(city[0], city[1], 0, 0));
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.hourlyLoaded));

        // Forces a weather request and waits until WeatherCache holds a non-empty forecast title
        // before the unlock is simulated.
        WeatherRequester.getInstance(app).request();
        assertTrue(AppRun.idleUntil(() -> WeatherCache.forecastTitle != null && !WeatherCache.forecastTitle.isEmpty()));
        // Puts the app in the background and sends an unlock broadcast; idleUntil with an
        // always-true condition just runs the pending work once.
        TipsPopupTest.inBackground();
        app.sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));
        AppRun.idleUntil(() -> true);

        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        android.app.Notification alert = shadowOf(notifications).getNotification(10256);
        // AlertState's status serves as the assertion message when no notification 10256 was
        // posted.
        assertNotNull(AlertState.getInstance(app).status, alert);
        // Tapping the alert must open RoutePageActivity, read from the saved intent of its
        // PendingIntent.
        assertEquals(RoutePageActivity.class.getName(), shadowOf(alert.contentIntent).getSavedIntent().getComponent().getClassName());

        // Opening the app again takes the alert down.
        AppRun.launch();
        assertNull(shadowOf(notifications).getNotification(10256));
    }

    @Test
    public void stormPageDrawsEachTrackPointOfTheStorm() throws Exception {
        MainPage page = open(city("300201", "Taipei", 25.033, 121.5654));
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        // Skips when the server has no current storm for Taipei, since there would be no track
        // points to count.
        assumeTrue(answer("tropical_storms_current", "300201", "").getAsJsonArray().size() > 0);
        assertTrue(AppRun.idleUntil(() -> !fragment.stormHelper.storms.isEmpty()
                && fragment.stormHelper.completedCount == fragment.stormHelper.expectedCount));

        fragment.binding.stormSection.moreButton.performClick();
        StormInfoPageActivity storms = (StormInfoPageActivity) AppRun.next(page);
        assertTrue(AppRun.idleUntil(() -> storms.googleMap != null));

        // Every track point of every storm must be drawn as a marker or circle tagged with a
        // GridPosition; for example, two storms of 3 and 4 points need 7 tagged shapes in total.
        int points = 0;
        for (StormInfo storm : storms.stormList) {
            points += storm.points.size();
        }
        int tagged = 0;
        for (Marker marker : storms.googleMap.getMarkers()) {
            tagged += marker.getTag() instanceof GridPosition ? 1 : 0;
        }
        for (Circle circle : storms.googleMap.getCircles()) {
            tagged += circle.getTag() instanceof GridPosition ? 1 : 0;
        }
        assertTrue(points > 0);
        assertEquals(points, tagged);
    }

    @Test
    public void radarPageLoadsTheRadarForTheCitysCoordinates() throws Exception {
        MainPage page = open(city("100101", "New York", 40.7128, -74.006));
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        AppRun.idleUntil(() -> fragment.binding != null);
        // The upgrade button must be gone before the locate button is used to open the radar.
        assertEquals(View.GONE, fragment.binding.radarSection.upgradeButton.getVisibility());

        fragment.binding.radarSection.locateButton.performClick();
        RadarScanPageActivity radar = (RadarScanPageActivity) AppRun.next(page);
        // The empty-state layout must be gone, and the WebView's last URL must carry New York's
        // coordinates as filled into the radar_url template.
        assertEquals(View.GONE, ((WebViewBinding) radar.binding).emptyBinding.rootLayout.getVisibility());

        String url = shadowOf((WebView) radar.webView).getLastLoadedUrl();
        assertTrue(url, url.contains("lat=40.7128") && url.contains("lon=-74.006"));
    }

    /**
     * Saves a one-city place list and opens the main page, so weatherFragments.get(0) belongs to
     * that city.
     */
    MainPage open(WeatherInfo city) throws Exception {
        List<WeatherInfo> cities = new ArrayList<>();
        cities.add(city);
        AppSettings.setLocalPlaceList(cities);
        return AppRun.openMainPage();
    }

    /**
     * Builds a city with only key, name and coordinates set; the other WeatherInfo fields keep
     * their defaults.
     */
    static WeatherInfo city(String key, String name, double latitude, double longitude) {
        WeatherInfo city = new WeatherInfo();
        city.setLocationKey(key);
        city.setCityName(name);
        city.setLatitude(latitude);
        city.setLongitude(longitude);
        return city;
    }

    /** The first city of ALERT_CITIES the server has alerts for now (the alerts follow month and hour). */
    String[] cityWithAlerts() throws Exception {
        // Tries the cities in array order and returns the first with a non-empty alert array; the
        // null after assumeTrue is never returned because a false assumption throws.
        for (String[] city : ALERT_CITIES) {
            if (answer("alerts", city[0], "").getAsJsonArray().size() > 0) {
                return city;
            }
        }
        assumeTrue("no alert in force anywhere now", false);
        return null;
    }
}

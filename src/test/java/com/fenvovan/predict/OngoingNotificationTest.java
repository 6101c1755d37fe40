/*
 * Checks that the ongoing notification shows the current hour's temperature in Celsius by default
 * and in Fahrenheit after the unit is changed in settings. shown inflates the posted big content
 * view and reads one TextView, and the test polls it with idleUntil until the expected text
 * appears.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.fenvovan.predict.ui.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OngoingNotificationTest extends BackendTest {
    @Before
    public void newProcess() {
        WidgetTest.freshProcess();
    }

    /** The text of one view of the posted ongoing notification (id 10323) as the shade draws it. */
    static String shown(int viewId) {
        Application app = RuntimeEnvironment.getApplication();
        Notification posted = shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10323);
        if (posted == null || posted.bigContentView == null) {
            // Returning an empty string rather than null lets polling conditions call equals and
            // isEmpty before anything is posted.
            return "";
        }
        View drawn = posted.bigContentView.apply(app, new FrameLayout(app));
        return ((TextView) drawn.findViewById(viewId)).getText().toString();
    }

    @Test
    public void ongoingNotificationShowsTheTemperatureInTheChosenUnit() throws Exception {
        WidgetTest.openWithSavedCity();
        // Waits past both the empty string and "NaN" until a real temperature is shown.
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null && !shown(R.id.temp_value).equals("NaN") && !shown(R.id.temp_value).isEmpty()));
        // The stored value is Fahrenheit; CurrentIndexFinder picks the entry the notification
        // shows.
        double fahrenheit = WeatherCache.hourlyForecasts.get(CurrentIndexFinder.find(WeatherCache.hourlyForecasts)).getTemperature().getValue();
        assertEquals(String.valueOf(WeatherUtils.fahrenheitToCelsius(fahrenheit)), shown(R.id.temp_value));
        assertEquals("℃", shown(R.id.notify_temp_unit));

        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        // The unit is set on the screen's state directly rather than through its rows; back then
        // asks to save, and the dialog's positive button confirms.
        settings.settingsState.temperatureUnit = 1;
        settings.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();
        AppRun.idleUntil(() -> "℉".equals(shown(R.id.notify_temp_unit)));

        // Fahrenheit is shown rounded: 71.6 gives Math.round 72, shown as "72".
        assertEquals(String.valueOf(Math.round(fahrenheit)), shown(R.id.temp_value));
        assertEquals("℉", shown(R.id.notify_temp_unit));
    }
}

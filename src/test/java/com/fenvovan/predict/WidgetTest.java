/*
 * Home screen widget tests run against the BackendTest server. Before each test, freshProcess
 * drops the singleton holders and cached weather, then has WidgetManager set up the widgets again
 * for this test's application. openWithSavedCity saves one main place with key 100101 and opens
 * the main page. The first test places a widget, then loads the app and compares the widget's
 * texts with the cached hourly data. The second test stores a short hourly list and simulates a
 * restart. It then creates a widget and expects it to show the city without the app being opened
 * again.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.appwidget.AppWidgetManager;
import android.view.View;
import android.widget.TextView;

import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneLeftTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeSplit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends BackendTest {
    @Before
    public void newProcess() {
        WidgetTest.freshProcess();
    }

    /**
     * The widget and notification holders keep the context of the application they were first
     * made with, and each test has its own application: drop them and let the new one set up the
     * widgets as its onCreate does in a new process.
     */
    static void freshProcess() {
        // The notifier is unregistered before its reference is dropped: the default EventBus
        // outlives the test and would otherwise keep delivering events to the old notifier and its
        // old context.
        if (WidgetNotifier.instance != null) {
            EventBus.getDefault().unregister(WidgetNotifier.instance);
        }
        WidgetNotifier.instance = null;
        WidgetManager.instance = null;
        WidgetBroadcastRegistrar.instance = null;
        WeatherAlertManager.instance = null;
        WeatherRequester.instance = null;
        WeatherCache.currentCity = null;
        WeatherCache.hourlyForecasts = null;
        // This runs only after every holder and cache is nulled, so getInstance builds a new
        // manager bound to the current application.
        WidgetManager.getInstance(RuntimeEnvironment.getApplication()).initWidgets();
    }

    /** A user who saved New York (the stand-in's city 100101) opens the app past the privacy notice. */
    static Activity openWithSavedCity() throws Exception {
        WeatherInfo city = new WeatherInfo();
        city.setLocationKey("100101");
        city.setCityName("New York");
        city.setMain(true);
        List<WeatherInfo> places = new ArrayList<>();
        places.add(city);
        AppSettings.setLocalPlaceList(places);
        return AppRun.openMainPage();
    }

    @Test
    public void placedWidgetShowsTheCitysTemperatureOnceTheAppHasLoadedIt() throws Exception {
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The widget is placed before openWithSavedCity, so the test checks that a widget already
        // on the launcher is updated once the data arrives.
        int id = launcher.createWidget(WeatherFineWidgetOneLeftTemper.class, R.layout.weatherfine_widget_layout_1_left_temperature);

        openWithSavedCity();
        TextView temperature = launcher.getViewFor(id).findViewById(R.id.temp_value);
        // Both conditions are polled because the widget text can be written after the cache is
        // filled.
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null && temperature.getText().length() > 0));

        CurrentConditions now = WeatherCache.hourlyForecasts.get(CurrentIndexFinder.find(WeatherCache.hourlyForecasts));
        // The expected text is the Celsius value of the entry that CurrentIndexFinder picks, so
        // the widget must show the current hour, not the first entry.
        assertEquals(String.valueOf(WeatherUtils.fahrenheitToCelsius(now.getTemperature().getValue())), temperature.getText().toString());
        assertEquals("New York", ((TextView) launcher.getViewFor(id).findViewById(R.id.widget_location)).getText().toString());
        assertEquals(View.GONE, launcher.getViewFor(id).findViewById(R.id.add_location).getVisibility());
    }

    @Test
    public void forecastWidgetFillsFromACachedHourlyListOfUnderSixHours() throws Exception {
        openWithSavedCity();
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null));
        int now = CurrentIndexFinder.find(WeatherCache.hourlyForecasts);
        // Only three entries from the current index are stored, fewer than six as the test name
        // says; subList throws if the cache holds fewer than now + 3 entries.
        PreferenceStore2.putString("LOCAL_HOURLY_LIST", JsonUtils.toJson(WeatherCache.hourlyForecasts.subList(now, now + 3)));
        // The restart comes after the list is saved, so only the stored copy and the saved place
        // survive into the new process.
        freshProcess();

        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(RuntimeEnvironment.getApplication()));
        // The app is not opened again here, so the widget must fill from stored data alone.
        int id = launcher.createWidget(WeatherFineWidgetThreeSplit.class, R.layout.weatherfine_widget_layout_3_split);
        assertEquals("New York", ((TextView) launcher.getViewFor(id).findViewById(R.id.widget_location)).getText().toString());
    }
}

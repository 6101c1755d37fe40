/*
 * Checks that an unlock broadcast alone, with no page open, loads the saved city's hourly forecast
 * again. The test keeps the list the page loaded and clears LOCAL_HOURLY_LIST. Success therefore
 * needs both a new list object in WeatherCache and a non-empty saved string.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UnlockRefreshTest extends BackendTest {
    @Before
    public void newProcess() {
        WidgetTest.freshProcess();
    }

    @Test
    public void unlockingThePhoneRefetchesTheCitysHourlyWeather() throws Exception {
        Activity page = WidgetTest.openWithSavedCity();
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null));
        page.finish();
        List<CurrentConditions> loadedByThePage = WeatherCache.hourlyForecasts;
        PreferenceStore2.putString("LOCAL_HOURLY_LIST", "");

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(Intent.ACTION_USER_PRESENT));

        // Compares references, so a newly fetched list passes even with the same content, while
        // the list the page left behind does not.
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != loadedByThePage
                && WeatherCache.hourlyForecasts != null && !PreferenceStore2.getString("LOCAL_HOURLY_LIST").isEmpty()));
    }
}

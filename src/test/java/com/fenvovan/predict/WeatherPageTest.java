/*
 * Opens MainPage with two saved cities and the unit set to 1, which the page shows in ℉, then
 * checks what the weather fragments show. Expected values are read from the server's own answers,
 * so the assertions hold whatever data is served. These values are the rounded Imperial
 * temperature, the number of daily forecasts and the number of hourly entries. The tests also
 * cover paging to the second city, pull to refresh, the three-day card icons, the detail pages
 * opened from the More buttons and the exit dialog.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fenvovan.predict.ui.activity.AboutDailyPageActivity;
import com.fenvovan.predict.ui.activity.AboutHourlyPageActivity;
import com.fenvovan.predict.dialog.ExitPageDialog;
import com.fenvovan.predict.ui.activity.MainPage;
import com.google.gson.JsonElement;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The weather page with two saved cities, opened as the app opens it (launcher, privacy notice,
 * agree, MainPage), with the backend stand-in serving the weather.
 */
@RunWith(RobolectricTestRunner.class)
public class WeatherPageTest extends BackendTest {
    /**
     * Location keys the server answers for; the first one is also used by SettingsTest.
     */
    static final String FIRST_KEY = "100101", SECOND_KEY = "100102";
    MainPage page;

    @Before
    public void openPage() throws Exception {
        List<WeatherInfo> cities = new ArrayList<>();
        cities.add(city(FIRST_KEY, "New York"));
        cities.add(city(SECOND_KEY, "Los Angeles"));
        AppSettings.setLocalPlaceList(cities);
        // Unit 1 makes the page show ℉, which fahrenheit() builds its expected text in.
        AppSettings.setTemperatureUnit(1);
        page = AppRun.openMainPage();
    }

    @Test
    public void showsFirstCityTemperatureAndSecondAfterSwipe() throws Exception {
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        // Both the current and the forecast loads must finish before the texts are compared.
        assertTrue(AppRun.idleUntil(() -> fragment.currentLoaded && fragment.forecastLoaded));
        assertEquals(fahrenheit(FIRST_KEY), temperature(0));
        // Polls until no visible text reads NaN, so every shown value has been formatted from real
        // numbers.
        assertTrue(AppRun.idleUntil(() -> !AppRun.visibleTexts(fragment.binding.getRoot()).contains("NaN")));
        assertEquals(View.GONE, fragment.binding.horoscopeSection.root.getVisibility());

        // Moving to item 1 loads the second fragment and switches the banner title to that city.
        pager().setCurrentItem(1);
        assertTrue(AppRun.idleUntil(() -> page.weatherFragments.get(1).currentLoaded));
        assertEquals(fahrenheit(SECOND_KEY), temperature(1));
        assertEquals("Los Angeles", ((LayoutBinding2) page.binding).main.banner.titleText.getText().toString());
    }

    @Test
    public void pullToRefreshReloadsThePage() throws Exception {
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.currentLoaded));
        String first = temperature(0);
        assertTrue(first.endsWith("℉"));
        // Clearing the text first means the wait below can pass only once the refresh has written
        // the temperature again.
        fragment.binding.currentSection.temperatureText.setText("");

        // setRefreshing(true) matches the spinner a pull starts; the wait below also needs the
        // page to turn it off when loading ends.
        fragment.binding.swipeRefresh.setRefreshing(true);
        fragment.onRefresh();

        assertTrue(AppRun.idleUntil(() -> first.equals(temperature(0)) && !fragment.binding.swipeRefresh.isRefreshing()));
    }

    @Test
    public void dailyDetailListsTheDaysTheServerSent() throws Exception {
        // The expected count comes from the server's ten-day daily answer, not from a fixed
        // number.
        int days = answer("forecasts_daily_day", FIRST_KEY, "&day=10").getAsJsonObject().getAsJsonArray("DailyForecasts").size();
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.forecastLoaded));

        fragment.binding.forecastSection.moreButton.performClick();
        Activity detail = AppRun.next(page);

        assertEquals(AboutDailyPageActivity.class, detail.getClass());
        // The daily adapter must hold exactly one item per day the server sent.
        assertEquals(days, ((AboutDailyPageBinding) ((AboutDailyPageActivity) detail).binding).dailyRecycler.getAdapter().getItemCount());
    }

    @Test
    public void threeDayCardRowsShowTheirWeatherIcons() throws Exception {
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.forecastLoaded));
        RecyclerView days = fragment.binding.forecastSection.list;
        PlacesTest.layOut(days);

        for (int i = 0; i < 3; i++) {
            // Each of the first three rows must hold a drawable, showing that its icon was set.
            assertNotNull(((ItemBinding.ItemViewHolder) PlacesTest.holder(days, i)).binding.iconView.getDrawable());
        }
    }

    @Test
    public void hourlyDetailListsTheHours() throws Exception {
        // The expected row count is the length of the server's 24-hour answer array.
        int hours = answer("forecasts_hourly_hour", FIRST_KEY, "&hours=24").getAsJsonArray().size();
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        assertTrue(AppRun.idleUntil(() -> fragment.hourlyLoaded));

        fragment.binding.hourlySection.moreButton.performClick();
        Activity detail = AppRun.next(page);

        assertEquals(AboutHourlyPageActivity.class, detail.getClass());
        assertEquals(hours, ((ListLayoutBinding) ((AboutHourlyPageActivity) detail).binding).recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void backAsksBeforeLeavingAndQuitClosesThePage() throws Exception {
        // Back on the weather page opens ExitPageDialog instead of finishing.
        page.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        assertTrue(exit instanceof ExitPageDialog && exit.isShowing());

        ((ExitPageDialog) exit).binding.negativeButton.performClick();

        // The negative button quits, so the page must be finishing.
        assertTrue(page.isFinishing());
    }

    ViewPager pager() {
        return ((LayoutBinding2) page.binding).main.pager;
    }

    /**
     * Unlike SettingsTest.temperature, this assumes the fragment at index exists and guards only a
     * null binding.
     */
    String temperature(int index) {
        WeatherDetailFragment fragment = page.weatherFragments.get(index);
        return fragment.binding == null ? "" : fragment.binding.currentSection.temperatureText.getText().toString();
    }

    static WeatherInfo city(String key, String name) {
        WeatherInfo city = new WeatherInfo();
        city.setLocationKey(key);
        city.setCityName(name);
        return city;
    }

    /** The current temperature the server gives for the city now, as the page shows it in °F. */
    String fahrenheit(String key) throws Exception {
        // Reads the first element of the current-conditions array; Imperial.Value is the reading
        // in Fahrenheit.
        JsonElement current = answer("current_conditions", key, "").getAsJsonArray().get(0);
        double value = current.getAsJsonObject().getAsJsonObject("Temperature").getAsJsonObject("Imperial").get("Value").getAsDouble();
        // Math.round gives the nearest whole degree, then a space and ℉ are appended; for example,
        // 71.6 gives "72 ℉".
        return Math.round(value) + " ℉";
    }
}

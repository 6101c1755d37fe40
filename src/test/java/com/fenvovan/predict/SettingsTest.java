/*
 * Exercises the temperature-unit setting end to end. From the open weather page, a drawer row
 * click starts SettingsActivity, the test picks Fahrenheit in the settings list, then leaves
 * through back and the confirm dialog. Saving normally goes through a start activity into a fresh
 * MainPage, while the remote value Set_Back set to 1 keeps the same page and updates it in place.
 * Discarding keeps the stored unit at 0 and the page in ℃. Every test relies on openPage having
 * already seen a ℃ reading, and remoteConfig is also used by TipsPopupTest.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.SettingsActivity;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The settings page opened from the weather page's drawer, as the app opens it, with one saved
 * city served by the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends BackendTest {
    /**
     * Weather page opened in openPage and shared by each test; it shows ℃ when every test starts.
     */
    MainPage page;

    @Before
    public void openPage() throws Exception {
        List<WeatherInfo> cities = new ArrayList<>();
        cities.add(WeatherPageTest.city("100101", "New York"));
        AppSettings.setLocalPlaceList(cities);
        page = AppRun.openMainPage();
        // Waiting for the ℃ suffix ensures current conditions are on screen before the unit
        // changes, so a later ℉ can only come from the change.
        assertTrue(AppRun.idleUntil(() -> temperature(page).endsWith("℃")));
    }

    @Test
    public void savingFahrenheitShowsTheTemperatureInFahrenheit() throws Exception {
        SettingsActivity settings = openSettingsAndPickFahrenheit();

        leaveWith(settings, R.string.save);

        // After Save the settings page starts another activity, which finishes itself and starts a
        // fresh MainPage; AppRun.next follows both hops.
        Activity start = AppRun.next(settings);
        AppRun.idleUntil(start::isFinishing);
        MainPage again = (MainPage) AppRun.next(start);
        assertTrue(AppRun.idleUntil(() -> temperature(again).endsWith("℉")));
    }

    /** With the remote setting Set_Back other than 0, saving keeps the weather page open and it shows the new unit. */
    @Test
    public void savingWithoutRestartShowsFahrenheitOnTheOpenPage() throws Exception {
        remoteConfig("{\"Set_Back\": 1}");
        HourlyForecastFetcher hourly = page.weatherFragments.get(0).hourlyHelper;
        String now = page.getString(R.string.weather_now);
        // Waits until the hourly helper has selected the entry named as now, so the label compared
        // after the switch belongs to the current hour.
        assertTrue(AppRun.idleUntil(() -> hourly.selectedIndex != -1 && now.equals(hourly.entries.get(hourly.selectedIndex).name)));
        try {
            SettingsActivity settings = openSettingsAndPickFahrenheit();

            leaveWith(settings, R.string.save);

            assertTrue(settings.isFinishing());
            assertTrue(AppRun.idleUntil(() -> temperature(page).endsWith("℉")));
            // The selected hourly label must also be redrawn in the new unit, equal to the large
            // current temperature text.
            assertEquals(temperature(page), hourly.entries.get(hourly.selectedIndex).label);
            // The chart scales to the new values, so its top is the highest ℉ value.
            assertEquals(Collections.max(hourly.entries).rank, page.weatherFragments.get(0).binding.hourlySection.chart.maxValue);
        } finally {
            // Restores Set_Back to 0 and clears the file property even when an assertion fails, so
            // later tests do not keep the no-restart behaviour.
            remoteConfig("{\"Set_Back\": 0}");
            System.clearProperty("firebase.remoteconfig.file");
        }
    }

    /** Fetches and activates the given remote values as the app's own fetch does. */
    static void remoteConfig(String json) throws Exception {
        // The values go into a temporary file whose path is published in the
        // firebase.remoteconfig.file system property; the property has to be set before
        // fetchAndActivate runs.
        File file = File.createTempFile("remote", ".json");
        Files.writeString(file.toPath(), json);
        System.setProperty("firebase.remoteconfig.file", file.getPath());
        Task<Boolean> fetch = FirebaseRemoteConfig.getInstance().fetchAndActivate();
        // The result of idleUntil is ignored here, so a fetch that never completes fails only in
        // the caller's later assertions.
        AppRun.idleUntil(fetch::isComplete);
    }

    @Test
    public void discardingKeepsCelsius() throws Exception {
        SettingsActivity settings = openSettingsAndPickFahrenheit();

        leaveWith(settings, R.string.discard);

        assertTrue(settings.isFinishing());
        // 0 is the stored unit the page started with, the one shown as ℃.
        assertEquals(0, AppSettings.getTemperatureUnit());
        assertTrue(temperature(page).endsWith("℃"));
    }

    SettingsActivity openSettingsAndPickFahrenheit() {
        // Row 7 of the drawer's weeks list is the entry that starts SettingsActivity.
        row(((LayoutBinding2) page.binding).dayPicker.weeks, 7).performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(page);
        // Row 1 of the settings list holds the temperature-unit RadioGroup; row lays the list out
        // first so that the row's view holder exists.
        RadioGroup temperatureUnits = (RadioGroup) row(((WeatherListBinding) settings.binding).recyclerView, 1)
                .findViewById(2131363291);
        // check(1) selects the radio button whose view id is 1, the Fahrenheit choice in this
        // layout.
        temperatureUnits.check(1);
        return settings;
    }

    /** Presses back and, in the dialog that asks whether to keep the change, the button with the given label. */
    static void leaveWith(SettingsActivity settings, int label) {
        // Back with an unsaved change opens the dialog that asks whether to keep it, instead of
        // closing the page.
        settings.onBackPressed();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ArrayList<View> buttons = new ArrayList<>();
        // findViewsWithText matches on visible text, so the button is found by its label string;
        // the stream then keeps the first match that is a Button.
        dialog.getWindow().getDecorView().findViewsWithText(buttons, settings.getString(label), View.FIND_VIEWS_WITH_TEXT);
        buttons.stream().filter(view -> view instanceof Button).findFirst().get().performClick();
    }

    static View row(RecyclerView list, int position) {
        // Measuring and laying out at a fixed 1080 by 4000 pixels makes the RecyclerView bind its
        // rows; without this findViewHolderForAdapterPosition returns null and reading itemView
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String temperature(MainPage page) {
        // Returns an empty string until the first fragment and its binding exist, so idleUntil
        // predicates can poll before the page is built without throwing.
        if (page.weatherFragments == null || page.weatherFragments.isEmpty()) {
            return "";
        }
        WeatherDetailFragment fragment = page.weatherFragments.get(0);
        return fragment.binding == null ? "" : fragment.binding.currentSection.temperatureText.getText().toString();
    }
}

package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import backend.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class HoroscopePageTest {
    BackendServer server;

    @Before
    public void startServer() throws Exception {
        server = AppRun.startServer();
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** The signs' texts the stand-in computes for a yyyyMMdd date, asked for as the app asks. */
    static JsonArray fortune(String date) throws Exception {
        try (InputStream in = new URL(PredictUtils.buildFortuneUrl(date)).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonArray("data");
        }
    }

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void chosenSignShowsTheTextOfTheChosenDayAndTheNextDayDiffers() throws Exception {
        JsonArray today = fortune(day(0));
        JsonArray tomorrow = fortune(day(1));
        int differing = 0;
        while (text(today, differing).equals(text(tomorrow, differing))) {
            differing++;
        }
        int sign = differing;
        // The weather page's detail button (ClickHandler) starts the page with the sign's position.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeMsgPageActivity.class);
        intent.putExtra("horoscope_position", sign);
        HoroscopeMsgPageActivity page = Robolectric.buildActivity(HoroscopeMsgPageActivity.class, intent).setup().get();
        TextView text = ((ActivityBinding) page.binding).card.titleText;

        // Today, chosen in the day strip.
        RecyclerView strip = ((ActivityBinding) page.binding).navigation.recyclerView;
        strip.scrollToPosition(page.dateAdapter.selectedIndex);
        AppRun.idleUntil(() -> strip.findViewHolderForAdapterPosition(page.dateAdapter.selectedIndex) != null);
        strip.findViewHolderForAdapterPosition(page.dateAdapter.selectedIndex).itemView.performClick();
        assertTrue(AppRun.idleUntil(() -> text.getText().toString().equals(text(today, sign))));

        ((ActivityBinding) page.binding).navigation.nextButton.performClick();
        assertTrue(AppRun.idleUntil(() -> text.getText().toString().equals(text(tomorrow, sign))));
        assertNotEquals(text(today, sign), text.getText().toString());
    }

    @Test
    public void aDayOfAnotherMonthAsksForThatDate() throws Exception {
        Calendar later = Calendar.getInstance();
        later.add(Calendar.DATE, 32);
        JsonArray chosen = fortune(day(32));
        JsonArray sameDayThisMonth = fortune(WeatherUtils2.formatDateOffset(later.get(Calendar.DATE)));
        int differing = 0;
        while (text(chosen, differing).equals(text(sameDayThisMonth, differing))) {
            differing++;
        }
        int sign = differing;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeMsgPageActivity.class);
        intent.putExtra("horoscope_position", sign);
        HoroscopeMsgPageActivity page = Robolectric.buildActivity(HoroscopeMsgPageActivity.class, intent).setup().get();
        TextView text = ((ActivityBinding) page.binding).card.titleText;

        // As the day strip reports a chosen day (WeekDayAdapter.selectDay).
        page.dateAdapter.listener.onDaySelected(new LoadEvent("", later.get(Calendar.DATE), later.getTimeInMillis()));
        assertTrue(AppRun.idleUntil(() -> text.getText().length() > 0));
        assertEquals(text(chosen, sign), text.getText().toString());
    }

    static String text(JsonArray signs, int index) {
        return signs.get(index).getAsJsonObject().get("text").getAsString();
    }
}

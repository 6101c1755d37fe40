/*
 * Checks that the horoscope page shows the text the server gives for the day chosen. fortune asks
 * the server for a date's signs as the app would, and firstDiffering picks a sign whose text
 * changes between the two dates compared. open then starts the page for that sign, so a page
 * showing the wrong day's text could not pass.
 */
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

@RunWith(RobolectricTestRunner.class)
public class HoroscopePageTest extends BackendTest {
    /** The signs' texts the stand-in computes for a yyyyMMdd date, asked for as the app asks. */
    static JsonArray fortune(String date) throws Exception {
        // The reply is read as plain JSON and its "data" array is returned; unlike
        // BackendTest.answer, nothing is decrypted.
        try (InputStream in = new URL(PredictUtils.buildFortuneUrl(date)).openStream()) {
            JsonObject answer = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            return answer.getAsJsonArray("data");
        }
    }

    static String day(int offset) {
        Calendar calendar = Calendar.getInstance();
        // Calendar.add rolls over month and year ends, so the last day of a month plus 1 formats
        // as the first of the next month.
        calendar.add(Calendar.DATE, offset);
        return new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(calendar.getTime());
    }

    @Test
    public void chosenSignShowsTheTextOfTheChosenDayAndTheNextDayDiffers() throws Exception {
        JsonArray today = fortune(day(0));
        JsonArray tomorrow = fortune(day(1));
        int sign = firstDiffering(today, tomorrow);
        HoroscopeMsgPageActivity page = open(sign);
        TextView text = ((ActivityBinding) page.binding).card.titleText;

        // Today, chosen in the day strip.
        RecyclerView strip = ((ActivityBinding) page.binding).navigation.recyclerView;
        // Scrolling first and then waiting for the holder makes sure the selected day's row is
        // laid out before it is clicked; findViewHolderForAdapterPosition is null for rows not
        // laid out.
        strip.scrollToPosition(page.dateAdapter.selectedIndex);
        AppRun.idleUntil(() -> strip.findViewHolderForAdapterPosition(page.dateAdapter.selectedIndex) != null);
        strip.findViewHolderForAdapterPosition(page.dateAdapter.selectedIndex).itemView.performClick();
        // The expected strings are read from the server's answers, so they follow whatever the
        // server computes for each date.
        assertTrue(AppRun.idleUntil(() -> text.getText().toString().equals(text(today, sign))));

        ((ActivityBinding) page.binding).navigation.nextButton.performClick();
        assertTrue(AppRun.idleUntil(() -> text.getText().toString().equals(text(tomorrow, sign))));
        // Confirms the text changed rather than staying on today's, which firstDiffering made
        // possible by choosing the sign.
        assertNotEquals(text(today, sign), text.getText().toString());
    }

    @Test
    public void aDayOfAnotherMonthAsksForThatDate() throws Exception {
        Calendar later = Calendar.getInstance();
        // Months have at most 31 days, so 32 days ahead always falls in a later month.
        later.add(Calendar.DATE, 32);
        JsonArray chosen = fortune(day(32));
        // This date is built by WeatherUtils2.formatDateOffset from only the later day's day of
        // month. Choosing a sign whose text differs between it and the true date means the
        // assertion fails if the page asks for the wrong one.
        JsonArray sameDayThisMonth = fortune(WeatherUtils2.formatDateOffset(later.get(Calendar.DATE)));
        int sign = firstDiffering(chosen, sameDayThisMonth);
        HoroscopeMsgPageActivity page = open(sign);
        TextView text = ((ActivityBinding) page.binding).card.titleText;

        // As the day strip reports a chosen day (WeekDayAdapter.selectDay).
        page.dateAdapter.listener.onDaySelected(new LoadEvent("", later.get(Calendar.DATE), later.getTimeInMillis()));
        assertTrue(AppRun.idleUntil(() -> text.getText().length() > 0));
        assertEquals(text(chosen, sign), text.getText().toString());
    }

    /** The first sign whose texts of the two days differ. */
    static int firstDiffering(JsonArray one, JsonArray other) {
        int sign = 0;
        // Starts at sign 0; if no sign differs, the index runs past the array's end and get
        // throws.
        while (text(one, sign).equals(text(other, sign))) {
            sign++;
        }
        return sign;
    }

    /** The sign's page as the weather page's detail button (ClickHandler) starts it, with the sign's position. */
    static HoroscopeMsgPageActivity open(int sign) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HoroscopeMsgPageActivity.class);
        // The page reads the sign index from the "horoscope_position" extra.
        intent.putExtra("horoscope_position", sign);
        return Robolectric.buildActivity(HoroscopeMsgPageActivity.class, intent).setup().get();
    }

    static String text(JsonArray signs, int index) {
        // Each element is an object whose "text" field holds the sign's text.
        return signs.get(index).getAsJsonObject().get("text").getAsString();
    }
}

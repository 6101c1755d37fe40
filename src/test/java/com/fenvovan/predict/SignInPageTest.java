/*
 * Checks the daily sign-in on SignWindowPageActivity. One press stores today's day of the month
 * under SIGN_DATE, adds one radar free day and disables the button. A second page opened the same
 * day starts with the button disabled, and pressing it adds nothing. The free-day count is read
 * first, so the test depends only on the increment.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.Button;

import com.fenvovan.predict.ui.activity.SignWindowPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Calendar;

@RunWith(RobolectricTestRunner.class)
public class SignInPageTest {
    @Test
    public void signingInStoresTodayAndASecondSignInTheSameDayIsRefused() {
        int freeDays = AppSettings.getRadarFreeDay();
        SignWindowPageActivity page = Robolectric.buildActivity(SignWindowPageActivity.class).setup().get();
        Button sign = ((ActivityBinding2) page.binding).tips.secondButton;

        sign.performClick();
        // SIGN_DATE holds Calendar.DATE, the day of the month, for example 14, not a full date.
        assertEquals(Calendar.getInstance().get(Calendar.DATE), PreferenceStore2.getInt("SIGN_DATE", 0));
        assertEquals(freeDays + 1, AppSettings.getRadarFreeDay());
        assertFalse(sign.isEnabled());

        SignWindowPageActivity again = Robolectric.buildActivity(SignWindowPageActivity.class).setup().get();
        Button signAgain = ((ActivityBinding2) again.binding).tips.secondButton;
        assertFalse(signAgain.isEnabled());
        // A click on the disabled button must still leave the count at freeDays + 1.
        signAgain.performClick();
        assertEquals(freeDays + 1, AppSettings.getRadarFreeDay());
    }
}

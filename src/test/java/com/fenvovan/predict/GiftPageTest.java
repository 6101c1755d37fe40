package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import java.time.Duration;

import com.fenvovan.predict.ui.activity.GiftAdPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftPageTest {
    @Test
    public void closeButtonShowsAfterTheDelay() throws Exception {
        // An ad-free (VIP) user requests no ad, so nothing but the delay reveals the button; for
        // others the ad's answer (no fill from the stand-ins) reveals it at once.
        PreferenceStore2.putString("VIP_STATUS", "U2FsdGVkX1+7ZboPNl4+DobLsasap4ruoRV2D8RT1QdywrXAwWj2rA==");
        long opened = SystemClock.uptimeMillis();
        GiftAdPageActivity page = Robolectric.buildActivity(GiftAdPageActivity.class).setup().get();
        View close = ((GiftAdPageBinding) page.binding).giftButton;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(opened + 3900 - SystemClock.uptimeMillis()));
        assertNotEquals(View.VISIBLE, close.getVisibility());

        assertTrue(AppRun.idleUntil(() -> close.getVisibility() == View.VISIBLE));
        close.performClick();
        assertTrue(page.isFinishing());
    }
}

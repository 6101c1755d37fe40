/*
 * Opens GiftAdPageActivity directly, waits until its close button becomes visible and checks that
 * clicking it finishes the page.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertTrue;

import android.view.View;

import com.fenvovan.predict.ui.activity.GiftAdPageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GiftPageTest {
    @Test
    public void closeButtonShowsAndClosesThePage() throws Exception {
        // The ad's answer (no fill from the stand-ins) or, at the latest, the 4 s delay reveals it.
        GiftAdPageActivity page = Robolectric.buildActivity(GiftAdPageActivity.class).setup().get();
        View close = ((GiftAdPageBinding) page.binding).giftButton;
        // idleUntil covers 20 s of looper time, well past the 4 s delay.
        assertTrue(AppRun.idleUntil(() -> close.getVisibility() == View.VISIBLE));
        close.performClick();
        assertTrue(page.isFinishing());
    }
}

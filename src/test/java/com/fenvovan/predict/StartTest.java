/*
 * Follows a first launch from AppRun.launch. The privacy notice dialog must be showing, and its
 * positive button is pressed. After that the splash activity finishes and the next started
 * activity is MainPage with some visible text. It relies on BackendTest for the served data and on
 * no earlier agreement being stored.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.fenvovan.predict.ui.activity.MainPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends BackendTest {
    @Test
    public void freshInstallShowsPrivacyNoticeAndAgreeingReachesTheWeatherPage() throws Exception {
        Activity splash = AppRun.launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertTrue(notice.isShowing());

        notice.findViewById(R.id.dialog_positive).performClick();

        assertTrue(AppRun.idleUntil(splash::isFinishing));
        Activity page = AppRun.next(splash);
        assertEquals(MainPage.class, page.getClass());
        assertTrue(AppRun.visibleTexts(page.getWindow().getDecorView()).size() > 0);
    }
}

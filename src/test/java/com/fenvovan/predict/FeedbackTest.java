/*
 * Opens the feedback page the way a user reaches it and checks what submitting sends. The feedback
 * sink URL is stored, the app is opened to MainPage, and the drawer's rate row opens a dialog. A
 * rating of 3 is set, its button is clicked, and the started activity is followed. The two tests
 * then submit with and without text and read the server's "feedback" sink.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.RatingBar;

import com.fenvovan.predict.ui.activity.FeedbackUsPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The feedback page reached as the app reaches it: the weather page's drawer, the rate dialog, a
 * rating of 4 or less.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackTest extends BackendTest {
    FeedbackUsPageActivity feedback;

    @Before
    public void openFeedbackPage() throws Exception {
        // Written before the app opens so the feedback page posts to the server's "feedback" sink;
        // the base class's @Before has already started server.
        PrefsWriter.prefs.edit().putString(DeviceUtils.FEEDBACK_URL_KEY, server.getSinkUrl("feedback")).commit();
        MainPage page = AppRun.openMainPage();

        // Row 4 of the drawer, as counted by AboutPageTest.drawerRow, opens the rate dialog.
        AboutPageTest.drawerRow(page, 4).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(2131362764)).setRating(3);
        rate.findViewById(2131362117).performClick();
        feedback = (FeedbackUsPageActivity) AppRun.next(page);
    }

    @Test
    public void feedbackWithTextReachesTheFeedbackSink() throws Exception {
        ((InputHolder) feedback.binding).feedbackText.setText("Rain is shown a day late");
        ((InputHolder) feedback.binding).submitButton.performClick();

        assertTrue(AppRun.idleUntil(() -> !server.getReceived("feedback").isEmpty()));
        String body = server.getReceived("feedback").get(0).body;
        // The body is JSON, and the typed text travels unchanged in its "content" field.
        assertEquals("Rain is shown a day late", JsonParser.parseString(body).getAsJsonObject().get("content").getAsString());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void emptyFeedbackIsNotSent() throws Exception {
        ((InputHolder) feedback.binding).submitButton.performClick();

        // With nothing to wait for, the full 20 s of looper time runs, so a late send would still
        // be caught.
        AppRun.idleUntil(() -> false);
        assertEquals(0, server.getReceived("feedback").size());
        // The page stays open when nothing is sent.
        assertFalse(feedback.isFinishing());
    }
}

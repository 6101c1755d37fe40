/*
 * Checks how the settings' notification style choices change the ongoing notification posted with
 * id 10323. Each test opens the app with a saved city through WidgetTest and waits for forecasts
 * and a posted notification. It then opens settings from drawer row 7, clicks controls in the
 * ModeController row at position 20, and confirms the dialog shown on back. Finally it inflates
 * and inspects the posted notification's big content view.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The notification style row of the settings, opened from the weather page's drawer. */
@RunWith(RobolectricTestRunner.class)
public class NotificationStyleTest extends BackendTest {
    @Before
    public void newProcess() {
        // Runs after BackendTest's @Before, so the server is already up when the process state is
        // reset.
        WidgetTest.freshProcess();
    }

    @Test
    public void savingTheSecondStyleInDarkChangesTheOngoingNotification() throws Exception {
        MainPage page = (MainPage) WidgetTest.openWithSavedCity();
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null && posted() != null));
        // The first style uses the notification_card layout before anything is changed.
        assertEquals(R.layout.notification_card, posted().bigContentView.getLayoutId());

        AboutPageTest.drawerRow(page, 7).performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(page);
        ModeController mode = (ModeController) holderAt(((WeatherListBinding) settings.binding).recyclerView, 20);
        // Both the second style and dark are clicked before leaving; back then shows a dialog
        // whose positive button is clicked.
        mode.binding.secondaryOptionView.performClick();
        mode.binding.darkButton.performClick();
        settings.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();

        Application app = RuntimeEnvironment.getApplication();
        Notification notification = posted();
        // The second style switches the layout to notification_details.
        assertEquals(R.layout.notification_details, notification.bigContentView.getLayoutId());
        // apply inflates the RemoteViews into a real view tree under a FrameLayout, as the shade
        // would, so colours can be read from it.
        View drawn = notification.bigContentView.apply(app, new FrameLayout(app));
        // In dark mode the location text uses the theme's primary text colour.
        assertEquals(ContextCompat.getColor(app, R.color.theme_text_color_primary),
                ((TextView) drawn.findViewById(R.id.notify_location_msg)).getCurrentTextColor());
    }

    @Test
    public void theTemperatureOfTheFirstStyleStaysReadableInBothColours() throws Exception {
        MainPage page = (MainPage) WidgetTest.openWithSavedCity();
        assertTrue(AppRun.idleUntil(() -> WeatherCache.hourlyForecasts != null && posted() != null));
        // Checked once before and once after the dark switch, so the temperature must stay
        // readable in both.
        assertReadableTemperature();

        AboutPageTest.drawerRow(page, 7).performClick();
        SettingsActivity settings = (SettingsActivity) AppRun.next(page);
        ((ModeController) holderAt(((WeatherListBinding) settings.binding).recyclerView, 20)).binding.darkButton.performClick();
        settings.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_positive).performClick();

        assertReadableTemperature();
    }

    /** The digits and unit of the posted style-A notification against its card's colour. */
    static void assertReadableTemperature() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(R.layout.notification_card, posted().bigContentView.getLayoutId());
        View drawn = posted().bigContentView.apply(app, new FrameLayout(app));
        // The card colour is sampled at pixel (0,0) of the background bitmap; the cast fails if
        // the background is not a BitmapDrawable.
        int card = ((BitmapDrawable) drawn.getBackground()).getBitmap().getPixel(0, 0);
        for (int id : new int[]{R.id.temp_value, R.id.notify_temp_unit}) {
            int text = ((TextView) drawn.findViewById(id)).getCurrentTextColor();
            // A contrast ratio of at least 3 is required for both the digits and the unit; for
            // example, white on black scores 21 and equal colours score 1. The message shows the
            // failing colour in hex.
            assertTrue(Integer.toHexString(text), ColorUtils.calculateContrast(text, card) >= 3);
        }
    }

    static Notification posted() {
        Application app = RuntimeEnvironment.getApplication();
        // Returns null while no notification with that id has been posted.
        return shadowOf(app.getSystemService(NotificationManager.class)).getNotification(10323);
    }

    static RecyclerView.ViewHolder holderAt(RecyclerView list, int position) {
        // A 20000 px tall measure lets the list lay out enough rows that position 20 gets a
        // holder; a row beyond that height would give null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(position);
    }
}

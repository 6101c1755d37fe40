/*
 * Checks that a unit change reaches WidgetNotifier through the default EventBus. The unit is
 * stored, an UnusedPlaceholder event is posted from a separate thread, and the notifier's style
 * arrays are read once that thread ends.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertArrayEquals;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's event bus: a subscriber gets a posted event on the thread its @Subscribe asks for. */
@RunWith(RobolectricTestRunner.class)
public class EventBusTest {
    @Test
    public void theNotificationTakesTheChosenUnitsOnThePostingThread() throws Exception {
        WidgetNotifier notifier = WidgetNotifier.getInstance(RuntimeEnvironment.getApplication());
        // Stored before posting, so the subscriber reads 1 when it runs.
        AppSettings.setTemperatureUnit(1);

        // The settings screen posts this when a unit is chosen; the subscriber asks for the
        // default thread mode, the posting thread, so it has run once post returns, with the
        // main looper not run at all.
        Thread poster = new Thread(() -> EventBus.getDefault().post(new UnusedPlaceholder()));
        poster.start();
        // join waits at most 10 s; the asserts then run even if post has not returned.
        poster.join(10000);

        assertArrayEquals(new int[]{1}, notifier.primaryStyles);
        // The secondary style is expected to carry the stored precipitation unit unchanged.
        assertArrayEquals(new int[]{AppSettings.getPrecipitationUnit()}, notifier.secondaryStyles);
    }
}

/*
 * Two Robolectric tests of the widget screens. The first builds the widgets list with pin requests
 * reported as supported on the shadow AppWidgetManager and clicks the first row's add button. It
 * then expects exactly one bound WeatherFineWidgetOneRightTemper, the MAIN_WIDGET_LAYOUT_STATE
 * preference turning true, and a broadcast with the app's data action. The second steps the guide
 * pager with its title view and expects the last page to relabel the view and to finish the
 * activity on the next click.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.widgets.GuideWidgetsPageActivity;
import com.fenvovan.predict.widgets.WidgetsListPageActivity;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneRightTemper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppWidgetManager;

@RunWith(RobolectricTestRunner.class)
public class WidgetPinTest {
    @Test
    public void addingTheFirstWidgetOfTheListPinsItAndMarksTheWidgetAdded() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager launcher = shadowOf(AppWidgetManager.getInstance(app));
        launcher.setRequestPinAppWidgetSupported(true);
        WidgetsListPageActivity list = Robolectric.buildActivity(WidgetsListPageActivity.class).setup().get();
        ViewGroup rows = ((WidgetsListBinding) list.binding).recyclerView;
        // The RecyclerView may hold no child rows until it is measured and laid out, so the test
        // forces a full-screen frame; without it getChildAt(0) could be null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2280);

        ((WidgetsListAdapter.ItemHolder) ((RecyclerView) rows).getChildViewHolder(rows.getChildAt(0))).binding.addButton.performClick();

        // A count of one shows the click on the first row bound a single widget of this provider,
        // not several.
        assertEquals(1, AppWidgetManager.getInstance(app).getAppWidgetIds(new ComponentName(app, WeatherFineWidgetOneRightTemper.class)).length);
        // The flag is polled through AppRun.idleUntil instead of read once, since it may be set
        // only after pending work has run.
        assertTrue(AppRun.idleUntil(() -> PreferenceStore2.getBoolean("MAIN_WIDGET_LAYOUT_STATE", false)));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(intent -> "com.fenvovan.predict.data".equals(intent.getAction())));
    }

    @Test
    public void theGuidesButtonTurnsToTheLastPageWhereAddNowClosesIt() {
        GuideWidgetsPageActivity guide = Robolectric.buildActivity(GuideWidgetsPageActivity.class).setup().get();
        PagerLayoutBinding binding = (PagerLayoutBinding) guide.binding;

        // Each click moves the pager one page on, so after the loop it stands at page 3.
        for (int page = 1; page <= 3; page++) {
            binding.titleView.performClick();
            assertEquals(page, binding.viewPager.getCurrentItem());
        }
        assertEquals(guide.getString(R.string.guide_add_now), binding.titleView.getText().toString());
        assertFalse(guide.isFinishing());

        // On the last page the same view finishes the activity instead of turning the page.
        binding.titleView.performClick();
        assertTrue(guide.isFinishing());
    }
}

/*
 * Drives the About page from the main page's drawer under Robolectric and checks its version text
 * and its two links. Each test opens the main page, clicks the sixth drawer row and takes the next
 * activity that was started. The link test then clicks each link and reads the URL that the web
 * page's WebView last loaded.
 */
package com.fenvovan.predict;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.ui.activity.AppAboutPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.WebPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The About page opened from the weather page's drawer, as the app opens it. */
@RunWith(RobolectricTestRunner.class)
public class AboutPageTest extends BackendTest {
    @Test
    public void aboutPageShowsItsVersion() throws Exception {
        MainPage page = AppRun.openMainPage();

        // Position 5 is the sixth row of the drawer list, the row that opens AppAboutPageActivity.
        drawerRow(page, 5).performClick();
        Activity about = AppRun.next(page);

        assertEquals(AppAboutPageActivity.class, about.getClass());
        assertEquals("1.1.2", ((AppAboutPageBinding) ((AppAboutPageActivity) about).binding).versionText.getText().toString());
    }

    @Test
    public void privacyPolicyAndTermsOpenTheirPages() throws Exception {
        MainPage page = AppRun.openMainPage();
        drawerRow(page, 5).performClick();
        AppAboutPageActivity about = (AppAboutPageActivity) AppRun.next(page);

        ((AppAboutPageBinding) about.binding).privacyPolicyLink.performClick();
        assertEquals("https://app-site.example/privacy.html", loadedUrl(AppRun.next(about)));
        ((AppAboutPageBinding) about.binding).termsLink.performClick();
        assertEquals("https://app-site.example/terms.html", loadedUrl(AppRun.next(about)));
    }

    /**
     * Fails unless the started activity is WebPage, then asks the Robolectric shadow of its
     * WebView for the last URL it loaded.
     */
    static String loadedUrl(Activity web) {
        assertEquals(WebPage.class, web.getClass());
        return shadowOf(((WebPageBinding) ((WebPage) web).binding).webLayout.webView).getLastLoadedUrl();
    }

    static View drawerRow(MainPage page, int position) {
        RecyclerView rows = ((LayoutBinding2) page.binding).dayPicker.weeks;
        // The list is measured and laid out at a fixed 1080 by 2280 size so that RecyclerView
        // creates its row holders; without a layout pass, findViewHolderForAdapterPosition returns
        // null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2280, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2280);
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }
}

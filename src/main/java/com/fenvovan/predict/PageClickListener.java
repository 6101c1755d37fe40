/*
 * Click handler in which the id given at construction picks the action. Id 0 opens a web page
 * titled from a string resource. Id 1 logs an event and starts the wind alert trial. Any other id
 * logs an event and opens the widgets list activity. One listener class can therefore serve
 * several views by passing a different id for each.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvovan.predict.dialog.SplashPageDialog;
import com.fenvovan.predict.widgets.WidgetsListPageActivity;

public final class PageClickListener implements View.OnClickListener {
    public final int clickId;
    public final FragmentActivity activity;

    @Override
    public final void onClick(View v) {
        switch (this.clickId) {
            case 0: {
                FragmentActivity host = this.activity;
                SplashPageDialog.openWebPage(host, host.getString(2131951650), "https://forecast-app.example/privacy.html");
                return;
            }
            case 1:
                Analytics.getInstance().logEventWithParams("WIND_ALTER_CLICK_TRY", 1, null, null);
                WindAlertTrial.start();
                return;
            // Every id except 0 and 1 lands here, such as 2 or -1, so an unexpected id still opens
            // the widgets list.
            default: {
                FragmentActivity host = this.activity;
                Analytics.getInstance().logEventWithParams("HOME_WIDGET_CLICK_MORE", 1, null, null);
                ActivityLauncher.startActivity(host, WidgetsListPageActivity.class);
                return;
            }
        }
    }

    public PageClickListener(FragmentActivity activity, int id) {
        this.clickId = id;
        this.activity = activity;
    }
}

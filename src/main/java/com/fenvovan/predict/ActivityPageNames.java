/*
 * Maps an activity to a short page-name string by testing its class against a fixed list of screen
 * activities. Callers pass a non-null ActivityPageNames instance, which is otherwise unused, along
 * with the activity. Anything unmatched, including a null activity, yields "unknown".
 */
package com.fenvovan.predict;

import android.app.Activity;

import com.fenvovan.predict.ui.activity.AboutDailyPageActivity;
import com.fenvovan.predict.ui.activity.AboutHourlyPageActivity;
import com.fenvovan.predict.ui.activity.AlertListPageActivity;
import com.fenvovan.predict.ui.activity.AppAboutPageActivity;
import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;
import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;
import com.fenvovan.predict.ui.activity.RadarScanPageActivity;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.fenvovan.predict.ui.activity.SettingsActivity;
import com.fenvovan.predict.ui.activity.SignWindowPageActivity;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.fenvovan.predict.ui.activity.WebH5PageActivity;
import com.fenvovan.predict.ui.activity.WebPage;
import com.fenvovan.predict.widgets.GuideWidgetsPageActivity;
import com.fenvovan.predict.widgets.WidgetsListPageActivity;

import java.util.Objects;

/**
 * Final and stateless, so an instance serves only as the required first argument of pageNameOf.
 */
public final class ActivityPageNames {

    /**
     * Empty nested interface with no methods; pageNameOf does not refer to it.
     */
    public interface PageMarker {
    }

    public static String pageNameOf(ActivityPageNames activityPageNames, Activity activity) {
        // Throws NullPointerException for a null activityPageNames before the activity is
        // examined.
        Objects.requireNonNull(activityPageNames);
        // Tests run top to bottom and the first match wins, so an activity whose class extends
        // more than one listed type gets the name of the type tested first.
        return activity instanceof AppAboutPageActivity ? "about"
                : activity instanceof AlertListPageActivity ? "alert"
                : activity instanceof AboutDailyPageActivity ? "day"
                : activity instanceof WebH5PageActivity ? "h5"
                : activity instanceof HoroscopeMsgPageActivity ? "fortune"
                : activity instanceof AboutHourlyPageActivity ? "hour"
                : activity instanceof PositionManagerPageActivity ? "manage"
                : activity instanceof RadarScanPageActivity ? "radar"
                : activity instanceof SearchCityPageActivity ? "search"
                : activity instanceof SettingsActivity ? "settings"
                : activity instanceof SignWindowPageActivity ? "sign"
                : activity instanceof StormInfoPageActivity ? "storm"
                : activity instanceof WebPage ? "web"
                : activity instanceof WidgetsListPageActivity ? "widget"
                : activity instanceof GuideWidgetsPageActivity ? "widget_guide" : "unknown";
    }
}

/*
 * Relays taps from notifications, home-screen widgets, pop-up alerts and weather warnings: the
 * intent action picks an analytics event and a source tag, then the activity starts OpenActivity
 * as a fresh launcher task carrying that tag in EXTRA_FROM and finishes. The pop-up close action
 * is the one case that reports to TipsTimeHelper and finishes without launching anything.
 */
package com.fenvovan.predict.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.TipsTimeHelper;
import com.fenvovan.predict.TypeAnnotation;
import com.fenvovan.predict.WidgetBroadcastRegistrar;
import com.fenvovan.predict.WidgetNotifier;

@TypeAnnotation
public class RoutePageActivity extends Activity {
    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String action = getIntent().getAction();
        // An intent with no action launches nothing.
        if (action == null)
            return;
        String str;
        // The default branch is written first but only matches actions not listed below, tagging
        // them "normal".
        switch (action) {
            default: {
                str = "normal";
                break;
            }
            case "com.fenvovan.predict.notification.start": {
                // Notification taps hide badges and refresh the notifier from settings before the
                // click is logged.
                WidgetNotifier notifier = WidgetNotifier.getInstance(this);
                notifier.hideBadges();
                notifier.refreshFromSettings();
                Analytics.getInstance().logEventWithParams("NOTICEBAR_CLICK", 2, null, null);
                str = "notify";
                break;
            }
            case "com.fenvovan.predict.widget_left_temperature.start":
            case "com.fenvovan.predict.widget_middle_icon.start":
            case "com.fenvovan.predict.widget_merge.start":
            case "com.fenvovan.predict.widget_right_icon.start":
            case "com.fenvovan.predict.widget_right_temperature.start":
            case "com.fenvovan.predict.widget_split.start": {
                WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(this);
                // Tell the widgets to hide their dot indicator
                Intent dotIntent = new Intent("com.fenvovan.predict.dot");
                dotIntent.putExtra("dot_show", false);
                // setPackage limits the broadcast to receivers in this app.
                dotIntent.setPackage(getPackageName());
                ((Context) registrar.value).sendBroadcast(dotIntent);
                Analytics.getInstance().logEventWithParams("WIDGET_CLICK", 2, null, null);
                str = "widget";
                break;
            }

            case "com.fenvovan.predict.pop.close": {
                // Missing extras default to no data and a button present; the alert is reported
                // closed and the activity ends without opening the app.
                TipsTimeHelper.onAlertClosed(this, this.getIntent().getBooleanExtra("extra_has_data", false), this.getIntent().getBooleanExtra("extra_has_button", true), this.getIntent().getStringExtra("extra_type"));
                finish();
                return;
            }
            case "com.fenvovan.predict.pop.start": {
                // The tag is the alert's type extra, which is null when absent.
                str = getIntent().getStringExtra("extra_type");
                TipsTimeHelper.onAlertClicked(this, this.getIntent().getBooleanExtra("extra_has_data", false), this.getIntent().getBooleanExtra("extra_has_button", true), this.getIntent().getStringExtra("extra_type"));
                break;
            }
            case "com.fenvovan.predict.high_temperature.start":
            case "com.fenvovan.predict.extreme_weather.start":
            case "com.fenvovan.predict.low_temperature.start":
            case "com.fenvovan.predict.low_visibility.start":
            case "com.fenvovan.predict.low_real_temperature.start":
            case "com.fenvovan.predict.rain_and_snow.start":
            case "com.fenvovan.predict.strong_uv.start": {
                // This is the last case, so it needs no break.
                Analytics.getInstance().logEventWithParams("WARNING_CLICK", 2, null, null);
                str = "warning";
            }
        }
        Intent intent = new Intent(this, OpenActivity.class);
        intent.setAction("android.intent.action.MAIN");
        intent.addCategory("android.intent.category.LAUNCHER");
        intent.putExtra("EXTRA_FROM", str);
        // NEW_TASK together with CLEAR_TASK clears any existing task so OpenActivity starts as its
        // new root.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}

/*
 * Helps add home-screen widgets. requestPinWidget asks the launcher to pin a widget where the
 * platform allows it, and otherwise opens a guide page. shouldShowWidgetGuide and
 * hasWidgetInstalled check whether any of the app's six widget providers already has an instance.
 * All three read WeatherFineApplication.instance, so it must be set before any of them is called.
 */
package com.fenvovan.predict;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.fenvovan.predict.widgets.GuideWidgetsPageActivity;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneLeftTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneRightTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeMerge;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeSplit;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoMiddleIcon;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoRightIcon;

public final class WidgetPinUtils {

    public static void requestPinWidget(Context pContext,
                                        Class<? extends AppWidgetProvider> widgetClass, int type) {
        // A null provider class returns without a pin request or the guide page.
        if (widgetClass == null) {
            return;
        }

        Context app = WeatherFineApplication.instance;

        // On Redmi, Xiaomi and vivo devices the pin request is skipped, and the guide page opens
        // with the caller's own context.
        if (!Build.BRAND.toLowerCase().equals("redmi") && !Build.BRAND.toLowerCase().equals("xiaomi") && !Build.BRAND.toLowerCase().equals("vivo")) {//如果手机不是Redmi不是vivo，正常跳转
            // Pinning needs API 26 or later and launcher support. If either is missing, control
            // falls through to the guide page with the application context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppWidgetManager.getInstance(app).isRequestPinAppWidgetSupported()) {
                ComponentName componentName = new ComponentName(pContext, widgetClass);
                if (Build.VERSION_CODES.O <= Build.VERSION.SDK_INT) {
                    Intent intent = new Intent(pContext, WidgetAddedReceiver.class);
                    // The action is the package name plus .ADD_WIDGET_FINISH, and type goes along
                    // as an extra for WidgetAddedReceiver.
                    intent.setAction(pContext.getPackageName() + ".ADD_WIDGET_FINISH");
                    intent.putExtra("type", type);
                    // The platform sends this broadcast only after the user confirms the pin, so a
                    // declined request sends nothing.
                    PendingIntent successCallback = PendingIntent.getBroadcast(pContext, 0, intent, PendingIntentFlags.MUTABLE_FLAGS);
                    AppWidgetManager.getInstance(app).requestPinAppWidget(componentName, null, successCallback);
                }
                return;
            }
            pContext = app;
        }
        ActivityLauncher.startActivity(pContext, GuideWidgetsPageActivity.class);
    }

    /**
     * Returns true when pinning is unavailable, when any provider has an instance, or when
     * MAIN_WIDGET_LAYOUT_STATE is stored as true. For example, on API 25 it is true whatever else
     * holds.
     */
    public static boolean shouldShowWidgetGuide() {
        Context app = WeatherFineApplication.instance;
        boolean requestAppWidget = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && AppWidgetManager.getInstance(app).isRequestPinAppWidgetSupported();
        // The || chain stops at the first provider that has an instance.
        boolean hasInstalled = hasWidgetInstalled(WeatherFineWidgetOneLeftTemper.class)
                || hasWidgetInstalled(WeatherFineWidgetOneRightTemper.class)
                || hasWidgetInstalled(WeatherFineWidgetTwoMiddleIcon.class)
                || hasWidgetInstalled(WeatherFineWidgetTwoRightIcon.class)
                || hasWidgetInstalled(WeatherFineWidgetThreeMerge.class)
                || hasWidgetInstalled(WeatherFineWidgetThreeSplit.class);
        return !requestAppWidget || hasInstalled || PreferenceStore2.getBoolean("MAIN_WIDGET_LAYOUT_STATE", false);
    }

    public static boolean hasWidgetInstalled(Class<? extends AppWidgetProvider> widgetClass) {
        ComponentName componentName = new ComponentName(WeatherFineApplication.instance, widgetClass);
        int[] widgetIds = AppWidgetManager.getInstance(WeatherFineApplication.instance)
                .getAppWidgetIds(componentName);
        // A null id array and an empty one both count as not installed.
        return widgetIds != null && widgetIds.length != 0;
    }
}

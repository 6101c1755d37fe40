/*
 * Dispatches clicks from several screens through one View.OnClickListener: the action code fixed
 * at construction picks a branch, and that branch casts target and payload to the types it
 * expects, so the three arguments must be paired correctly. The branches handle a rating dialog, a
 * settings reset, a storm-list dialog, widget pinning, opening a web page with an ad id, adding a
 * searched city and resetting a notification style. The listener keeps no state beyond its three
 * final fields.
 */
package com.fenvovan.predict;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.FragmentActivity;

import com.fenvovan.predict.ui.activity.FeedbackUsPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.fenvovan.predict.ui.activity.SettingsActivity;
import com.fenvovan.predict.ui.activity.WebH5PageActivity;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneLeftTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneRightTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoRightIcon;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * Object the branch acts on; its runtime type depends on action, and a mismatch raises
     * ClassCastException only when the view is clicked.
     */
    public final Object target;
    public final Object payload;
    public final int action;

    @Override
    public final void onClick(View view) {
        MultiCallback multiCallback;
        switch (this.action) {
            case 0: {
                RateBinding rateBinding = (RateBinding) this.target;
                AppCompatDialog dialog = (AlertDialog) this.payload;
                Analytics.getInstance().logEventWithParams("RATE_ALTER_CLICK_RATE", 1, null, null);
                float rating = rateBinding.ratingBar.getRating();
                // Only ratings strictly above 4 and up to 5 open the store listing; a 4.0 or 3.5
                // rating goes to the feedback screen instead.
                if (rating > 4.0f && rating <= 5.0f) {
                    Context context = rateBinding.root.getContext();
                    // A failure to launch the store is printed and swallowed, so the dialog is
                    // still dismissed below.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.addFlags(268435456);
                        intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.fenvovan.predict"));
                        ActivityLauncher.startActivitySafely(context, intent);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    rateBinding.root.getContext().startActivity(new Intent(rateBinding.root.getContext(), FeedbackUsPageActivity.class));
                }
                dialog.dismiss();
                break;
            }
            case 1: {
                Marker9 marker9 = (Marker9) this.target;
                AppCompatDialog dialog = (AlertDialog) this.payload;
                // With no target only the dialog closes; otherwise the target must be a
                // SettingsActivity.
                if (marker9 != null) {
                    SettingsActivity settingsActivity = (SettingsActivity) marker9;
                    // Subscribers are told to reset first, then a broadcast limited to this app's
                    // package goes out through the registrar's context, and only then does the
                    // settings screen close.
                    EventBus.getDefault().post(new ResetEvent());
                    WidgetBroadcastRegistrar registrar = WidgetBroadcastRegistrar.getInstance(settingsActivity);
                    Objects.requireNonNull(registrar);
                    Intent intent = new Intent("com.fenvovan.predict.unit");
                    intent.setPackage(settingsActivity.getPackageName());
                    ((Context) registrar.value).sendBroadcast(intent);
                    settingsActivity.finish();
                }
                dialog.dismiss();
                break;
            }
            case 2: {
                Dialog dialog = (Dialog) this.target;
                multiCallback = (MultiCallback) this.payload;
                Analytics.getInstance().logEventWithParams("WIND_ALTER_CLICK_WATCHAD", 1, null, null);
                // The dialog closes before the storm list opens, even when no callback was
                // supplied.
                dialog.dismiss();
                if (multiCallback != null) {
                    StormHelper stormListManager = (StormHelper) multiCallback.target;
                    HoroscopeLayout horoscopeLayout = (HoroscopeLayout) multiCallback.argument;
                    stormListManager.loading = true;
                    stormListManager.openStormList(horoscopeLayout);
                }
                break;
            }
            case 3: {
                HourlyForecastController hourlyForecastController = (HourlyForecastController) this.target;
                FragmentActivity activity = (FragmentActivity) this.payload;
                Objects.requireNonNull(hourlyForecastController);
                Analytics.getInstance().logEventWithParams("HOME_WIDGET_CLICK_ADD", 1, null, null);
                int firstVisiblePosition = hourlyForecastController.getFirstVisiblePosition();
                // The page in view chooses the widget: position 0 pins
                // WeatherFineWidgetOneRightTemper, 1 pins WeatherFineWidgetOneLeftTemper, and any
                // other value pins WeatherFineWidgetTwoRightIcon.
                WidgetPinUtils.requestPinWidget(activity, firstVisiblePosition == 0 ? WeatherFineWidgetOneRightTemper.class : firstVisiblePosition == 1 ? WeatherFineWidgetOneLeftTemper.class : WeatherFineWidgetTwoRightIcon.class, 0);
                break;
            }
            case 4: {
                MainPage mainPage = (MainPage) this.target;
                String baseUrl = (String) this.payload;
                int i = MainPage.defaultState;
                Objects.requireNonNull(mainPage);
                String googleAdId = AdIdHelper.getGoogleAdId();
                StringBuilder sb = new StringBuilder(baseUrl);
                // The ad id is joined with '&', so the base URL must already carry a query string;
                // base '...?city=1' with id 'abc' becomes '...?city=1&adid=abc', while an empty or
                // null id leaves the URL unchanged.
                if (!TextUtils.isEmpty(googleAdId)) {
                    sb.append("&adid=");
                    sb.append(googleAdId);
                }
                String url = sb.toString();
                Intent intent = new Intent(mainPage, WebH5PageActivity.class);
                intent.putExtra("url", url);
                mainPage.startActivity(intent);
                break;
            }
            case 5: {
                ItemListAdapter.ItemViewHolder viewHolder = (ItemListAdapter.ItemViewHolder) this.target;
                ItemData itemData = (ItemData) this.payload;
                // The adapter's host may be null, and then the click does nothing; when present it
                // must be a SearchCityPageActivity.
                Marker2 marker2 = viewHolder.outer.host;
                if (marker2 != null) {
                    ((SearchCityPageActivity) marker2).addLocationCity(itemData);
                }
                break;
            }
            case 6: {
                WidgetItem widgetItem = (WidgetItem) this.target;
                WidgetItemBinding itemBinding = (WidgetItemBinding) this.payload;
                Objects.requireNonNull(widgetItem);
                // Same pin helper as action 3, but with a final argument of 1 and the widget class
                // carried by the list item.
                WidgetPinUtils.requestPinWidget(itemBinding.root.getContext(), widgetItem.widgetClass, 1);
                break;
            }
            // Every action code other than 0 to 6 lands here.
            default: {
                ModeController modeController = (ModeController) this.target;
                PredictSettingsAdapter predictSettingsAdapter = (PredictSettingsAdapter) this.payload;
                Objects.requireNonNull(modeController);
                predictSettingsAdapter.notificationStyle = 0;
                modeController.bind(predictSettingsAdapter.notificationColor, 0);
                break;
            }
        }
    }

    /**
     * Nothing is checked here, so a wrong pairing of action and argument types surfaces only in
     * onClick.
     */
    public ActionClickListener4(Object target, Object payload, int action) {
        this.action = action;
        this.target = target;
        this.payload = payload;
    }

}

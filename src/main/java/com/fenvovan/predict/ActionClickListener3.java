/*
 * Routes clicks from several screens through one listener: the int chosen at construction picks a
 * branch in onClick, and the two Object targets are cast to whatever that branch expects. One
 * branch applies the settings screen's pending choices to stored preferences, widgets and the
 * notification, then restarts or closes the flow. One sends a chosen place index back over
 * EventBus, one sends side-drawer rows to screens, a rating dialog or a share sheet, and one
 * switches the pending notification style. A target of the wrong type fails with
 * ClassCastException at its cast.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.view.GravityCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvovan.predict.dialog.RatePageDialog;
import com.fenvovan.predict.ui.activity.AppAboutPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.OpenActivity;
import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;
import com.fenvovan.predict.ui.activity.SettingsActivity;
import com.fenvovan.predict.widgets.WidgetsListPageActivity;

import org.greenrobot.eventbus.EventBus;

public final class ActionClickListener3 implements View.OnClickListener {

    /**
     * Fixed at construction; values 0 to 3 have branches, and any other value reaches the default
     * and throws on every click.
     */
    public final int actionId;

    /**
     * The object the branch acts for: a settings listener, a forecast row holder, a drawer
     * listener or a mode controller, depending on actionId.
     */
    public final Object primaryTarget;

    /**
     * The branch's second input: the confirmation dialog, the clicked view holder or the settings
     * state, depending on actionId.
     */
    public final Object secondaryTarget;

    @Override
    public final void onClick(View view) {
        // actionId selects which of the shared click handlers runs
        switch (actionId) {
            case 0:
            {
                // Settings confirmation: copies every pending choice from the screen's state into
                // preferences, then pushes the effects out to widgets and the notification.
                Marker9 listener = (Marker9) primaryTarget;
                // The dialog is dismissed at the end even when the listener is null, so this
                // target must not be null itself.
                AppCompatDialog dialog = (AlertDialog) secondaryTarget;
                if (listener != null) {
                    SettingsActivity activity = (SettingsActivity) listener;
                    PredictSettingsAdapter adapter = activity.settingsState;
                    // With no pending state nothing is written, but the restart-or-finish step
                    // below still runs.
                    if (adapter != null) {
                        AppSettings.setTemperatureUnit(adapter.temperatureUnit);
                        PreferenceStore2.putInt("WIND_UNIT", adapter.windUnit);
                        PreferenceStore2.putInt("PRESSURE_UNIT", adapter.pressureUnit);
                        PreferenceStore2.putInt("DISTANCE_UNIT", adapter.distanceUnit);
                        PreferenceStore2.putInt("TIME_UNIT", adapter.timeUnit);
                        PreferenceStore2.putInt("DATE_UNIT", adapter.dateUnit);
                        PreferenceStore2.putInt("PRECIPITATION_UNIT", adapter.precipitationUnit);

                        // Posted only after the unit preferences above are written, so any
                        // subscriber or broadcast receiver that reads them already sees the new
                        // values.
                        EventBus.getDefault().post(new UnusedPlaceholder());
                        WidgetBroadcastRegistrar broadcastHelper = WidgetBroadcastRegistrar.getInstance(WeatherFineApplication.instance);
                        Intent unitIntent = new Intent("com.fenvovan.predict.unit");
                        ((Context) broadcastHelper.value).sendBroadcast(unitIntent);

                        PreferenceStore2.putInt("NOTIFICATION_STYLE", adapter.notificationStyle);
                        PreferenceStore2.putInt("NOTIFICATION_COLOR", adapter.notificationColor);

                        WidgetNotifier notifier = WidgetNotifier.getInstance(WeatherFineApplication.instance);
                        // Layouts are set from the new colour and style before the refresh, so the
                        // refreshed notification is drawn with them.
                        notifier.setLayouts(adapter.notificationColor, adapter.notificationStyle);
                        notifier.refresh(adapter.notificationPushOn);

                        PreferenceStore2.putBoolean("NOTIFICATION_PUSH_SWITCH", adapter.notificationPushOn);
                        PreferenceStore2.putBoolean("EXTREME_WEATHER_SWITCH", adapter.extremeWeatherOn);
                        PreferenceStore2.putBoolean("RAIN_AND_SNOW_REMINDER_SWITCH", adapter.rainSnowReminderOn);
                        PreferenceStore2.putBoolean("HIGH_TEMPERATURE_SWITCH", adapter.highTemperatureOn);
                        PreferenceStore2.putBoolean("LOW_TEMPERATURE_SWITCH", adapter.lowTemperatureOn);
                        PreferenceStore2.putBoolean("TIP_MORNING_SWITCH", adapter.morningTipOn);
                        PreferenceStore2.putBoolean("TIP_AFTERNOON_SWITCH", adapter.afternoonTipOn);
                        PreferenceStore2.putBoolean("TIP_NIGHT_SWITCH", adapter.nightTipOn);

                        if (adapter.notificationPushOn) {
                            WidgetNotifier.getInstance(WeatherFineApplication.instance).refresh(adapter.notificationPushOn);
                        } else {
                            WidgetNotifier widgetNotifier = WidgetNotifier.getInstance(WeatherFineApplication.instance);
                            // A failure here is only printed, so the restart or finish below still
                            // happens.
                            try {
                                ((NotificationManager) widgetNotifier.context.getApplicationContext()
                                        .getSystemService("notification"))
                                        .notify(10323, widgetNotifier.notifier.buildNotification());
                            } catch (Throwable e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // A zero setting restarts from OpenActivity, marked as a return; any other
                    // value posts SettingsAppliedEvent and just closes the settings screen.
                    OpenActivity.isReturning = FeatureFlags.getSetBack() == 0L;
                    if (FeatureFlags.getSetBack() == 0L) {
                        Intent intent = new Intent(activity, OpenActivity.class);
                        intent.addFlags(557056);
                        ActivityLauncher.startActivitySafely(activity, intent);
                    } else {
                        EventBus.getDefault().post(new SettingsAppliedEvent());
                        activity.finish();
                    }
                }
                dialog.dismiss();
                return;
            }
            case 1:
            {
                ForecastAdapter.ForecastViewHolder ownerHolder = (ForecastAdapter.ForecastViewHolder) primaryTarget;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) secondaryTarget;
                // Nothing happens if the adapter has no listener; otherwise that listener must be
                // the place manager screen, or the cast throws.
                ItemClickListener clickListener = ownerHolder.adapter.clickListener;
                if (clickListener != null) {
                    // Read at click time rather than bind time, so it reflects moves made since
                    // the row was bound.
                    int pos = viewHolder.getAdapterPosition();
                    Activity activity = (PositionManagerPageActivity) clickListener;
                    // The chosen row index travels on the posted task, and the place manager
                    // closes right after posting it.
                    RefreshTask task = new RefreshTask(5);
                    task.index = pos;
                    EventBus.getDefault().post(task);
                    activity.finish();
                }
                return;
            }
            case 2:
            {
                Marker3 listener = (Marker3) primaryTarget;
                RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) secondaryTarget;
                if (listener != null) {
                    int position = viewHolder.getAdapterPosition();
                    MainPage mainPage = (MainPage) listener;
                    ((LayoutBinding2) mainPage.binding).drawer.closeDrawer(GravityCompat.START);

                    Class targetClass = null;
                    // Rows 1, 2, 5 and 7 open a screen, 4 shows the rating dialog and 6 a share
                    // sheet; any other row, such as 0 or 3, leaves targetClass null and only
                    // closes the drawer.
                    switch (position) {
                        case 1:
                            Analytics.getInstance().logEventWithParams("BAR_CLICK_MANAGEPLACE", 1, null, null);
                            targetClass = PositionManagerPageActivity.class;
                            break;
                        case 2:
                            Analytics.getInstance().logEventWithParams("BAR_CLICK_WIDGET", 1, null, null);
                            targetClass = WidgetsListPageActivity.class;
                            break;
                        case 4:
                            Analytics.getInstance().logEventWithParams("BAR_CLICK_RATE", 1, null, null);
                            RatePageDialog.show(mainPage);
                            return;
                        case 5:
                            Analytics.getInstance().logEventWithParams("BAR_CLICK_ABOUT", 1, null, null);
                            targetClass = AppAboutPageActivity.class;
                            break;
                        case 6:
                            Analytics.getInstance().logEventWithParams("BAR_CLICK_SHARE", 1, null, null);
                            // The shared text joins a fixed store-page prefix, the app's package
                            // name and a string resource.
                            String shareUrl = "https://play.google.com/store/apps/details?id=" + mainPage.getPackageName() + mainPage.getString(2131951777);
                            try {
                                Intent intent = new Intent(Intent.ACTION_SEND);
                                intent.setType("text/plain");
                                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                // An error launching the share sheet is printed and the click ends
                                // there.
                                ActivityLauncher.startActivitySafely(mainPage, intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            return;
                        case 7:
                            Analytics.getInstance().logEventWithParams("BAR_CLICK_SETTINGS", 1, null, null);
                            targetClass = SettingsActivity.class;
                            break;
                    }

                    if (targetClass != null) {
                        ActivityLauncher.startActivity(mainPage, targetClass);
                    }
                }
                return;
            }
            case 3:
            {
                ModeController controller = (ModeController) primaryTarget;
                PredictSettingsAdapter adapter = (PredictSettingsAdapter) secondaryTarget;
                // Only this state object changes here; branch 0 is where notificationStyle is
                // written to preferences.
                adapter.notificationStyle = 1;
                // The controller redraws with the current colour and the forced style.
                controller.bind(adapter.notificationColor, 1);
                return;
            }
            // No screen builds another actionId. Snackbar's own action-click handler, which this
            // one reached, is private and has no public equivalent.
            default:
                throw new UnsupportedOperationException("Snackbar's action click is not public");
        }
    }

    /**
     * Argument order differs from field order: both targets come first and actionId last.
     */
    public ActionClickListener3(Object primaryTarget, Object secondaryTarget, int actionId) {
        this.actionId = actionId;
        this.primaryTarget = primaryTarget;
        this.secondaryTarget = secondaryTarget;
    }

}

/*
 * Dispatches view clicks by a kind code fixed at construction, casting three untyped fields to
 * what each branch needs. Kind 0 records the shown alert's id under ALERT_IDS, hides its badge and
 * opens the alert list. Kind 1 opens the hourly page when hours are loaded. Kind 2 shows a notice
 * dialog or opens the storm list. Any other kind copies a settings switch state into the adapter
 * flag for the row's type. The constructor used decides which field holds which argument, so each
 * object passed must match the cast its branch applies.
 */
package com.fenvovan.predict;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ViewFlipper;

import androidx.fragment.app.FragmentActivity;

import com.fenvovan.predict.dialog.NoticeDialog;
import com.fenvovan.predict.ui.activity.AboutHourlyPageActivity;
import com.fenvovan.predict.ui.activity.AlertListPageActivity;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class OnClickHandler implements View.OnClickListener {

    /**
     * Selects the branch in onClick: 0, 1 and 2 have their own cases, and every other value
     * reaches the settings branch.
     */
    public final int kind;
    public final Object subject;
    public final Object owner;
    public final Object argument;


    /**
     * Stores the second argument in argument and the third in owner, the reverse of the
     * HoroscopeLayout overload below.
     */
    public OnClickHandler(Object obj, Object obj2, Object obj3, int i) {
        this.kind = i;
        this.subject = obj;
        this.argument = obj2;
        this.owner = obj3;
    }

    /**
     * Puts the layout in owner and the last object in argument, which is the layout that kinds 0,
     * 1 and 2 read.
     */
    public OnClickHandler(Object obj, HoroscopeLayout horoscopeLayout, Object obj2, int i) {
        this.kind = i;
        this.subject = obj;
        this.owner = horoscopeLayout;
        this.argument = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ViewFlipper viewFlipper = (ViewFlipper) this.subject;
                List alerts = (List) this.argument;
                HoroscopeLayout layout = (HoroscopeLayout) this.owner;
                // Picks the alert at the flipper's shown child index, so the list must be in the
                // same order as the flipper's children.
                WeatherAlert weatherAlert = (WeatherAlert) (alerts.get(viewFlipper.getDisplayedChild()));
                int alertId = weatherAlert.getAlertId();
                List alertIdArr = JsonUtils.parseList(
                        PreferenceStore2.getString("ALERT_IDS"),
                        Integer.class);
                // When parseList returns null, an empty list is used so the add and write-back
                // below still run.
                if (alertIdArr == null) {
                    alertIdArr = new ArrayList();
                }
                // The id is appended only when AppSettings.isAlertId returns false, but the list
                // is written back either way.
                if (!AppSettings.isAlertId(alertId)) {
                    alertIdArr.add(alertId);
                }
                PreferenceStore2.putString("ALERT_IDS", JsonUtils.toJson(alertIdArr));
                // Only the shown child's badge is hidden; other children keep theirs.
                ImageView uiAlert = viewFlipper.getCurrentView().findViewById(R.id.alert_ui_alert);
                uiAlert.setVisibility(View.GONE);
                Intent intent = new Intent(layout.root.getContext(), AlertListPageActivity.class);
                // The cast throws ClassCastException if the list's runtime class is not
                // Serializable.
                intent.putExtra("alert_list", (Serializable) alerts);
                ActivityLauncher.startActivitySafely(layout.root.getContext(), intent);
                return;
            }
            case 1: {
                HourlyForecastFetcher hourlyHelper = (HourlyForecastFetcher) this.subject;
                HoroscopeLayout layout = (HoroscopeLayout) this.owner;
                String cityName = (String) this.argument;
                List list = hourlyHelper.hours;
                // When hours is null or empty, nothing happens, not even the analytics event.
                if (!(list == null || list.isEmpty())) {
                    Analytics.getInstance().logEventWithParams(
                            "HOME_PAGE_CLICK_HOURLY", 1, null, null);
                    Intent intent = new Intent(layout.root.getContext(), AboutHourlyPageActivity.class);
                    intent.putExtra("hourly_list", (Serializable) hourlyHelper.hours);
                    intent.putExtra("city_name", cityName);
                    ActivityLauncher.startActivitySafely(layout.root.getContext(), intent);
                    return;
                }
                return;
            }
            case 2: {
                StormHelper stormHelper = (StormHelper) this.subject;
                HoroscopeLayout layout = (HoroscopeLayout) this.owner;
                FragmentActivity activity = (FragmentActivity) this.argument;
                Objects.requireNonNull(stormHelper);
                Analytics.getInstance().logEventWithParams(
                        "HOME_WIND_CLICK_MORE", 1, null, null);
                // The dialog opens only if all four hold: StormSub_type is non-zero, purchase
                // status is on, the helper is not loading, and ads are not removed. If any one
                // fails, the storm list opens directly.
                if (FirebaseRemoteConfig.getInstance().getLong("StormSub_type") != 0 && FeatureFlags.isPurchaseStatus() && !stormHelper.loading && !WeatherFineApplication.isAdFree()) {
                    NoticeDialog.show(activity, new MultiCallback(stormHelper, layout, 7));
                    return;
                } else {
                    stormHelper.openStormList(layout);
                    return;
                }
            }

            default:
                HomeCardPosition itemViewType = (HomeCardPosition) this.argument;
                // The switch is read once at click time, and whichever flag the row selects gets
                // this value.
                boolean isOn = ((SettingsDefaults) this.subject).binding.switchView.isChecked();
                PredictSettingsAdapter adapter = (PredictSettingsAdapter) this.owner;
                // A null item type changes nothing. Otherwise the ordinal picks the row, so
                // reordering the HomeCardPosition constants would remap every case below.
                if (itemViewType != null) {
                    // Settings rows are identified by the position of their item type
                    switch (itemViewType.ordinal()) {

                        // Ordinals 13 to 16 are the warning rows, each logged under
                        // Setting_CLICK_WARNING with its own label.
                        case 13:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_WARNING", "weather");
                            adapter.extremeWeatherOn = isOn;
                            break;

                        case 15:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_WARNING", "high");
                            adapter.highTemperatureOn = isOn;
                            break;

                        case 16:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_WARNING", "low");
                            adapter.lowTemperatureOn = isOn;
                            break;

                        case 14:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_WARNING", "rainsnow");
                            adapter.rainSnowReminderOn = isOn;
                            break;

                        // Ordinals 9 to 11 are the tip rows, logged under Setting_CLICK_TIPS.
                        case 9:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_TIPS", "am_tips");
                            adapter.morningTipOn = isOn;
                            break;

                        case 10:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_TIPS", "pm_tips");
                            adapter.afternoonTipOn = isOn;
                            break;

                        case 11:
                            ((SettingsDefaults) this.subject).trackClick
                                    ("Setting_CLICK_TIPS", "night_tips");
                            adapter.nightTipOn = isOn;
                            break;

                        // The notification row logs through Analytics directly, with no label,
                        // instead of through trackClick.
                        case 18:
                            Analytics.getInstance().logEventWithParams("Setting_CLICK_NOTICE", 1, null, null);
                            adapter.notificationPushOn = isOn;
                            break;
                        // Any other ordinal logs nothing and changes no flag.
                        default:
                            break;
                    }
                }
        }
    }
}

/*
 * Shows the settings screen as one RecyclerView list of section headers, unit choices and
 * switches, and asks for confirmation when the user leaves with changed values. createBinding
 * inflates the layout and checks its required views. setupListeners builds the item list in
 * display order and hands it to a PredictSettingsAdapter kept in settingsState. onBackPressed
 * compares that adapter's current fields with their initial counterparts.
 */
package com.fenvovan.predict.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.EmptyHolder;
import com.fenvovan.predict.FeatureFlags;
import com.fenvovan.predict.IntHolder;
import com.fenvovan.predict.CurrentIndexFinder;
import com.fenvovan.predict.Marker9;
import com.fenvovan.predict.PredictSettingsAdapter;
import com.fenvovan.predict.R;
import com.fenvovan.predict.SpacingItemDecoration;
import com.fenvovan.predict.SwitchItem;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WeatherListBinding;
import com.fenvovan.predict.ListItem;
import com.fenvovan.predict.dialog.SettingsPageDialog;

import java.util.ArrayList;

public class SettingsActivity extends BaseBindingActivity implements Marker9 {

    /**
     * Adapter for the list, which onBackPressed also reads for current and initial values. It is
     * null until setupListeners runs, and while it is null back leaves at once.
     */
    public PredictSettingsAdapter settingsState;

    /**
     * Rows in display order; the adapter is built from this list.
     */
    public ArrayList items;

    @Override
    public final ViewBinding createBinding() {
        // missingId holds the ID of the view being checked, so the first absent view is named in
        // the exception thrown at the end.
        View root = getLayoutInflater().inflate(2131558443, null, false);
        int missingId = 2131362337;
        View frameView = ViewBindings.findChildViewById(root, 2131362337);
        if (frameView != null) {
            FrameLayout frameLayout = (FrameLayout) frameView;
            ConstraintLayout rootLayout = (ConstraintLayout) root;
            View headerView = ViewBindings.findChildViewById(root, 2131362376);
            if (headerView != null) {
                // The header is bound through TitleBarBinding, which supplies the title text and
                // the back button used later.
                TitleBarBinding header = TitleBarBinding.bind(headerView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131362835);
                if (recyclerView != null) {
                    return new WeatherListBinding(rootLayout, header, recyclerView);
                }
                missingId = 2131362835;
            } else {
                missingId = 2131362376;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onBackPressed() {
        PredictSettingsAdapter state = settingsState;
        if (state != null) {
            // Any value that differs from its paired value asks for confirmation before leaving
            boolean unchanged = state.temperatureUnit == state.initialTemperatureUnit
                    && state.windUnit == state.initialWindUnit
                    && state.pressureUnit == state.initialPressureUnit
                    && state.distanceUnit == state.initialDistanceUnit
                    && state.timeUnit == state.initialTimeUnit
                    && state.dateUnit == state.initialDateUnit
                    && state.precipitationUnit == state.initialPrecipitationUnit
                    && state.morningTipOn == state.initialMorningTipOn
                    && state.afternoonTipOn == state.initialAfternoonTipOn
                    && state.nightTipOn == state.initialNightTipOn
                    && state.extremeWeatherOn == state.initialExtremeWeatherOn
                    && state.rainSnowReminderOn == state.initialRainSnowReminderOn
                    && state.highTemperatureOn == state.initialHighTemperatureOn
                    && state.lowTemperatureOn == state.initialLowTemperatureOn
                    && state.notificationPushOn == state.initialNotificationPushOn
                    && state.notificationStyle == state.initialNotificationStyle
                    && state.notificationColor == state.initialNotificationColor;
            if (!unchanged) {
                // Any single difference opens SettingsPageDialog with this activity and a flag
                // that is true when FeatureFlags.getSetBack() returns 0, and the activity stays
                // open.
                SettingsPageDialog.show(this, FeatureFlags.getSetBack() == 0L, this);
                return;
            }
        }
        // Reached when nothing changed, or before the adapter exists.
        super.onBackPressed();
    }

    @Override
    public final void setupListeners() {
        ((WeatherListBinding) binding).header.titleText.setText(R.string.action_setting);
        // IntHolder rows head each section, ListItem rows pair a title with its string-array
        // options, and SwitchItem rows are on/off settings; the list ends with an EmptyHolder.
        items = new ArrayList<ListItem>();
        items.add(new IntHolder(R.string.settings_unit_title));
        items.add(new ListItem(R.string.settings_unit_temp, getResources().getStringArray(R.array.settings_list_temp)));
        items.add(new ListItem(R.string.settings_unit_wind, getResources().getStringArray(R.array.settings_list_wind)));

        items.add(new ListItem(R.string.settings_unit_air_pressure, getResources().getStringArray(R.array.settings_list_air_pressure)));

        items.add(new ListItem(R.string.settings_unit_feel_wind, getResources().getStringArray(R.array.settings_list_feel_wind)));

        items.add(new ListItem(R.string.settings_unit_time, getResources().getStringArray(R.array.settings_list_time)));
        items.add(new ListItem(R.string.settings_option_six, getResources().getStringArray(R.array.settings_option_seven)));
        items.add(new ListItem(2131952135, getResources().getStringArray(2130903049)));

        items.add(new IntHolder(R.string.settings_tip_title));

        items.add(new SwitchItem(R.string.setting_tip_extreme));
        items.add(new SwitchItem(R.string.setting_tip_precipitation));
        items.add(new SwitchItem(R.string.setting_tip_feel_wind));

        items.add(new IntHolder(R.string.setting_push_title));

        items.add(new SwitchItem(R.string.setting_push_rain_snow));
        items.add(new SwitchItem(R.string.setting_push_extreme_weather));
        items.add(new SwitchItem(R.string.setting_push_high_temp));
        items.add(new SwitchItem(R.string.setting_push_low_temp));

        items.add(new IntHolder(R.string.settings_notification_title));
        items.add(new SwitchItem(R.string.settings_notification_switch));

        items.add(new IntHolder(R.string.settings_advance_title));
        items.add(new EmptyHolder());

        // The adapter is created only after the list is complete, and it is kept in settingsState
        // so onBackPressed can read it.
        settingsState = new PredictSettingsAdapter(items);
        ((WeatherListBinding) binding).recyclerView.addItemDecoration(new SpacingItemDecoration());
        CurrentIndexFinder.attach(((WeatherListBinding) binding).recyclerView);
        ((WeatherListBinding) binding).recyclerView.setAdapter(settingsState);
    }

    /**
     * Only the title bar's back button gets a listener here; the list rows come from the adapter
     * set in setupListeners.
     */
    @Override
    public final void initViews() {
        ((WeatherListBinding) binding).header.backButton.setOnClickListener(new ActionClickListener5(this, 11));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}

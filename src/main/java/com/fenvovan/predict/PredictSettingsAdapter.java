/*
 * Fills a settings list from one items list. getItemViewType classifies each item,
 * onCreateViewHolder inflates the matching layout and resolves its child views into a binding, and
 * onBindViewHolder writes titles, options and current values into the holder and attaches
 * listeners that are handed this adapter. The constructor reads every setting into a pair of
 * fields, a current one and an initial one, which start equal, and bound rows display the current
 * fields. The view type numbers 0, 1, 2 and 3 must agree between getItemViewType and
 * onCreateViewHolder.
 */
package com.fenvovan.predict;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.media.R;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;

import java.util.List;
import java.util.Objects;

/**
 * Adapter for the forecast settings list. Rows are chosen by item type: IntHolder is a title,
 * ListItem is a radio group, EmptyHolder is the notification mode panel, and any other item is a
 * switch row.
 */
public final class PredictSettingsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The rows to show, indexed by adapter position; a null list makes getItemCount return zero.
     */
    public List<Object> items;

    /**
     * Each unit value is the id of the radio button to check: onBindViewHolder gives the option at
     * index k the id k, so a windUnit of 2 selects the third option of the wind row.
     */
    public int temperatureUnit;
    public int initialTemperatureUnit;
    public int windUnit;
    public int initialWindUnit;
    public int pressureUnit;
    public int initialPressureUnit;
    public int distanceUnit;
    public int initialDistanceUnit;
    public int timeUnit;
    public int initialTimeUnit;
    public int dateUnit;
    public int initialDateUnit;
    public int precipitationUnit;
    public int initialPrecipitationUnit;
    /**
     * Switch flags, each picked in onBindViewHolder by the ordinal of the row's setting type; each
     * has an initial twin set to the same value at construction.
     */
    public boolean morningTipOn;
    public boolean initialMorningTipOn;
    public boolean afternoonTipOn;
    public boolean initialAfternoonTipOn;
    public boolean nightTipOn;
    public boolean initialNightTipOn;
    public boolean extremeWeatherOn;
    public boolean initialExtremeWeatherOn;
    public boolean rainSnowReminderOn;
    public boolean initialRainSnowReminderOn;
    public boolean highTemperatureOn;
    public boolean initialHighTemperatureOn;
    public boolean lowTemperatureOn;
    public boolean initialLowTemperatureOn;
    public boolean notificationPushOn;
    public boolean initialNotificationPushOn;
    /**
     * Passed to ModeController.bind, color first and style second, when the mode panel row is
     * bound.
     */
    public int notificationStyle;
    public int initialNotificationStyle;
    public int notificationColor;
    public int initialNotificationColor;

    /**
     * Each setting is read once here and copied into both fields of its pair; nothing in this
     * class reads the stores again, so later changes to them are not seen by this adapter.
     */
    public PredictSettingsAdapter(List<Object> items) {
        this.items = items;
        int temperatureUnit = AppSettings.getTemperatureUnit();
        this.temperatureUnit = temperatureUnit;
        this.initialTemperatureUnit = temperatureUnit;
        int windUnit = PreferenceStore2.getInt("WIND_UNIT", 2);
        this.windUnit = windUnit;
        this.initialWindUnit = windUnit;
        int pressureUnit = PreferenceStore2.getInt("PRESSURE_UNIT", 0);
        this.pressureUnit = pressureUnit;
        this.initialPressureUnit = pressureUnit;
        int distanceUnit = PreferenceStore2.getInt("DISTANCE_UNIT", 1);
        this.distanceUnit = distanceUnit;
        this.initialDistanceUnit = distanceUnit;
        int timeUnit = PreferenceStore2.getInt("TIME_UNIT", 1);
        this.timeUnit = timeUnit;
        this.initialTimeUnit = timeUnit;
        int dateUnit = AppSettings.getDateUnit();
        this.dateUnit = dateUnit;
        this.initialDateUnit = dateUnit;
        int precipitationUnit = AppSettings.getPrecipitationUnit();
        this.precipitationUnit = precipitationUnit;
        this.initialPrecipitationUnit = precipitationUnit;
        boolean morningTipOn = PreferenceStore2.getBoolean("TIP_MORNING_SWITCH", true);
        this.morningTipOn = morningTipOn;
        this.initialMorningTipOn = morningTipOn;
        boolean afternoonTipOn = PreferenceStore2.getBoolean("TIP_AFTERNOON_SWITCH", true);
        this.afternoonTipOn = afternoonTipOn;
        this.initialAfternoonTipOn = afternoonTipOn;
        boolean nightTipOn = AppSettings.isTipNightSwitchOn();
        this.nightTipOn = nightTipOn;
        this.initialNightTipOn = nightTipOn;
        boolean extremeWeatherOn = PreferenceStore2.getBoolean("EXTREME_WEATHER_SWITCH", true);
        this.extremeWeatherOn = extremeWeatherOn;
        this.initialExtremeWeatherOn = extremeWeatherOn;
        boolean rainSnowReminderOn = PreferenceStore2.getBoolean("RAIN_AND_SNOW_REMINDER_SWITCH", true);
        this.rainSnowReminderOn = rainSnowReminderOn;
        this.initialRainSnowReminderOn = rainSnowReminderOn;
        boolean highTemperatureOn = PreferenceStore2.getBoolean("HIGH_TEMPERATURE_SWITCH", true);
        this.highTemperatureOn = highTemperatureOn;
        this.initialHighTemperatureOn = highTemperatureOn;
        boolean lowTemperatureOn = PreferenceStore2.getBoolean("LOW_TEMPERATURE_SWITCH", true);
        this.lowTemperatureOn = lowTemperatureOn;
        this.initialLowTemperatureOn = lowTemperatureOn;
        boolean notificationPushOn = AppSettings.isNotificationPushOn();
        this.notificationPushOn = notificationPushOn;
        this.initialNotificationPushOn = notificationPushOn;
        int notificationStyle = PreferenceStore2.getInt("NOTIFICATION_STYLE", 0);
        this.notificationStyle = notificationStyle;
        this.initialNotificationStyle = notificationStyle;
        int notificationColor = PreferenceStore2.getInt("NOTIFICATION_COLOR", 0);
        this.notificationColor = notificationColor;
        this.initialNotificationColor = notificationColor;
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int i) {
        // Title row: only the text is set, from the IntHolder at this position.
        if (viewHolder instanceof PredictViewHolder2) {
            PredictViewHolder2 predictViewHolder2 =
                    (PredictViewHolder2) viewHolder;
            IntHolder intHolder =
                    (IntHolder) items.get(i);
            predictViewHolder2.binding.titleView.setText(intHolder.element);
        } else if (viewHolder instanceof ItemViewHolder2) {
            ItemViewHolder2 choiceHolder =
                    (ItemViewHolder2) viewHolder;
            ListItem choiceItem = (ListItem) items.get(i);
            choiceHolder.binding.titleView.setText(choiceItem.title);
            // The old listener is removed first because removing buttons and calling check below
            // would otherwise report changes to the listener left over from the row this holder
            // showed before.
            choiceHolder.binding.radioGroup.setOnCheckedChangeListener(null);
            // Recycled holders still carry the previous row's buttons; clearing them stops options
            // from piling up across binds.
            if (choiceHolder.binding.radioGroup.getChildCount() != 0) {
                choiceHolder.binding.radioGroup.removeAllViews();
            }

            // Options come from the ListItem's options array; an empty array leaves the group with
            // no buttons.
            String[] list = choiceItem.options;
            int id = 0;
            int length = list.length;

            // Builds one button per option string with ids counting up from 0, so three options
            // get ids 0, 1 and 2 and a stored unit value maps straight to its option.
            for (int index = 0; index < length; index++) {
                String str = list[index];

                RadioGroup radioGroup = choiceHolder.binding.radioGroup;
                Context context = choiceHolder.itemView.getContext();

                RadioButton radioButton = new RadioButton(context);
                radioButton.setText(str);
                radioButton.setPadding(10, 10, 10, 10);
                radioButton.setId(id);
                radioButton.setTextSize(15f);

                radioButton.setTextColor(ContextCompat.getColor(context, 2131100490));
                radioButton.setButtonDrawable(2131231523);
                radioButton.setChecked(true);
                radioGroup.addView(radioButton);
                id++;
            }

            // The setting type for this position picks which current unit to check: ordinal 1 is
            // temperature, counting up to 7 for precipitation, and any other ordinal skips the
            // check call. For example ordinal 3 with pressureUnit 0 checks the first button.
            switch (choiceHolder.settingTypes[i].ordinal()) {
                case 1:
                    choiceHolder.binding.radioGroup.check(temperatureUnit);
                    break;
                case 2:
                    choiceHolder.binding.radioGroup.check(windUnit);
                    break;
                case 3:
                    choiceHolder.binding.radioGroup.check(pressureUnit);
                    break;
                case 4:
                    choiceHolder.binding.radioGroup.check(distanceUnit);
                    break;
                case 5:
                    choiceHolder.binding.radioGroup.check(timeUnit);
                    break;
                case 6:
                    choiceHolder.binding.radioGroup.check(dateUnit);
                    break;
                case 7:
                    choiceHolder.binding.radioGroup.check(precipitationUnit);
                    break;
            }

            // Attached only after the selection is set, so the check call above is not delivered
            // to it; the listener receives the setting type and this adapter.
            choiceHolder.binding.radioGroup.setOnCheckedChangeListener(new RadioGroupCheckListener(
                    choiceHolder.settingTypes[i], this));
        } else if (viewHolder instanceof SettingsDefaults) {
            SettingsDefaults switchHolder =
                    (SettingsDefaults) viewHolder;

            // Items reaching this branch have view type 2, so the items list must hold a
            // SwitchItem at every position not filled by IntHolder, ListItem or EmptyHolder.
            final SwitchItem switchItem =
                    (SwitchItem) items.get(i);

            switchHolder.binding.titleView.setText(switchItem.title);
            // The setting type array is indexed by adapter position, not by item, so it needs an
            // entry for every position bound into this holder.
            final HomeCardPosition homeCardPosition = switchHolder.settingTypes[i];

            // A null setting type, or an ordinal outside 9 to 11, 13 to 16 and 18, leaves the
            // switch in whatever state the recycled view had; the click handler is still attached
            // below.
            if (homeCardPosition != null) {
                switch (homeCardPosition.ordinal()) {
                    case 9:
                        switchHolder.binding.switchView.setChecked(morningTipOn);
                        break;
                    case 10:
                        switchHolder.binding.switchView.setChecked(afternoonTipOn);
                        break;
                    case 11:
                        switchHolder.binding.switchView.setChecked(nightTipOn);
                        break;
                    case 13:
                        switchHolder.binding.switchView.setChecked(extremeWeatherOn);
                        break;
                    case 14:
                        switchHolder.binding.switchView.setChecked(rainSnowReminderOn);
                        break;
                    case 15:
                        switchHolder.binding.switchView.setChecked(highTemperatureOn);
                        break;
                    case 16:
                        switchHolder.binding.switchView.setChecked(lowTemperatureOn);
                        break;
                    case 18:
                        switchHolder.binding.switchView.setChecked(notificationPushOn);
                        break;
                }
            }
            // Set on every bind, replacing the handler from the holder's previous row.
            switchHolder.binding.switchView.setOnClickListener(new OnClickHandler(switchHolder, homeCardPosition, this, 3));
        } else if (viewHolder instanceof ModeController) {
            ModeController modeController = (ModeController) viewHolder;
            Objects.requireNonNull(modeController);
            // Shows the current color and style; the three listeners below are replaced on every
            // bind and each receives this adapter.
            modeController.bind(notificationColor, notificationStyle);
            modeController.binding.modeGroup.setOnCheckedChangeListener(new RadioCheckListener(modeController, this));
            modeController.binding.primaryOptionView.setOnClickListener(new ActionClickListener4(modeController, this, 7));
            modeController.binding.secondaryOptionView.setOnClickListener(new ActionClickListener3(modeController, this, 3));
        }
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // viewType 0 is a title, 3 the notification mode panel, 1 a radio row, and any other
        // value, in practice 2, a switch row.
        if (viewType == 0) {
            // The inflated root is itself the MarqueeTextView, so it is passed as both the binding
            // root and its title.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(2131558539, viewGroup, false);
            Objects.requireNonNull(view, "rootView");
            MarqueeTextView marqueeTextView = (MarqueeTextView) view;
            return new PredictViewHolder2(new PredictItemBinding(marqueeTextView, marqueeTextView));
        } else if (viewType == 3) {
            View view =

                    EventTypes.inflateView(viewGroup, 2131558537, viewGroup, false);
            // missingId is set to each child id just before that child is looked up, so when a
            // lookup returns null the exception names the first child the layout lacks; all nine
            // child views must be present to build the holder.
            int missingId = 2131362000;
            RadioButton radioButton = (RadioButton) ViewBindings.findChildViewById(view, 2131362000);
            if (radioButton != null) {
                missingId = 2131362391;
                View findChildViewById = ViewBindings.findChildViewById(view, 2131362391);
                if (findChildViewById != null) {
                    missingId = 2131362763;
                    RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(view, 2131362763);
                    if (radioGroup != null) {
                        missingId = 2131362895;
                        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, 2131362895);
                        if (imageView != null) {
                            missingId = 2131362896;
                            ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, 2131362896);
                            if (imageView2 != null) {
                                missingId = 2131362897;
                                ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(view, 2131362897);
                                if (imageView3 != null) {
                                    missingId = 2131362898;
                                    ImageView imageView4 = (ImageView) ViewBindings.findChildViewById(view, 2131362898);
                                    if (imageView4 != null) {
                                        missingId = R.id.title;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.title);
                                        if (textView != null) {
                                            missingId = 2131363339;
                                            RadioButton radioButton2 = (RadioButton) ViewBindings.findChildViewById(view, 2131363339);
                                            if (radioButton2 != null) {
                                                // Built only when every child lookup succeeded; the
                                                // root is cast to ConstraintLayout.
                                                return new ModeController(new NotificationModeBinding((ConstraintLayout) view, radioButton, findChildViewById, radioGroup, imageView, imageView2, imageView3, imageView4, radioButton2));
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when some lookup above returned null; getResourceName turns the id into
            // a readable name for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
        } else if (viewType == 1) {
            View view2 =

                    EventTypes.inflateView(viewGroup, 2131558540, viewGroup, false);
            // The title view is checked before the radio group, so when both are missing the
            // message names the title.
            int missingId = 2131362325;
            MarqueeTextView marqueeTextView = (MarqueeTextView) ViewBindings.findChildViewById(view2, 2131362325);
            if (marqueeTextView == null) {
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            }
            missingId = 2131363291;
            RadioGroup radioGroup2 =
                    (RadioGroup) ViewBindings.findChildViewById(view2, 2131363291);
            if (radioGroup2 != null) {
                return new ItemViewHolder2(
                        new ForecastPanelBinding((ConstraintLayout) view2, marqueeTextView, radioGroup2));
            } else {
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId)));
            }
        } else {
            View view3 =

                    EventTypes.inflateView(viewGroup, 2131558538, viewGroup, false);
            // Same lookup order for the switch row: title first, then the switch.
            int missingId = 2131362325;
            MarqueeTextView marqueeTextView2 = (MarqueeTextView) ViewBindings.findChildViewById(view3, 2131362325);
            if (marqueeTextView2 != null) {
                missingId = 2131362905;
                SwitchCompat switchCompat =
                        (SwitchCompat) ViewBindings.findChildViewById(view3, 2131362905);
                if (switchCompat != null) {
                    return new SettingsDefaults(
                            new SwitchItemBinding((ConstraintLayout) view3, marqueeTextView2, switchCompat));
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view3.getResources().getResourceName(missingId)));
        }
    }

    @Override
    public final int getItemCount() {
        List<Object> list = this.items;
        // A null list counts as empty, giving zero rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The order of these checks fixes the type, and the returned numbers must match the
        // branches in onCreateViewHolder.
        Object item = this.items.get(position);
        if (item instanceof IntHolder) {
            return 0;
        }
        if (item instanceof ListItem) {
            return 1;
        }
        // Any item that is not IntHolder, ListItem or EmptyHolder is treated as a switch row
        // (type 2).
        return item instanceof EmptyHolder ? 3 : 2;
    }

}

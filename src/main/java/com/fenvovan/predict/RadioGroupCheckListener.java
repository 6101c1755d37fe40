/*
 * Stores the checked radio button id of one settings group in the matching unit field of a
 * PredictSettingsAdapter. The group is identified by the HomeCardPosition given at construction.
 */
package com.fenvovan.predict;

import android.widget.RadioGroup;

public final class RadioGroupCheckListener implements RadioGroup.OnCheckedChangeListener {

    public final HomeCardPosition field;
    public final PredictSettingsAdapter settings;

    public RadioGroupCheckListener(HomeCardPosition position, PredictSettingsAdapter settingsAdapter) {
        this.field = position;
        this.settings = settingsAdapter;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        HomeCardPosition position = this.field;
        PredictSettingsAdapter settingsAdapter = this.settings;
        // Ordinals 1 to 7 map to the seven unit fields; ordinal 0 and anything above 7 fall to
        // default and change nothing. checkedId is stored raw, so a cleared group, which reports
        // -1, is saved as -1.
        switch (position.ordinal()) {
            case 1:
                settingsAdapter.temperatureUnit = checkedId;
                return;
            case 2:
                settingsAdapter.windUnit = checkedId;
                return;
            case 3:
                settingsAdapter.pressureUnit = checkedId;
                return;
            case 4:
                settingsAdapter.distanceUnit = checkedId;
                return;
            case 5:
                settingsAdapter.timeUnit = checkedId;
                return;
            case 6:
                settingsAdapter.dateUnit = checkedId;
                return;
            case 7:
                settingsAdapter.precipitationUnit = checkedId;
                return;
            default:
                return;
        }
    }
}

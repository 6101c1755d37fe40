/*
 * Radio-group listener that maps the two known button ids to notificationColor 0 or 1 and then
 * rebinds the controller with the color and style settings.
 */
package com.fenvovan.predict;

import android.widget.RadioGroup;

//实现radiogrop的监听接口
public final  class RadioCheckListener implements RadioGroup.OnCheckedChangeListener
{
    public final ModeController owner;

    public final PredictSettingsAdapter state;

    public RadioCheckListener( ModeController owner, PredictSettingsAdapter state) {
        this.owner = owner;
        this.state = state;
    }

    @Override
    public final void onCheckedChanged(RadioGroup radioGroup, int viewId) {
        ModeController controller = owner;
        PredictSettingsAdapter preferences = state;
        // 根据选择切换显示模式
        if (viewId == 2131363339) {
            preferences.notificationColor = 0;
        } else if (viewId == 2131362000) {
            preferences.notificationColor = 1;
        }
        // 将当前选择交给控制器更新
        controller.bind(preferences.notificationColor, preferences.notificationStyle);
    }
}

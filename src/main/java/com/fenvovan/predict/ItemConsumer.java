/*
 * Receives a key and a value from its superclass's callback and writes them joined with no
 * separator into the popup's action label. The activity's binding is cast to PopupWindowBinding,
 * so it must be of that type.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;

/**
 * Shows the lowest temperature of the part of the day (value and unit) in the popup's action
 * label; PopupTextUpdater shows the highest.
 */
public final class ItemConsumer extends DownsampledBitmapDecoder {
    public final PopupWindowPageActivity activity;

    public ItemConsumer(PopupWindowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyValue(String key, String value) {
        ((PopupWindowBinding) activity.binding).actionLabel.setText(key + value);
    }
}

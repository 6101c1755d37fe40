/*
 * Copies each key/value pair from the decoder callback into the two text views of the activity's
 * popup binding.
 */
package com.fenvovan.predict;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;

public final class PopupTextUpdater extends DownsampledBitmapDecoder {
    public final PopupWindowPageActivity activity;

    public PopupTextUpdater(PopupWindowPageActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onKeyValue(String key, String value) {
        ((PopupWindowBinding) activity.binding).keyText.setText(key);
        ((PopupWindowBinding) activity.binding).valueText.setText(value);
    }
}

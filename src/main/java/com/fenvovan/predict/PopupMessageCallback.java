package com.fenvovan.predict;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;

/**
 * Routes text from the popup callback into the activity's first item.
 */
public final class PopupMessageCallback extends DownsampledBitmapDecoder {
    public final PopupWindowPageActivity activity;

    public PopupMessageCallback(PopupWindowPageActivity popupWindowPageActivity) {
        this.activity = popupWindowPageActivity;
    }

    @Override
    public final void setText(String str) {
        // Index 2 (sand and dust) is the item this callback always updates.
        this.activity.setItemValue(2, str);
    }
}

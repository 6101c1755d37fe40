package com.fenvovan.predict;

/**
 * The tips pop-up's small layout when there is no weather data. The flag picks one of the two
 * message layouts (NotificationLayout).
 */
public final class TextDialog extends NotificationLayout {
    public TextDialog(String message, boolean cancel) {
        super(R.layout.layout_dialog_message, R.layout.layout_dialog_message_content, message, false, cancel);
    }

    @Override
    public final void onShow() {
    }
}

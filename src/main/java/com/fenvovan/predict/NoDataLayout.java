/*
 * Supplies the two message layouts to NotificationLayout and always marks the tip as having no
 * data. type and defaultStyle pass through unchanged.
 */
package com.fenvovan.predict;

/**
 * The tips pop-up's big layout when there is no weather data: the message layouts of TextDialog.
 */
public final class NoDataLayout extends NotificationLayout {
    public NoDataLayout(String type, boolean defaultStyle) {
        super(R.layout.layout_dialog_message, R.layout.layout_dialog_message_content, type, false, defaultStyle);
    }
}

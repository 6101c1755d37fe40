package com.fenvovan.predict;

/**
 * Message dialog that passes its cancel flag on to BaseDialog.
 */
public final class TextDialog extends BaseDialog {
    public TextDialog(String message, boolean cancel) {
        super(R.layout.layout_dialog_message, R.layout.layout_dialog_message_content, message, false, cancel);
    }

    @Override
    public final void onShow() {
    }
}

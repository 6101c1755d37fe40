/*
 * Shows a short toast of a string resource on the application context each time it runs.
 */
package com.fenvovan.predict;

import android.widget.Toast;

public final class ToastRunnable implements Runnable {
    public final int messageId;

    public ToastRunnable(int messageId) {
        this.messageId = messageId;
    }

    @Override
    public final void run() {
        int messageId = this.messageId;
        // The toast starts with empty text, and setText(resId) then resolves the resource; 0 is
        // Toast.LENGTH_SHORT.
        Toast toast = Toast.makeText(AppSettings.application, "", 0);
        toast.setText(messageId);
        toast.show();
    }
}

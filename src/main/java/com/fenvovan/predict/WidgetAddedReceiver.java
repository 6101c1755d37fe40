/*
 * Marks the widget as added and sends a data broadcast limited to this app, so every provider
 * redraws from cached weather.
 */
package com.fenvovan.predict;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the success callback of WidgetPinUtils.requestPinWidget (action
 * "<package>.ADD_WIDGET_FINISH"). Marks the widget as added, which hides the widget guide panel,
 * and asks every provider to draw the cached weather so the new widget is filled at once.
 */
public final class WidgetAddedReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        // The expected action is built from the package name, and any other action returns without
        // doing anything.
        if (!(context.getPackageName() + ".ADD_WIDGET_FINISH").equals(intent.getAction())) {
            return;
        }
        PreferenceStore2.putBoolean("MAIN_WIDGET_LAYOUT_STATE", true);
        Intent dataIntent = new Intent("com.fenvovan.predict.data");
        // Setting the package sends the broadcast only to this app's receivers, which Android
        // needs before it will deliver it to receivers declared in the manifest.
        dataIntent.setPackage(context.getPackageName());
        context.sendBroadcast(dataIntent);
    }
}

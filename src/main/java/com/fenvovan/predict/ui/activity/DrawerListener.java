/*
 * Logs a BAR_SHOW analytics event each time the drawer it is attached to finishes opening, after
 * the default handling runs.
 */
package com.fenvovan.predict.ui.activity;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

import com.fenvovan.predict.Analytics;

public final class DrawerListener extends DrawerLayout.SimpleDrawerListener {

    @Override
    public final void onDrawerOpened(View view) {
        super.onDrawerOpened(view);
        Analytics.getInstance().logEventWithParams("BAR_SHOW", 1, null, null);
    }
}

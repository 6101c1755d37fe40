/*
 * The base RemoteViews for tip notifications. The constructor picks a layout by style and, for the
 * default style, wires the open and close buttons to PendingIntents routed through
 * RoutePageActivity. Subclasses fill their views in updateViews and onShow, both triggered by
 * setExpanded, which also reports the expanded view as shown. Every PendingIntent carries the tip
 * type, the data flag and the style as extras, so the receiving activity can tell which tip was
 * acted on.
 */
package com.fenvovan.predict;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvovan.predict.ui.activity.RoutePageActivity;

/**
 * RemoteViews of the morning / afternoon / night tips pop-up notification. defaultStyle (remote
 * config notify_style 0) picks the first of the two layouts, otherwise the second. hasData tells
 * whether the layout shows weather; it, the style and the tip type travel in the click intent.
 * The default style opens through its own button and has a close button (the other style's whole
 * tip is tapped).
 */
public abstract class NotificationLayout extends RemoteViews {
    public final String type;
    public final boolean hasData;
    public final boolean defaultStyle;
    public boolean expanded;

    public NotificationLayout(int layoutId, int otherStyleLayoutId, String type, boolean hasData, boolean defaultStyle) {
        // The layout is chosen in the super call, before any field is set, so it cannot depend on
        // the fields.
        super(WeatherFineApplication.context.getPackageName(), defaultStyle ? layoutId : otherStyleLayoutId);
        this.type = type;
        this.hasData = hasData;
        this.defaultStyle = defaultStyle;
        // The buttons and their intents are wired only for the default style; the other style's
        // layout receives no click intents here.
        if (defaultStyle) {
            setViewVisibility(R.id.tips_buttons, View.VISIBLE);
            setOnClickPendingIntent(R.id.tips_open, getClickIntent());
            setOnClickPendingIntent(R.id.tips_close, getRouteIntent("com.fenvovan.predict.pop.close"));
        }
    }

    /**
     * Fills the views. The big (expanded) layout of a pop-up also reports it as shown, once per
     * pop-up.
     */
    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
        // updateViews runs before onShow, and both run before the shown report, so subclasses fill
        // their views first.
        updateViews();
        onShow();
        if (expanded) {
            TipsTimeHelper.onAlertShown(hasData, defaultStyle, type);
        }
    }

    public void updateViews() {
    }

    public void onShow() {
    }

    /**
     * Opens RoutePageActivity with "pop.start", which logs the click and opens the app.
     */
    public final PendingIntent getClickIntent() {
        return getRouteIntent("com.fenvovan.predict.pop.start");
    }

    /**
     * Opens RoutePageActivity with the action and this tip's extras; "pop.close" logs the close
     * and clears the tip.
     */
    public final PendingIntent getRouteIntent(String action) {
        Context context = WeatherFineApplication.context;
        Intent intent = new Intent(context, RoutePageActivity.class);
        intent.setAction(action);
        intent.putExtra("extra_type", type);
        intent.putExtra("extra_has_data", hasData);
        intent.putExtra("extra_has_button", defaultStyle);
        // Every action uses request code 0. PendingIntents that differ only in extras would match,
        // but open and close use different actions, so they stay distinct.
        return PendingIntent.getActivity(context, 0, intent, PendingIntentFlags.FLAGS);
    }
}

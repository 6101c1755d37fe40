/*
 * A right-icon variant of the middle-icon widget. It rebinds tap, dot, empty and update handling
 * to its own layout and action string, while refreshViews and applyWeather come from the parent.
 * Because onUpdate passes its own views to the inherited refreshViews, the filled sections are
 * pushed on the right-icon layout.
 */
package com.fenvovan.predict.widgets.appwidget;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.view.View;
import android.widget.RemoteViews;

import com.fenvovan.predict.R;
import com.fenvovan.predict.WeatherFineApplication;

public class WeatherFineWidgetTwoRightIcon extends WeatherFineWidgetTwoMiddleIcon {

    @Override
    public final void onTapAction(Context iContext) {
        RemoteViews iRemoteViews = buildRemoteViews(iContext, R.layout.weatherfine_widget_layout_2_right_icon, "com.fenvovan.predict.widget_right_icon.start");
        iRemoteViews.setViewVisibility(R.id.progressBar, View.GONE);
        pushUpdate(iContext, iRemoteViews);
    }

    /**
     * Called from the inherited refreshViews through dispatch, so the empty state uses this layout
     * rather than the parent's.
     */
    @Override
    public final void onEmptyAction(Context iContext) {
        RemoteViews iRemoteViews = buildRemoteViews(iContext, R.layout.weatherfine_widget_layout_2_right_icon, "com.fenvovan.predict.widget_right_icon.start");
        iRemoteViews.setViewVisibility(R.id.currentContainer, View.GONE);
        iRemoteViews.setViewVisibility(R.id.add_location, View.VISIBLE);
        pushUpdate(iContext, iRemoteViews);
    }

    @Override
    public final void onDotAction(Context iContext) {
        RemoteViews iRemoteViews = buildRemoteViews(iContext, R.layout.weatherfine_widget_layout_2_right_icon, "com.fenvovan.predict.widget_right_icon.start");
        iRemoteViews.setViewVisibility(R.id.progressBar, View.VISIBLE);
        pushUpdate(iContext, iRemoteViews);
    }

    /**
     * Only delegates; the parent does not override onDisabled, so the call reaches
     * WeatherWidgetProvider.
     */
    @Override
    public final void onDisabled(Context iContext) {
        super.onDisabled(iContext);
    }

    /**
     * Does not call super.onUpdate, so the parent's builder for the middle-icon layout never runs
     * for this widget.
     */
    @Override
    public final void onUpdate(Context iContext, AppWidgetManager iAppWidgetManager, int[] iAppWidgetIds) {
        RemoteViews iRemoteViews = buildRemoteViews(iContext, R.layout.weatherfine_widget_layout_2_right_icon, "com.fenvovan.predict.widget_right_icon.start");
        if (WeatherFineApplication.shouldHideProgress()) {
            iRemoteViews.setViewVisibility(R.id.progressBar, View.GONE);
        }
        iRemoteViews.setViewVisibility(R.id.currentContainer, View.VISIBLE);
        iRemoteViews.setViewVisibility(R.id.add_location, View.GONE);
        refreshViews(iContext, iRemoteViews);
    }
}

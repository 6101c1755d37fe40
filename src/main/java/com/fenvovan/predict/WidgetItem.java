/*
 * A fixed description of one pinnable widget: the resources to show in the list and the provider
 * class to pin.
 */
package com.fenvovan.predict;

import android.appwidget.AppWidgetProvider;

/**
 * One row of the widget list page: the widget's preview image, its size icon and label, and the
 * provider that requestPinWidget pins.
 */
public final class WidgetItem {
    /**
     * previewRes and sizeIconRes are resource IDs.
     */
    public final int previewRes;
    public final int sizeIconRes;
    public final String sizeLabel;
    /**
     * The class is what identifies the widget when it is pinned.
     */
    public final Class<? extends AppWidgetProvider> widgetClass;

    public WidgetItem(int previewRes, int sizeIconRes, String sizeLabel, Class<? extends AppWidgetProvider> widgetClass) {
        this.previewRes = previewRes;
        this.sizeIconRes = sizeIconRes;
        this.sizeLabel = sizeLabel;
        this.widgetClass = widgetClass;
    }
}

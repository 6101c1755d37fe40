/*
 * Holds the views of the popup window screen as typed fields. The constructor only stores the
 * twenty-two views it receives, and getRoot returns the outer LinearLayout that contains all of
 * them. Fields are declared, passed and assigned in one order, which is the order
 * PopupWindowPageActivity.createBinding looks the views up in. Several fields share a type, and
 * cityName, forecastDetail and forecastTitle are MarqueeTextViews rather than plain TextViews. The
 * panels and buttons are plain references; this class sets no listeners or visibility of its own.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.fenvovan.common.widget.MarqueeTextView;

/**
 * View binding of activity_popup_window (PopupWindowPageActivity). The constructor takes the views
 * in the order PopupWindowPageActivity.createBinding looks them up.
 */
public final class PopupWindowBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final MarqueeTextView cityName;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final TextView refreshText;
    @NonNull
    public final CheckBox checkBox;
    /**
     * A RecyclerView shows no rows until an adapter and a layout manager are set on it.
     */
    @NonNull
    public final RecyclerView itemList;
    @NonNull
    public final TextView keyText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final MarqueeTextView forecastDetail;
    @NonNull
    public final TextView actionLabel;
    @NonNull
    public final ImageView forecastIcon;
    @NonNull
    public final MarqueeTextView forecastTitle;
    @NonNull
    public final LinearLayout dataPanelA;
    /**
     * Typed as plain View, so any view type in the layout fits here.
     */
    @NonNull
    public final View emptyView;
    /**
     * bottomAction's click is passed on to this button.
     */
    @NonNull
    public final Button mainButton;
    @NonNull
    public final LinearLayout dataPanelB;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView locationText;
    /** Panel around actionLabel; a click on it clicks mainButton, which sits in buttonPanel. */
    @NonNull
    public final LinearLayout bottomAction;
    @NonNull
    public final LinearLayout buttonPanel;

    /**
     * Arguments are positional and many are TextViews or LinearLayouts, so swapping two of the
     * same type still compiles but binds the wrong views; keep this order in step with
     * createBinding.
     */
    public PopupWindowBinding(@NonNull LinearLayout root, @NonNull MarqueeTextView cityName, @NonNull ImageView backButton,
                              @NonNull TextView refreshText, @NonNull CheckBox checkBox, @NonNull RecyclerView itemList,
                              @NonNull TextView keyText, @NonNull TextView valueText, @NonNull MarqueeTextView forecastDetail,
                              @NonNull TextView actionLabel, @NonNull ImageView forecastIcon, @NonNull MarqueeTextView forecastTitle,
                              @NonNull LinearLayout dataPanelA, @NonNull View emptyView, @NonNull Button mainButton,
                              @NonNull LinearLayout dataPanelB, @NonNull TextView titleText, @NonNull TextView subtitleText,
                              @NonNull TextView timeText, @NonNull TextView locationText, @NonNull LinearLayout bottomAction,
                              @NonNull LinearLayout buttonPanel) {
        this.root = root;
        this.cityName = cityName;
        this.backButton = backButton;
        this.refreshText = refreshText;
        this.checkBox = checkBox;
        this.itemList = itemList;
        this.keyText = keyText;
        this.valueText = valueText;
        this.forecastDetail = forecastDetail;
        this.actionLabel = actionLabel;
        this.forecastIcon = forecastIcon;
        this.forecastTitle = forecastTitle;
        this.dataPanelA = dataPanelA;
        this.emptyView = emptyView;
        this.mainButton = mainButton;
        this.dataPanelB = dataPanelB;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.bottomAction = bottomAction;
        this.buttonPanel = buttonPanel;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // The outer LinearLayout is the one view that contains every other field.
        return this.root;
    }
}

/*
 * Typed holder for the horoscope page's views; the caller passes in the already-inflated children,
 * and getRoot returns the ConstraintLayout. Click listeners reach into it by casting the
 * activity's binding field; for example, ActionClickListener fades out forecast.rootLayout.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the horoscope page: the day strip with its arrows, the sign card, the panel under it,
 * the title bar and the progress bar shown while a day loads.
 */
public final class ActivityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;
    /**
     * The day strip with its arrows, held as a nested binding whose fields hold the list and arrow
     * views.
     */
    @NonNull
    public final RecyclerPanelBinding navigation;
    @NonNull
    public final RatingCardBinding card;
    /**
     * The panel under the card; its rootLayout is the view that ActionClickListener kind 1
     * animates away.
     */
    @NonNull
    public final ForecastListBinding forecast;
    @NonNull
    public final HeaderPanelBinding headerPanel;
    /**
     * Shown while a day loads.
     */
    @NonNull
    public final ProgressBar progressBar;

    public ActivityBinding(@NonNull ConstraintLayout root, @NonNull RecyclerPanelBinding navigation,
            @NonNull RatingCardBinding card, @NonNull ForecastListBinding forecast,
            @NonNull HeaderPanelBinding headerPanel, @NonNull ProgressBar progressBar) {
        this.root = root;
        this.navigation = navigation;
        this.card = card;
        this.forecast = forecast;
        this.headerPanel = headerPanel;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

/*
 * Typed holder for the city search page's views, filled once by the caller and read by the
 * activity and its listeners; getRoot returns rootLayout. ActionClickListener5 kind 10 goes
 * through searchInput.editText to run a search.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_search_city (SearchCityPageActivity): the top-city list, the hint shown
 * while the input is empty, the loading animation, the search input, the progress bar, the result
 * list and the action text.
 */
public final class ActivityCityBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView topCitiesList;
    @NonNull
    public final LinearLayout hintLayout;
    /**
     * A nested binding for the loading animation; its views are its own fields.
     */
    @NonNull
    public final WeatherSvgaBinding weatherSvga;
    /**
     * A nested binding; the EditText itself is its editText field.
     */
    @NonNull
    public final SearchInputBinding searchInput;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * A separate RecyclerView from topCitiesList, so results and top cities are two lists on the
     * page.
     */
    @NonNull
    public final RecyclerView resultList;
    @NonNull
    public final TextView actionText;

    /**
     * Eight positional arguments of mixed types: topCitiesList and resultList are both
     * RecyclerViews, so swapping them still compiles but wires the wrong lists.
     */
    public ActivityCityBinding(@NonNull ConstraintLayout rootLayout, @NonNull RecyclerView topCitiesList, @NonNull LinearLayout hintLayout, @NonNull WeatherSvgaBinding weatherSvga, @NonNull SearchInputBinding searchInput, @NonNull ProgressBar progressBar, @NonNull RecyclerView resultList, @NonNull TextView actionText) {
        this.rootLayout = rootLayout;
        this.topCitiesList = topCitiesList;
        this.hintLayout = hintLayout;
        this.weatherSvga = weatherSvga;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

/*
 * One listener class serves two main-page buttons, chosen by the id given at construction. Id 0
 * logs CLICK_ADD_CITY with func "Main", stills the animated add-city view and opens city search
 * tagged with extra_from "Main". Every other id hides the gift arrow, logs GIFT_CLICK and opens
 * the gift page.
 */
package com.fenvovan.predict;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.fenvovan.predict.ui.activity.GiftAdPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.LinkedHashMap;

public final class MainPageClickListener implements View.OnClickListener {
    public final int id;
    public final MainPage page;


    @Override
    public final void onClick(View view) {
        switch (this.id) {
            case 0: {
                // add-city button: report the click and open the city search page
                MainPage mainPage = this.page;
                LinkedHashMap map = new LinkedHashMap<>();
                map.put("func", "Main");
                Analytics.getInstance().logEventWithParams("CLICK_ADD_CITY", 1, map, null);
                // The clicked view must be an SVGAImageView, or this cast throws. Stopping the
                // animation and switching to CENTER_INSIDE leaves a still image where the
                // animation played.
                SVGAImageView addCityView = (SVGAImageView) view;
                addCityView.stopAnimation();
                addCityView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
                addCityView.setImageResource(2131231437);
                Intent intent = new Intent(mainPage, SearchCityPageActivity.class);
                intent.putExtra("extra_from", "Main");
                ActivityLauncher.startActivitySafely(mainPage, intent);
                return;
            }
            // Reached for every id except 0. The page binding must be a LayoutBinding2.
            default: {
                // gift button: hide its badge and open the gift page
                BaseBindingActivity activity = this.page;
                ((LayoutBinding2) activity.binding).main.banner.arrowImage.setVisibility(View.GONE);
                Analytics.getInstance().logEventWithParams("GIFT_CLICK", 1, null, null);
                ActivityLauncher.startActivity(activity, GiftAdPageActivity.class);
                return;
            }
        }
    }

    /**
     * An id of 0 selects the add-city branch; every other value selects the gift branch.
     */
    public MainPageClickListener(MainPage page, int id) {
        this.id = id;
        this.page = page;
    }
}

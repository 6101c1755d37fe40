/*
 * Gathers every section of the weather page into one object. Each card is itself a nested binding
 * whose own fields reach its views, and the page's scrolling, refresh and animation views sit
 * beside them. The constructor only stores the references, so the caller decides which object
 * fills each slot.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.opensource.svgaplayer.SVGAImageView;

/**
 * View binding of the weather page (fragment_weather_detail), built by
 * WeatherDetailFragment.inflateBinding. The root is the SwipeRefreshLayout, which is also kept as
 * swipeRefresh.
 */
public final class HoroscopeLayout implements ViewBinding {
    @NonNull
    public final SwipeRefreshLayout root;
    /**
     * An SVGAImageView, so it plays SVGA animations behind the content.
     */
    @NonNull
    public final SVGAImageView backgroundAnimation;
    /**
     * A nested ForecastCardBinding; its list and "more" text are reached through it.
     */
    @NonNull
    public final ForecastCardBinding forecastSection;
    @NonNull
    public final QuickInfoListBinding quickInfoSection;
    /**
     * A nested HoroscopeCardBinding holding the sign picker and the score card.
     */
    @NonNull
    public final HoroscopeCardBinding horoscopeSection;
    @NonNull
    public final HourlyCardBinding hourlySection;
    @NonNull
    public final StormCardBinding stormSection;
    @NonNull
    public final LifeIndexListBinding lifeIndexSection;
    @NonNull
    public final RadarCardBinding radarSection;
    @NonNull
    public final SunCardBinding sunSection;
    @NonNull
    public final CurrentWeatherCardBinding currentSection;
    /**
     * A different binding type from hourlySection's HourlyCardBinding, so the two are separate
     * parts of the page.
     */
    @NonNull
    public final HourlyPanelBinding hourlyPanel;
    @NonNull
    public final BannerSectionBinding bannerSection;
    /**
     * A LinearLayout, so the sections it holds are laid out in a row or a column, one after
     * another.
     */
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;
    /**
     * A NestedScrollView, so the content scrolls while staying inside the refresh layout.
     */
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final SVGAImageView topAnimation;

    /**
     * Nothing here makes root and swipeRefresh the same; the caller passes the same
     * SwipeRefreshLayout twice.
     */
    public HoroscopeLayout(@NonNull SwipeRefreshLayout root, @NonNull SVGAImageView backgroundAnimation,
            @NonNull ForecastCardBinding forecastSection, @NonNull QuickInfoListBinding quickInfoSection,
            @NonNull HoroscopeCardBinding horoscopeSection, @NonNull HourlyCardBinding hourlySection,
            @NonNull StormCardBinding stormSection, @NonNull LifeIndexListBinding lifeIndexSection,
            @NonNull RadarCardBinding radarSection, @NonNull SunCardBinding sunSection,
            @NonNull CurrentWeatherCardBinding currentSection, @NonNull HourlyPanelBinding hourlyPanel,
            @NonNull BannerSectionBinding bannerSection, @NonNull LinearLayout contentContainer,
            @NonNull SwipeRefreshLayout swipeRefresh, @NonNull NestedScrollView scrollView,
            @NonNull SVGAImageView topAnimation) {
        this.root = root;
        this.backgroundAnimation = backgroundAnimation;
        this.forecastSection = forecastSection;
        this.quickInfoSection = quickInfoSection;
        this.horoscopeSection = horoscopeSection;
        this.hourlySection = hourlySection;
        this.stormSection = stormSection;
        this.lifeIndexSection = lifeIndexSection;
        this.radarSection = radarSection;
        this.sunSection = sunSection;
        this.currentSection = currentSection;
        this.hourlyPanel = hourlyPanel;
        this.bannerSection = bannerSection;
        this.contentContainer = contentContainer;
        this.swipeRefresh = swipeRefresh;
        this.scrollView = scrollView;
        this.topAnimation = topAnimation;
    }

    /**
     * Returns the SwipeRefreshLayout, so the refresh container is the outermost view of the page.
     */
    @Override
    @NonNull
    public View getRoot() {
        return root;
    }
}

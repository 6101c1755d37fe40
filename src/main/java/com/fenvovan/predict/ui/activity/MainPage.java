/*
 * Runs the home screen: saved cities (main city first) are kept in step with a ViewPager of
 * WeatherDetailFragment pages, a row of dot indicators in the banner, and a card list whose first
 * card mirrors the city on screen. EventBus events for adding, deleting, moving, promoting and
 * switching cities edit cities and weatherFragments at matching indices, then call refreshPager
 * and selectPage so the pager, dots and title follow. startLocate resets the locate flags and
 * hands off to CityLocationListener; onSuccess turns the located ItemData into a WeatherInfo, puts
 * it at the top of the saved list and stores the list. setupListeners builds the cards and the
 * city pages, and onCleanup unregisters from EventBus and destroys pending tasks. Banner, switch
 * and locate ads load only when the app is not ad free, with thresholds and switches read from
 * Firebase Remote Config.
 */
package com.fenvovan.predict.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.fenvovan.common.widget.LocateTipsSharp;
import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ActionClickListener4;
import com.fenvovan.predict.ActivityHolder;
import com.fenvovan.predict.ActivityHostView;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.AnimatableImageTarget;
import com.fenvovan.predict.AppSettings;
import com.fenvovan.predict.AppUtils;
import com.fenvovan.predict.BannerAdCallback;
import com.fenvovan.predict.BannerContainer;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.BitmapImageTarget;
import com.fenvovan.predict.Callback;
import com.fenvovan.predict.CenterCrop;
import com.fenvovan.predict.CenterInside;
import com.fenvovan.predict.CityListRequest;
import com.fenvovan.predict.CityLocationListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.ColorEvent;
import com.fenvovan.predict.ConfigValue;
import com.fenvovan.predict.ConstraintButtonBinding;
import com.fenvovan.predict.ConstraintLayoutBinding;
import com.fenvovan.predict.DataHolder;
import com.fenvovan.predict.DayPickerBinding;
import com.fenvovan.predict.Dispatcher;
import com.fenvovan.predict.DownsampleStrategy;
import com.fenvovan.predict.DrawableImageTarget;
import com.fenvovan.predict.DrawableRequestBuilder;
import com.fenvovan.predict.DrawerPlaceEvent;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.EventPoster;
import com.fenvovan.predict.FitCenter;
import com.fenvovan.predict.FragmentListPagerAdapter;
import com.fenvovan.predict.GlideRequests;
import com.fenvovan.predict.IntPair;
import com.fenvovan.predict.ItemData;
import com.fenvovan.predict.ItemSvgBinding;
import com.fenvovan.predict.JsonUtils;
import com.fenvovan.predict.LayoutBinding2;
import com.fenvovan.predict.LocateLoadingCallback;
import com.fenvovan.predict.MainPageAdListener;
import com.fenvovan.predict.MainPageClickListener;
import com.fenvovan.predict.MainPageClickListener2;
import com.fenvovan.predict.Marker3;
import com.fenvovan.predict.NotificationCleaner;
import com.fenvovan.predict.NotificationHelper;
import com.fenvovan.predict.WidgetNotifier;
import com.fenvovan.predict.PagerLayoutListener;
import com.fenvovan.predict.PredictUtils;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.PurchaseEvent;
import com.fenvovan.predict.R;
import com.fenvovan.predict.RefreshTask;
import com.fenvovan.predict.RequestOptionsBase;
import com.fenvovan.predict.ShowViewOnAnimationEnd;
import com.fenvovan.predict.ScreenUtils;
import org.greenrobot.eventbus.Subscribe;
import com.fenvovan.predict.SwitchCityAdListener;
import com.fenvovan.predict.SwitchCityLoadingListener;
import com.fenvovan.predict.TabsBinding;
import com.fenvovan.predict.ThreadUtils;
import com.fenvovan.predict.TokenUploader;
import com.fenvovan.predict.ValueFormatter;
import com.fenvovan.predict.ValueHolder3;
import com.fenvovan.predict.ViewPagerBinding;
import com.fenvovan.predict.WeatherCardAdapter;
import com.fenvovan.predict.WeatherDetailFragment;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherInfo;
import com.fenvovan.predict.WeatherSvgaBinding;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.dialog.ExitPageDialog;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.JsonObject;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class MainPage extends BaseBindingActivity implements Marker3, Callback, ViewPager.OnPageChangeListener {
    /**
     * Pager index saved when a drag starts; recordSwitch counts a switch only when a settled index
     * differs from it, and then moves it to that index.
     */
    public int historyCityIndex = 0;
    public static final int defaultState;
    /**
     * Set when h5_config supplies a non-empty url; updatePadding then adds 50 to the left padding
     * of the title and dots.
     */
    public boolean hasBanner = false;
    /**
     * Positions already counted by recordSwitch during the settling phase of a swipe, so the idle
     * state that follows does not count the same page again.
     */
    public final LinkedHashMap<Integer, Boolean> showedCities = new LinkedHashMap<>();

    /**
     * Location key of the city on screen; onColorEvent applies a colour only when its key matches
     * this.
     */
    public String currentId;
    /**
     * Adapter over cards, bound to the day picker RecyclerView in setupListeners.
     */
    public WeatherCardAdapter adapter;
    /**
     * Created by the first refreshPager call; later calls only notify it.
     */
    public FragmentListPagerAdapter pagerAdapter;
    public PositionManagerPageActivity positionActivity;
    public String cityName;
    /**
     * One page per entry in cities, in the same order; every city edit in onPlaceEvent and
     * onSuccess changes both lists at the same index.
     */
    public ArrayList<WeatherDetailFragment> weatherFragments;
    /**
     * Card models: index 0 is the ConfigValue for the current city, index 3 is null, the others
     * are IntPair title and icon pairs, all built in setupListeners.
     */
    public ArrayList cards;

    /**
     * Reset by startLocate; when true, onSuccess releases the secondary SVGA animation.
     */
    public boolean loadingShown;
    /**
     * Saved places; reloaded from AppSettings in setupListeners, onSuccess and onPageSelected, and
     * an empty list stands in when the store returns null.
     */
    public ArrayList<WeatherInfo> cities;

    /**
     * Set by onFailure and cleared by startLocate.
     */
    public boolean locateFailed = false;

    /**
     * Set by onSuccess and cleared by startLocate.
     */
    public boolean locateResultReceived = false;

    public boolean locationPending = false;

    /**
     * Cleared by startLocate; destroyed and cleared by releaseTasks.
     */
    public ActivityHostView locateTimeoutTask = null;

    /**
     * Last ItemData handed to onSuccess.
     */
    public ItemData locateResult = null;

    /**
     * Destroyed and cleared by releaseTasks.
     */
    public BannerContainer locateRequest = null;
    public ActivityHostView pendingTask;
    /**
     * Shared by onSuccess, which fades the navigation tips in, and fadeOut, which fades them out;
     * each call replaces the previous animator.
     */
    public ObjectAnimator mFadeAnimator;
    /**
     * True only while the animation started by fadeOut is running.
     */
    public boolean mIsAnimating;
    /**
     * Set by onPause so the next onResume reloads the native ad of the page on screen, then
     * cleared there.
     */
    public boolean isRefresh;

    /**
     * Carries the old first card's background colour over to the new card. refreshFirstCard fills
     * that field from AppSettings.getThemeColor(), so the theme colour survives a weather update.
     * Only row 0 is redrawn.
     */
    public final void replaceFirstCard(ConfigValue card) {
        card.backgroundColor = ((ConfigValue) this.cards.get(0)).backgroundColor;
        ArrayList arrayList = this.cards;
        // The swap happens only when row 0 exists; the adapter is told row 0 changed either way.
        if (arrayList != null && arrayList.size() > 0) {
            this.cards.set(0, card);
        }
        WeatherCardAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyItemChanged(0);
        }
    }

    /**
     * Paints card 0 with the current theme colour and redraws that row; onColorEvent and
     * onPageSelected call it right after setting AppSettings.themeId.
     */
    public final void refreshFirstCard() {
        ((ConfigValue) this.cards.get(0)).backgroundColor = AppSettings.getThemeColor();
        WeatherCardAdapter adapter2 = this.adapter;
        if (adapter2 != null) {
            adapter2.notifyItemChanged(0);
        }
    }


    static {
        defaultState = 0;
    }

    /**
     * Wires this activity as the card adapter's listener and sets up drawer, banner, footer, pager
     * and navigation clicks; adapter must already exist here or the first line throws.
     */
    @Override
    @SuppressLint("WrongConstant")
    public final void initViews() {
        this.adapter.listener = this;

        ((LayoutBinding2) this.binding).main.banner.svgImage.setOnClickListener(new MainPageClickListener(this, 0));
        ((LayoutBinding2) this.binding).drawer.addDrawerListener(new DrawerListener());
        ((LayoutBinding2) this.binding).main.banner.iconImage.setOnClickListener(new MainPageClickListener2(this, 0));

        ((LayoutBinding2) this.binding).main.footer.button.setOnClickListener(new ClickHandler2(this, 6));
        ((LayoutBinding2) this.binding).main.pager.addOnPageChangeListener(this);
        ((LayoutBinding2) this.binding).main.banner.container.setOnClickListener(new MainPageClickListener(this, 1));
        ((LayoutBinding2) this.binding).main.navigation.rootLayout.setOnClickListener(new MainPageClickListener2(this, 1));
    }

    @Subscribe
    @SuppressLint("WrongConstant")
    public void onDrawerPlaceEvent(DrawerPlaceEvent event) {
        throw null;
    }

    /**
     * event.action picks the edit: 1 add, 2 delete, 3 move, 4 set main, 5 switch; any other value
     * falls through with no effect. Every branch that changes order calls refreshPager afterwards.
     */
    @Subscribe
    public void onPlaceEvent(RefreshTask event) {
        int action = event.action;

        if (action == 1) { // 添加城市
            TokenUploader.upload();
            WeatherInfo place = event.place;
            AppUtils.addCityToTop(cities, place);

            // With no pages yet, refreshCities builds every page and dot from cities; otherwise
            // only the new page and one dot are added.
            if (weatherFragments.isEmpty()) {
                refreshCities();
            } else {
                PredictUtils.insertWeatherItem(weatherFragments, cities, place);

                // Passing 1 makes the new dot start unselected; selectPage below marks the right
                // one through onPageSelected.
                addIndicator(1);
                refreshPager();
            }

            // The pager then moves to wherever the new place ended up in cities.
            int selectedIndex = cities.indexOf(place);
            selectPage(selectedIndex);

        } else {
            final int INDEX_ZERO = 0;

            if (action == 2) { // 删除城市
                TokenUploader.upload();
                WeatherInfo place = event.place;
                // Looked up before removal so the matching page and dot can be dropped at the same
                // index; -1 means the place was not in the list, so no page or dot is removed.
                final int removeIndex = AppUtils.indexOfCity(cities, place);

                if (cities != null) {
                    cities.remove(place);
                }

                if (removeIndex != -1) {
                    if (weatherFragments != null && !weatherFragments.isEmpty()) {
                        weatherFragments.remove(removeIndex);
                    }

                    LinearLayout contentLayout = ((LayoutBinding2) binding).main.banner.contentLayout;
                    // Dots sit in contentLayout in city order, so the same index removes the dot
                    // for that city.
                    contentLayout.removeViewAt(removeIndex);

                    refreshPager();
                }

                // Selects the page before the removed one, or page 0 when the first was removed;
                // e.g. removing index 2 selects 1, removing index 0 stays on 0.
                final int nextIndex = removeIndex != INDEX_ZERO ? removeIndex - 1 : INDEX_ZERO;
                selectPage(nextIndex);

            } else if (action == 3) { // 移动城市

                final int fromIndex = event.fromIndex;
                final int toIndex = event.toIndex;

                AppUtils.moveItem(cities, fromIndex, toIndex);

                // Pages move by adjacent swaps, which shifts each page between the two indices one
                // step; e.g. from 0 to 2 turns A,B,C into B,C,A. With fewer than two pages there
                // is nothing to reorder.
                if (weatherFragments != null && weatherFragments.size() >= 2) {
                    if (fromIndex < toIndex) {
                        for (int i = fromIndex; i < toIndex; i++) {
                            Collections.swap(weatherFragments, i, i + 1);
                        }
                    } else {
                        for (int i = fromIndex; i > toIndex; i--) {
                            Collections.swap(weatherFragments, i, i - 1);
                        }
                    }
                }

                refreshPager();

            } else if (action == 4) { // 设置主城市

                int index = event.index;
                AppUtils.moveToMainCity(cities, index);
                // A single swap trades the page at index with page 0; e.g. index 2 turns A,B,C
                // into C,B,A.
                if (weatherFragments != null && weatherFragments.size() >= 2) {
                    Collections.swap(weatherFragments, INDEX_ZERO, index);
                }
                refreshPager();

            } else if (action == 5) { // 切换城市
                // Only the pager position changes; the lists stay as they are.
                int selectedIndex = event.index;
                selectPage(selectedIndex);
            }
        }
    }

    /**
     * Left padding of the title and dots: 50 when the gift container is shown (not ad free and
     * main_gift_hide false), plus 50 when hasBanner is set, so 0, 50 or 100 pixels.
     */
    public final void updatePadding() {
        int extraPadding = 0;

        if (!WeatherFineApplication.isAdFree() && !FirebaseRemoteConfig.getInstance().getBoolean("main_gift_hide")) {
            extraPadding += 50;
        }

        if (hasBanner) {
            extraPadding += 50;
        }
        ((LayoutBinding2) binding).main.banner.titleText.setPadding(extraPadding, 0, 0, 0);
        ((LayoutBinding2) binding).main.banner.contentLayout.setPadding(extraPadding, 0, 0, 0);
    }

    /**
     * Registers for EventBus only when not already registered, logs the page view, keeps the city
     * extra and sets the next request time.
     */
    @Override
    public final void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        Analytics.getInstance().logEventWithParams("HOME_PAGE_SHOW", 1, null, null);
        cityName = getIntent().getStringExtra("city");
        // On the use-time clock, which the unlock receiver compares REQUEST_TIME with.
        long now = AppUtils.accumulateAppUseTime();
        // Requests_weak is read as hours and scaled by 3600000 ms per hour; e.g. 24 puts
        // REQUEST_TIME 86400000 ms past the current use time.
        PreferenceStore2.putLong("REQUEST_TIME", FirebaseRemoteConfig.getInstance().getLong("Requests_weak") * 3600000L + now);
    }

    /**
     * On each resume: redraws the notification summary, clears its title, cancels notification 0
     * and the helper's notification, loads a banner ad when not ad free, and after a pause reloads
     * the native ad of the page on screen.
     */
    @Override
    public final void onResume() {
        super.onResume();

        WidgetNotifier notificationManagerUtils = WidgetNotifier.getInstance(this);
        RemoteViews remoteViews = notificationManagerUtils.detailViews;
        // Both summary views are redrawn only when detailViews has been built.
        if (remoteViews != null) {
            notificationManagerUtils.showSummary(remoteViews);
            remoteViews = notificationManagerUtils.compactViews;
            notificationManagerUtils.showSummary(remoteViews);
        }

        notificationManagerUtils.notifier.contentTitle = "";
        NotificationCleaner.cancel(notificationManagerUtils.context, 0);

        notificationManagerUtils.refreshFromSettings();

        NotificationHelper notificationHelper = NotificationHelper.getInstance(this);
        notificationHelper.cancel();

        if (!WeatherFineApplication.isAdFree()) {
            WeatherUtils2.loadText(this, "BANNER", 0, new BannerAdCallback(this));
        }

        // isRefresh comes from onPause, so this runs once per return from a pause.
        if (isRefresh) {
            isRefresh = false;
            int currentPage = ((LayoutBinding2) binding).main.pager.getCurrentItem();
            if (weatherFragments != null && !weatherFragments.isEmpty()) {
                // The attempt count is reset to 0 before the page on screen is asked to show its
                // native ad again.
                WeatherDetailFragment currentFragment = (WeatherDetailFragment) weatherFragments.get(currentPage);
                currentFragment.nativeAttempts = 0;
                currentFragment.showNativeAd(true);
            }
        }
    }

    /**
     * Only a colour for the city on screen is applied: event.color is stored as the shared theme
     * drawable, set as the banner background, and card 0 is repainted.
     */
    @Subscribe
    public void onColorEvent(ColorEvent event) {
        if (event.key.equals(currentId)) {
            int themeId = AppSettings.themeId = event.color;
            ((LayoutBinding2) binding).main.banner.root.setBackgroundResource(themeId);
            refreshFirstCard();
        }
    }

    /**
     * Each weather update becomes the new first card, keeping the old card's background colour.
     */
    @Subscribe
    public void onWeatherEvent(ValueHolder3 weatherEvent) {
        ConfigValue weatherCard = weatherEvent.value;
        replaceFirstCard(weatherCard);
    }

    /**
     * After a purchase the ad tabs are hidden and emptied, pending tasks destroyed, the gift
     * container hidden and the padding worked out again.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent purchaseEvent) {

        ((LayoutBinding2) binding).main.tabs.root.setVisibility(8);

        // releaseTasks also empties tabs.root, so the hidden frame holds no views afterwards.
        releaseTasks();
        WeatherCardAdapter weatherCardAdapter = adapter;
        if (weatherCardAdapter != null) weatherCardAdapter.notifyItemChanged(999);

        ((LayoutBinding2) binding).main.banner.container.setVisibility(8);
        // updatePadding reads isAdFree and main_gift_hide again, so the gift share of the padding
        // depends on what those report now.
        updatePadding();
    }

    /**
     * Each task is cancelled and then set to null, so calling this again, as onCleanup does after
     * a purchase, does nothing.
     */
    public final void releaseTasks() {
        ((LayoutBinding2) binding).main.tabs.root.removeAllViews();

        // Each task is destroyed before its field is cleared.
        if (locateRequest != null) {
            locateRequest.destroy();
            locateRequest = null;
        }

        if (locateTimeoutTask != null) {
            locateTimeoutTask.destroy();
            locateTimeoutTask = null;
        }

        if (pendingTask != null) {
            pendingTask.destroy();
            pendingTask = null;
        }
    }

    /**
     * Locate success: logs it, sets the temperature unit on the first success only, finishes the
     * place manager if it started the locate, and adds the located place to the top of the saved
     * list unless its key is already saved.
     */
    @Override
    public final void onSuccess(Object result) {
        ItemData itemData = (ItemData) result;
        this.locateResultReceived = true;

        LinkedHashMap<String, Object> successMap = new LinkedHashMap<>();
        successMap.put("result", "success");
        // func is Main when the locate started on this page and ManagePlaces when positionActivity
        // is set.
        successMap.put("func", positionActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logEventWithParams("HOME_LOCATE_RESULT", 1, successMap, null);

        // 处理定位结果
        this.locateResult = itemData;

        if (this.loadingShown) {
            ((LayoutBinding2) this.binding).main.content.secondarySvga.release();
        }
        // The flag is stored right after, so the country decides the unit only the first time;
        // later locates leave the unit alone.
        if (!PreferenceStore2.getBoolean("AUTO_SET_TEMPERATURE_UNIT", false)) {
            String countryCode = locateResult.getCountry().getCode().toUpperCase();
            // Unit 1 for the five listed codes, unit 0 for every other code; e.g. a code of us is
            // upper-cased to US and picks 1.
            switch (countryCode) {
                default:
                    AppSettings.setTemperatureUnit(0);
                    break;
                case "US":
                case "MM":
                case "LY":
                case "BZ":
                case "BS":
                    // 处理需要设置温度单位为1的国家代码
                    AppSettings.setTemperatureUnit(1);
                    break;
            }
            PreferenceStore2.putBoolean("AUTO_SET_TEMPERATURE_UNIT", true);
        }
        // A locate started from the place manager closes that activity and forgets it.
        if (this.positionActivity != null) {
            this.positionActivity.finish();
            this.positionActivity = null;
        }

        ((LayoutBinding2) this.binding).main.titleText.setVisibility(8);

        WeatherInfo newPlace = new WeatherInfo();
        newPlace.setLocationKey(itemData.getKey());

        String areaName = itemData.getArea().getName();
        // Area, city and country names fall back to another name when empty; e.g. a city name of a
        // single space uses itemData.getName().
        newPlace.setAreaName(!TextUtils.isEmpty(areaName) ? areaName : itemData.getArea().getDefaultName());

        String localizedCityName = itemData.getCityName();
        newPlace.setCityName(TextUtils.isEmpty(localizedCityName) || "".equals(localizedCityName) || " ".equals(localizedCityName)
                ? itemData.getName()
                : localizedCityName);

        newPlace.setCountryId(itemData.getCountry().getCode());

        String countryName = itemData.getCountry().getName();
        newPlace.setCountryName(!TextUtils.isEmpty(countryName) ? countryName : itemData.getCountry().getDefaultName());

        // The located place becomes main only if no main city was ever set; that flag is written
        // at the end of this method.
        newPlace.setMain(!PreferenceStore2.getBoolean("KEY_HAS_SET_MAIN_CITY", false));
        newPlace.setLatitude(itemData.getCoordinates().getLatitude());
        newPlace.setLongitude(itemData.getCoordinates().getLongitude());

        // The list is reloaded from settings; a null store gives a new empty list.
        List<WeatherInfo> localPlaces = AppSettings.getLocalPlaceList();
        this.cities = (ArrayList<WeatherInfo>) localPlaces;
        if (localPlaces == null) {
            this.cities = new ArrayList<WeatherInfo>();
        }

        // Duplicates are skipped by location key: a place already saved adds no page, dot, event
        // or fade.
        if (!AppUtils.containsCity(this.cities, newPlace.getLocationKey())) {
            AppUtils.addCityToTop(this.cities, newPlace);
            AppSettings.setLocalPlaceList(this.cities);

            // Same split as the add action: a full rebuild when no pages exist, else one page and
            // one unselected dot.
            if (this.weatherFragments.isEmpty()) {
                refreshCities();
            } else {
                PredictUtils.insertWeatherItem(this.weatherFragments, this.cities, newPlace);

                addIndicator(1);
                refreshPager();
            }

            int newPlaceIndex = this.cities.indexOf(newPlace);
            selectPage(newPlaceIndex);

            // Posts the new place on EventBus for other subscribers.
            EventBus.getDefault().post(new DataHolder(newPlace));

            // Fades the navigation tips in over 1000 ms; ShowViewOnAnimationEnd is attached to run
            // when it ends.
            this.mFadeAnimator = ObjectAnimator.ofFloat(((LayoutBinding2) this.binding).main.navigation.rootLayout, "alpha", 0.0f, 1.0f);
            this.mFadeAnimator.setDuration(1000L);
            this.mFadeAnimator.addListener(new ShowViewOnAnimationEnd(this));
            this.mFadeAnimator.start();
        }

        // Token upload and the main-city flag run on every success, even when the place was
        // already saved.
        TokenUploader.upload();
        PreferenceStore2.putBoolean("KEY_HAS_SET_MAIN_CITY", true);
    }

    /**
     * Denied and granted differ only in the logged result; both clear positionActivity, so the
     * locate is logged as coming from Main, and both start it.
     */
    @Override
    public final void onPermissionDenied() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("result", "no");
        Analytics.getInstance().logEventWithParams("HOME_AUTHOR_LOCATE", 1, map, null);
        positionActivity = null;
        startLocate();
    }

    @Override
    public final void onPermissionGranted() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("result", "yes");
        Analytics.getInstance().logEventWithParams("HOME_AUTHOR_LOCATE", 1, map, null);
        positionActivity = null;
        startLocate();
    }

    /**
     * Marks the failure, logs it with the same func rule as onSuccess, posts R.string.url_bg_ad
     * through EventPoster, and hides the title and locate animation.
     */
    @Override
    public final void onFailure() {
        this.locateFailed = true;
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("result", "fail");
        map.put("func", this.positionActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logEventWithParams("HOME_LOCATE_RESULT", 1, map, null);
        EventPoster.post(R.string.url_bg_ad);
        ((LayoutBinding2) this.binding).main.titleText.setVisibility(8);
        ((LayoutBinding2) this.binding).main.content.secondarySvga.release();
    }

    /**
     * Unlike onFailure, leaves locateFailed unchanged and posts nothing; the title and locate
     * animation are hidden the same way.
     */
    @Override
    public final void onCanceled() {
        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("result", "cancel");
        map.put("func", positionActivity == null ? "Main" : "ManagePlaces");
        Analytics.getInstance().logEventWithParams("HOME_LOCATE_RESULT", 1, map, null);

        ((LayoutBinding2) binding).main.titleText.setVisibility(8);
        ((LayoutBinding2) binding).main.content.secondarySvga.release();
    }

    /**
     * Clears the locate flags and forgets locateTimeoutTask before a new attempt, then starts the
     * location lookup.
     */
    public final void startLocate() {
        this.locateResultReceived = false;
        this.locateFailed = false;
        this.loadingShown = false;
        this.locationPending = false;
        this.locateTimeoutTask = null;

        // The locate animation and the AUTO_LOCATE ad are shown only when the locate started on
        // this page, not from the place manager.
        if (this.positionActivity == null) {
            ((LayoutBinding2) this.binding).main.content.secondarySvga.load("other/locate.svga", new LocateLoadingCallback(this));
            ((LayoutBinding2) this.binding).main.content.secondarySvga.start();

            if (!WeatherFineApplication.isAdFree()) {
                WeatherUtils2.loadText(this, "AUTO_LOCATE", 1, new MainPageAdListener(this));
            }
        }

        EventPoster.post(R.string.url_simple_ad);

        CityLocationListener callbackRegistry = new CityLocationListener(this);

        // CityListRequest is the fallback request; it is called straight away when no provider is
        // enabled.
        callbackRegistry.callback = new CityListRequest(this);
        callbackRegistry.locationReceived = false;
        List<String> availableProviders = callbackRegistry.locationManager.getProviders(true);

        // getProviders(true) returns only enabled providers; with none, updates are stopped and
        // the fallback request is made instead.
        if (availableProviders == null || availableProviders.isEmpty()) {
            callbackRegistry.stopLocationUpdates();
            if (callbackRegistry.callback != null) {
                ((CityListRequest) callbackRegistry.callback).request();
            }
        } else {
            // A timeout task is scheduled 5 seconds out, then one single update is requested from
            // each enabled provider, all reporting to the same listener.
            callbackRegistry.executor.schedule(callbackRegistry.timeoutTask, 5L, TimeUnit.SECONDS);

            for (String provider : availableProviders) {
                if (callbackRegistry.locationManager != null) {
                    Looper looper = null;
                    // A null Looper makes LocationManager deliver the callback on the calling
                    // thread.
                    callbackRegistry.locationManager.requestSingleUpdate(provider, callbackRegistry, looper);
                }
            }
        }
    }

    /**
     * Fades the navigation tips out over 1000 ms, keeps mIsAnimating true while it runs and sets
     * the view GONE at the end, which also removes it from layout.
     */
    public final void fadeOut() {
        this.mFadeAnimator = ObjectAnimator.ofFloat(((LayoutBinding2) this.binding).main.navigation.rootLayout, "alpha", 1.0f, 0.0f);
        this.mFadeAnimator.setDuration(1000L);
        this.mFadeAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationStart(Animator animator) {
                super.onAnimationStart(animator);
                MainPage.this.mIsAnimating = true;
            }

            @Override
            public final void onAnimationEnd(Animator animator) {
                super.onAnimationEnd(animator);
                MainPage.this.mIsAnimating = false;
                ((LayoutBinding2) MainPage.this.binding).main.navigation.rootLayout.setVisibility(View.GONE);
            }
        });
        this.mFadeAnimator.start();
    }

    /**
     * A locate request from the place manager: keeping its activity makes onSuccess finish it and
     * the results get logged as ManagePlaces.
     */
    @Subscribe
    public void onLocateEvent(ActivityHolder locatePageEvent) {
        this.positionActivity = (PositionManagerPageActivity) locatePageEvent.activity;
        startLocate();
    }

    /**
     * Puts the shared theme drawable back to radius_btn_fullbg1 when this page is left.
     */
    @Override
    public final void onLeave() {
        AppSettings.themeId = R.drawable.radius_btn_fullbg1;
    }

    /**
     * Sets up page state in order: token upload flag, gift container visibility, cities,
     * city-count log, cards and adapter, banner status-bar padding, city pages, then the h5 gift
     * banner.
     */
    @Override
    public final void setupListeners() {
        // The upload runs only while the stored flag is unset and only when cities are saved at
        // that moment; the flag is stored either way, so this block runs at most once.
        if (!PreferenceStore2.getBoolean("TOKEN_UPLOAD_FLAG", false)) {
            List<WeatherInfo> places = AppSettings.getLocalPlaceList();
            if (places != null && !((ArrayList<WeatherInfo>) places).isEmpty()) {
                TokenUploader.upload();
            }

            PreferenceStore2.putBoolean("TOKEN_UPLOAD_FLAG", true);
        }

        // Hides the gift container when ad free or when main_gift_hide is true, then recomputes
        // padding.
        if (WeatherFineApplication.isAdFree() || FirebaseRemoteConfig.getInstance().getBoolean("main_gift_hide")) {
            ((LayoutBinding2) this.binding).main.banner.container.setVisibility(View.GONE);
            updatePadding();
        }

        this.weatherFragments = new ArrayList<>();
        this.cities = (ArrayList) AppSettings.getLocalPlaceList();
        if (cities == null) {
            cities = new ArrayList<>();
        }

        LinkedHashMap<String, Object> map = new LinkedHashMap<>();
        map.put("number", String.valueOf(cities.size()));
        Analytics.getInstance().logEventWithParams("CITY_NUMBER", 1, map, null);

        // Card order is fixed: 0 the current-city card, 1 lifestyle, 2 weekly, 3 null, then
        // humidity, knowledge, hourly and map; replaceFirstCard and refreshFirstCard need index 0
        // to be a ConfigValue.
        this.cards = new ArrayList<>();
        this.cards.add(new ConfigValue());
        this.cards.add(new IntPair((int) R.string.title_daily_life_advice, R.drawable.lifestyle));
        this.cards.add(new IntPair((int) R.string.title_weekly_forecast_image, R.drawable.weekly_weather_forecast));
        this.cards.add(null);

        this.cards.add(new IntPair((int) R.string.title_humidity_atmospheric_pressure, R.drawable.humidity));

        this.cards.add(new IntPair((int) R.string.title_daily_cognition, R.drawable.weather_knowledge));

        this.cards.add(new IntPair((int) R.string.title_hourly_forecast_image, R.drawable.hourly_weather_forecast));

        this.cards.add(new IntPair((int) R.string.title_weather_map, R.drawable.weather_map));
        this.adapter = new WeatherCardAdapter(this.cards);

        ((LayoutBinding2) this.binding).dayPicker.weeks.setAdapter(this.adapter);

        ((LayoutBinding2) this.binding).main.banner.root.setPadding(0, ScreenUtils.getStatusBarHeight(), 0, 0);

        // Pages and dots are built after the cards adapter is bound.
        refreshCities();

        // h5_config is parsed as a JSON object; a non-empty url loads the icon, sets hasBanner and
        // shows the gift banner, and any exception leaves the banner as it was.
        try {
            String h5Config = FirebaseRemoteConfig.getInstance().getString("h5_config");
            JsonObject jsonObject = (JsonObject) JsonUtils.fromJson(h5Config, JsonObject.class);
            // A null parse result gives an empty icon and url, so nothing is shown.
            String icon = jsonObject == null ? "" : JsonUtils.getString(jsonObject, "icon");
            String url = jsonObject == null ? "" : JsonUtils.getString(jsonObject, "url");
            if (!TextUtils.isEmpty(url)) {
                loadIcon(icon);
                hasBanner = true;
                showGiftBanner(url);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Loads url into the banner's left image with Glide, choosing a scale transform from the
     * ImageView's scale type when none is set.
     */
    public final void loadIcon(String url) {
        GlideRequests requests = new GlideRequests(Glide.with(this.getApplicationContext()), this.getApplicationContext());
        DrawableRequestBuilder builder = (DrawableRequestBuilder) new DrawableRequestBuilder<>(requests.glide, requests,
                Drawable.class, requests.context).load(url).applyOptions();
        ImageView imageView = ((LayoutBinding2) binding).main.banner.leftImage;
        // Must run on the main thread; checked before any target is made.
        ThreadUtils.assertMainThread();
        Objects.requireNonNull(imageView, "Argument must not be null");

        // 未设置变换时按 ImageView 的 scaleType 选择缩放方式
        RequestOptionsBase options = builder;
        // When bit 2048 of builder.fields is set, transforms are not allowed, or the scale type is
        // null, the builder's own options are used unchanged.
        if (!RequestOptionsBase.isSet(builder.fields, 2048) && builder.isTransformationAllowed
                && imageView.getScaleType() != null) {
            // Each listed scale type gets a clone carrying the matching transform; other types,
            // e.g. CENTER or MATRIX, keep the builder's options.
            switch (imageView.getScaleType()) {
                case CENTER_CROP:
                    options = builder.clone().optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());
                    break;
                case CENTER_INSIDE:
                case FIT_XY:
                    options = builder.clone().optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                case FIT_CENTER:
                case FIT_START:
                case FIT_END:
                    options = builder.clone().optionalTransform(DownsampleStrategy.FIT_CENTER, new FitCenter());
                    options.isScaleOnlyOrNoTransform = true;
                    break;
                default:
                    break;
            }
        }

        // The target follows the transcode class: Bitmap gets a bitmap target, any Drawable
        // subtype a drawable target, and anything else throws IllegalArgumentException.
        Class transcodeClass = builder.transcodeClass;
        AnimatableImageTarget target;
        if (Bitmap.class.equals(transcodeClass)) {
            target = new BitmapImageTarget(imageView);
        } else {
            if (!Drawable.class.isAssignableFrom(transcodeClass)) {
                throw new IllegalArgumentException("Unhandled class: " + transcodeClass
                        + ", try .as*(Class).transcode(ResourceTranscoder)");
            }
            target = new DrawableImageTarget(imageView);
        }
        builder.into(target, options);
    }

    /**
     * Rebuilds every page and dot from cities. With no cities it only shows the footer, sets the
     * quick tips title and logs HOME_LOCATE_SHOW, leaving existing pages untouched.
     */
    public final void refreshCities() {
        if (this.cities == null || this.cities.isEmpty()) {
            Analytics.getInstance().logEventWithParams("HOME_LOCATE_SHOW", 1, null, null);
            ((LayoutBinding2) this.binding).main.footer.root.setVisibility(View.VISIBLE);
            ((LayoutBinding2) this.binding).main.banner.titleText.setText(R.string.text_quick_tips);
            return;
        } else {
            ((LayoutBinding2) this.binding).main.footer.root.setVisibility(View.GONE);
            // Old dots and pages are cleared first so a rebuild does not double them.
            if (((LayoutBinding2) this.binding).main.banner.contentLayout.getChildCount() != 0) {
                ((LayoutBinding2) this.binding).main.banner.contentLayout.removeAllViews();
            }

            if (!this.weatherFragments.isEmpty()) {
                this.weatherFragments.clear();
            }

            for (int i = 0; i < this.cities.size(); i++) {
                this.addIndicator(i);

                // The second argument is false only for page 0 when NativeApear_type is false;
                // every other page gets true.
                WeatherDetailFragment fragment = WeatherDetailFragment.newInstance(this.cities.get(i), i != 0 || FirebaseRemoteConfig.getInstance().getBoolean("NativeApear_type"));

                this.weatherFragments.add(fragment);
            }

            // The id and title start on the first city; onPageSelected updates both when the page
            // changes.
            this.currentId = this.cities.get(0).getLocationKey();
            String title = this.cities.get(0).getCityName();
            ((LayoutBinding2) this.binding).main.banner.titleText.setText(title);

            this.refreshPager();
        }
    }

    /**
     * First call creates the adapter over weatherFragments and sets it on the pager; later calls
     * notify it. Each call then sets the offscreen limit to the page count, so every city page
     * stays alive, and adds a new PagerLayoutListener to the view tree.
     */
    public final void refreshPager() {
        if (this.pagerAdapter == null) {
            this.pagerAdapter = new FragmentListPagerAdapter(this.getSupportFragmentManager(), this.weatherFragments);
            ((LayoutBinding2) this.binding).main.pager.setAdapter(this.pagerAdapter);
        } else {
            pagerAdapter.notifyDataSetChanged();
        }
        ((LayoutBinding2) this.binding).main.pager.setOffscreenPageLimit(this.weatherFragments.size());
        ((LayoutBinding2) this.binding).main.pager.getViewTreeObserver().addOnGlobalLayoutListener(new PagerLayoutListener(this));

    }

    /**
     * Flags the next onResume to reload the native ad of the page on screen.
     */
    @Override
    public final void onPause() {
        super.onPause();
        isRefresh = true;
    }

    /**
     * Unregisters from EventBus before destroying pending tasks, so no event handler runs on
     * released state.
     */
    @Override
    public final void onCleanup() {
        super.onCleanup();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        releaseTasks();
    }

    /**
     * Inflates the layout and checks each required child by id in a fixed order; the first missing
     * one ends the chain and the exception names it.
     */
    @Override
    public final ViewBinding createBinding() {
        View layoutMain = getLayoutInflater().inflate(R.layout.activity_mail, null, false);

        DrawerLayout drawerLayout = (DrawerLayout) layoutMain;
        int i = R.id.main_layout;
        // i is set to each id just before its lookup, so the thrown message reports exactly the
        // view that was not found.
        View mainLayout = ViewBindings.findChildViewById(layoutMain, R.id.main_layout);
        if (mainLayout != null) {
            i = R.id.tabs;
            View tabsLayout = ViewBindings.findChildViewById(mainLayout, R.id.tabs);
            if (tabsLayout != null) {
                TabsBinding mailTabs = new TabsBinding((FrameLayout) tabsLayout);
                i = R.id.content;
                View mainContent = ViewBindings.findChildViewById(mainLayout, R.id.content);
                if (mainContent != null) {
                    WeatherSvgaView svgaView = (WeatherSvgaView) mainContent;
                    WeatherSvgaBinding mailContent = new WeatherSvgaBinding(svgaView, svgaView);

                    i = R.id.button_container;
                    View buttonContainer = ViewBindings.findChildViewById(mainLayout, R.id.button_container);
                    if (buttonContainer != null) {
                        ConstraintLayout navigationRoot = (ConstraintLayout) buttonContainer;
                        i = 2131362413;
                        if ((TextView) ViewBindings.findChildViewById(buttonContainer, 2131362413) != null) {
                            i = 2131362839;
                            if ((LocateTipsSharp) ViewBindings.findChildViewById(buttonContainer, 2131362839) != null) {
                                ConstraintLayoutBinding mailNavigation = new ConstraintLayoutBinding(navigationRoot);

                                i = R.id.footer;
                                View footerLayout = ViewBindings.findChildViewById(mainLayout, R.id.footer);
                                if (footerLayout != null) {
                                    i = androidx.media.R.id.icon;
                                    if ((ImageView) ViewBindings.findChildViewById(footerLayout, androidx.media.R.id.icon) != null) {
                                        i = 2131362403;
                                        Button footerButton = (Button) ViewBindings.findChildViewById(footerLayout, 2131362403);
                                        if (footerButton != null) {
                                            ConstraintButtonBinding mailFooter = new ConstraintButtonBinding((ConstraintLayout) footerLayout, footerButton);

                                            i = R.id.banner;
                                            View bannerLayout = ViewBindings.findChildViewById(mainLayout, R.id.banner);
                                            if (bannerLayout != null) {
                                                i = 2131361888;
                                                SVGAImageView svgaImage = (SVGAImageView) ViewBindings.findChildViewById(bannerLayout, 2131361888);
                                                if (svgaImage != null) {
                                                    i = 2131362039;
                                                    TextView titleView = (TextView) ViewBindings.findChildViewById(bannerLayout, 2131362039);
                                                    if (titleView != null) {
                                                        i = 2131362297;
                                                        ImageView menuIcon = (ImageView) ViewBindings.findChildViewById(bannerLayout, 2131362297);
                                                        if (menuIcon != null) {
                                                            i = 2131362340;
                                                            LinearLayout dotsLayout = (LinearLayout) ViewBindings.findChildViewById(bannerLayout, 2131362340);
                                                            if (dotsLayout != null) {
                                                                i = 2131362368;
                                                                if ((RelativeLayout) ViewBindings.findChildViewById(bannerLayout, 2131362368) != null) {
                                                                    i = 2131362619;
                                                                    ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(bannerLayout, 2131362619);
                                                                    if (secondIcon != null) {
                                                                        i = 2131362984;
                                                                        ImageView thirdIcon = (ImageView) ViewBindings.findChildViewById(bannerLayout, 2131362984);
                                                                        if (thirdIcon != null) {
                                                                            i = 2131362985;
                                                                            RelativeLayout iconLayout = (RelativeLayout) ViewBindings.findChildViewById(bannerLayout, 2131362985);
                                                                            if (iconLayout != null) {
                                                                                i = 2131362986;
                                                                                if ((SVGAImageView) ViewBindings.findChildViewById(bannerLayout, 2131362986) != null) {
                                                                                    ItemSvgBinding mailBanner = new ItemSvgBinding((ConstraintLayout) bannerLayout,
                                                                                            svgaImage, titleView, menuIcon, dotsLayout, secondIcon, thirdIcon, iconLayout);

                                                                                    i = R.id.title_text;
                                                                                    TextView titleText = ViewBindings.findChildViewById(mainLayout, R.id.title_text);
                                                                                    if (titleText != null) {
                                                                                        i = R.id.pager;
                                                                                        ViewPager pager = ViewBindings.findChildViewById(mainLayout, R.id.pager);
                                                                                        if (pager != null) {
                                                                                            ViewPagerBinding mailLayoutBinding = new ViewPagerBinding((ConstraintLayout) mainLayout,
                                                                                                    mailTabs, mailContent, mailNavigation, mailFooter, mailBanner, titleText, pager);
                                                                                            i = R.id.day_picker;
                                                                                            View dayPickerView = ViewBindings.findChildViewById(layoutMain, R.id.day_picker);
                                                                                            if (dayPickerView != null) {
                                                                                                RecyclerView weeks = (RecyclerView) dayPickerView;
                                                                                                DayPickerBinding layout2 = new DayPickerBinding(weeks, weeks);
                                                                                                // The DrawerLayout root is passed twice, as the
                                                                                                // binding root and as the drawer.
                                                                                                return new LayoutBinding2((DrawerLayout) layoutMain, drawerLayout, mailLayoutBinding, layout2);
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        throw new NullPointerException("Missing required view with ID: ".concat(layoutMain.getResources().getResourceName(i)));
    }

    /**
     * Back is ignored while the locate animation or the title text is visible (visibility 0 is
     * VISIBLE); otherwise an exit dialog asks first.
     */
    @Override
    public final void onBackPressed() {
        if (((LayoutBinding2) this.binding).main.content.secondarySvga.getVisibility() == 0 || ((LayoutBinding2) this.binding).main.titleText.getVisibility() == 0) {
            return;
        }
        Dispatcher bridge = new Dispatcher(this, 5);
        ExitPageDialog dialog = new ExitPageDialog(this);
        dialog.marker = bridge;
        dialog.show();
    }

    /**
     * Closes the dialog, then runs the platform back handling that this class's onBackPressed
     * would otherwise intercept.
     */
    public static void onExitConfirmed(MainPage page, ExitPageDialog dialog) {
        dialog.dismiss();
        page.callSuperOnBackPressed();
    }

    /**
     * Calls Activity back handling directly, past the override.
     */
    private void callSuperOnBackPressed() {
        super.onBackPressed();
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    /**
     * Syncs the screen to the page at position: shows its native ad, sets currentId, selects the
     * matching dot, rewrites card 0 from the saved city and applies the page's theme background.
     * Each step checks position against its own list first.
     */
    @Override
    public final void onPageSelected(int position) {
        if (this.weatherFragments != null && !this.weatherFragments.isEmpty() && position < this.weatherFragments.size()) {
            WeatherDetailFragment fragment = (WeatherDetailFragment) this.weatherFragments.get(position);
            fragment.showNativeAd(true);
        }
        if (this.cities != null && !this.cities.isEmpty() && position < this.cities.size()) {
            WeatherInfo place = this.cities.get(position);
            this.currentId = place.getLocationKey();
        }

        int bannerIconCount = ((LayoutBinding2) this.binding).main.banner.contentLayout.getChildCount();

        for (int iconIndex = 0; iconIndex < bannerIconCount; ++iconIndex) {
            View bannerIcon = ((LayoutBinding2) this.binding).main.banner.contentLayout.getChildAt(iconIndex);
            bannerIcon.setSelected(iconIndex == position);
        }

        // cities is replaced by the saved list here, so the title and card come from what is
        // stored.
        this.cities = (ArrayList<WeatherInfo>) AppSettings.getLocalPlaceList();
        if (this.cities != null && !this.cities.isEmpty() && position < this.cities.size()) {
            WeatherInfo weatherInfo = this.cities.get(position);
            String cityName = weatherInfo.getCityName();
            ((LayoutBinding2) this.binding).main.banner.titleText.setText(cityName);

            ConfigValue firstCard = (ConfigValue) this.cards.get(0);
            firstCard.title = cityName;
            // The icon comes from the icon code, precipitation, day or night and the weather text.
            firstCard.iconRes = WeatherUtils2.getWeatherDrawableId(weatherInfo.getIcon(), weatherInfo.getPrecipitation(), weatherInfo.isDayTime(), weatherInfo.getWeather(), 0);

            // The temperature is handed to a ValueFormatter bound to card 0.
            WeatherUtils.displayTemperature(weatherInfo.getTemperature(), new ValueFormatter(firstCard));

            firstCard.label = weatherInfo.getWeather();
            // replaceFirstCard keeps card 0's colour; the theme step below repaints it with the
            // page's theme.
            this.replaceFirstCard(firstCard);
        }

        if (this.weatherFragments != null && !this.weatherFragments.isEmpty() && position < this.cities.size()) {
            WeatherDetailFragment fragment = (WeatherDetailFragment) this.weatherFragments.get(position);
            // The page's placeholderIcon becomes the shared theme drawable and the banner
            // background.
            int themeId = AppSettings.themeId = fragment.placeholderIcon;
            ((LayoutBinding2) this.binding).main.banner.root.setBackgroundResource(themeId);
            this.refreshFirstCard();
        }
    }

    /**
     * States follow ViewPager: 1 dragging, 2 settling, 0 idle. Settling records the target page;
     * idle records it only when settling did not, using showedCities as the marker and clearing
     * it.
     */
    @Override
    public final void onPageScrollStateChanged(int state) {
        // 页面滑动状态改变
        if (1 == state) {
            // 页面开始滑动
            historyCityIndex = ((LayoutBinding2) this.binding).main.pager.getCurrentItem();
        } else if (2 == state) {
            int index = ((LayoutBinding2) this.binding).main.pager.getCurrentItem();
            recordSwitch(index);
        } else if (0 == state) {
            // 页面处于静止状态
            int currentItem = ((LayoutBinding2) this.binding).main.pager.getCurrentItem();
            // e.g. a swipe from 0 to 1: drag stores 0, settling records 1 and marks it, idle finds
            // the mark, clears it and returns, so one swipe counts once.
            if (Boolean.TRUE.equals(showedCities.get(currentItem))) {
                showedCities.remove(currentItem);
                // 已经记录过
                return;
            }

            recordSwitch(currentItem);

            // 移除滑动记录
            showedCities.remove(currentItem);

        }
    }

    /**
     * Counts a switch only when position differs from historyCityIndex, marking the position in
     * showedCities and logging SWITCH_CITY_NUMBERS.
     */
    public final void recordSwitch(int position) {
        if (position != historyCityIndex) {
            // 记录页面变化
            historyCityIndex = position;
            ++this.switchCount;

            showedCities.put(position, true);

            // 上传event
            Analytics.getInstance().logEventWithParams("SWITCH_CITY_NUMBERS", 1, null, null);
        }

        // The threshold is checked on every call, even when nothing was counted; e.g.
        // switch_number 3 fires on the fourth counted switch. Ad-free users get no loading
        // animation or ad, but the count is still reset.
        if (switchCount > FirebaseRemoteConfig.getInstance().getLong("switch_number")) {
            if (!WeatherFineApplication.isAdFree()) {
                ((LayoutBinding2) this.binding).main.content.primarySvga.load("other/loading.svga", new SwitchCityLoadingListener(this));
                ((LayoutBinding2) this.binding).main.content.primarySvga.start();
                WeatherUtils2.loadText(this, "SWITCH", 1, new SwitchCityAdListener(this));
            }
            this.switchCount = 0;
        }
    }

    /**
     * Shows the left banner image, hands url to an ActionClickListener4 for its clicks, and
     * recomputes padding, which counts hasBanner when it is already set.
     */
    public final void showGiftBanner(String url) {
        ((LayoutBinding2) this.binding).main.banner.leftImage.setVisibility(View.VISIBLE);
        ((LayoutBinding2) this.binding).main.banner.leftImage.setOnClickListener(new ActionClickListener4(this, url, 4));

        updatePadding();
    }

    /**
     * Appends one dot to contentLayout with 7 px left padding; only position 0 starts selected,
     * and onPageSelected later sets the selection of all dots.
     */
    public final void addIndicator(int position) {
        ImageView imageView = new ImageView(MainPage.this);
        imageView.setImageResource(R.drawable.dot_selector);
        imageView.setSelected(position == 0);
        imageView.setPadding(7, 0, 0, 0);
        ((LayoutBinding2) this.binding).main.banner.contentLayout.addView(imageView);
    }

    /**
     * When the pager already sits on index or has exactly one child view, setCurrentItem would
     * report no page change, so onPageSelected is called directly; otherwise a jump without
     * animation reaches it through the page listener.
     */
    public final void selectPage(int index) {
        int currentItem = ((LayoutBinding2) this.binding).main.pager.getCurrentItem();
        if (((LayoutBinding2) this.binding).main.pager.getChildCount() == 1 || currentItem == index) {
            this.onPageSelected(index);
        } else {
            ((LayoutBinding2) this.binding).main.pager.setCurrentItem(index, false);
        }
    }

    /**
     * Counted switches since the last switch ad; recordSwitch resets it to 0 once it passes
     * switch_number.
     */
    public int switchCount = 0;
}

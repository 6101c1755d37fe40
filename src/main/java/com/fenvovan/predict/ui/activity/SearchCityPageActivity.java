/*
 * Lets the user search for a city or choose one from a list of top cities, and adds the chosen
 * city to the saved place list. createBinding inflates the layout and checks each required view.
 * initViews and setupListeners then wire up the search box and request the top cities. Pressing
 * search sends a signed query, and its results reach onSuccess or onFailure. addLocationCity turns
 * an ItemData into currentCity and saves it. It then either finishes at once through
 * finishAddCity, or first shows a loading animation and sets locating, which blocks the back key.
 */
package com.fenvovan.predict.ui.activity;

import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.WeatherSvgaView;
import com.fenvovan.predict.ActivityCityBinding;
import com.fenvovan.predict.ActivityHostView;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.AppUtils;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.Callback;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.CloseActivityEvent;
import com.fenvovan.predict.CurrentIndexFinder;
import com.fenvovan.predict.EventPoster;
import com.fenvovan.predict.ItemData;
import com.fenvovan.predict.ItemListAdapter;
import com.fenvovan.predict.LanguageProvider;
import com.fenvovan.predict.Marker2;
import com.fenvovan.predict.PredictUtils;
import com.fenvovan.predict.R;
import com.fenvovan.predict.RefreshTask;
import com.fenvovan.predict.SearchCityAdListener;
import com.fenvovan.predict.SearchInputBinding;
import com.fenvovan.predict.SeparatorItemDecoration;
import com.fenvovan.predict.AppSettings;
import com.fenvovan.predict.SignatureGenerator;
import com.fenvovan.predict.SvgaLoadingListener;
import com.fenvovan.predict.SwitchCityTask;
import com.fenvovan.predict.StormFetchCallback;
import com.fenvovan.predict.WeatherApiClient2;
import com.fenvovan.predict.WeatherSvgaBinding;
import com.fenvovan.predict.WeatherInfo;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.WeatherFineApplication;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Acts as the text watcher and editor-action listener for its own search input, and is passed as
 * the Callback for the search request, so query results come back to onSuccess and onFailure
 * below.
 */
public class SearchCityPageActivity extends BaseBindingActivity implements TextWatcher,
        TextView.OnEditorActionListener, Callback, Marker2 {


    /**
     * Value of the extra_from intent extra, read in onCreate and logged as the func analytics
     * parameter.
     */
    public String fromSource;
    /**
     * Set once finishAddCity has posted its events; the atomic getAndSet lets only the first call
     * post them.
     */
    public AtomicBoolean addDone = new AtomicBoolean(false);
    /**
     * True after a city was added while the app was not yet ready; onBackPressed ignores the back
     * key while this is set.
     */
    public boolean locating;
    /**
     * True between onPause and onResume, false otherwise.
     */
    public boolean paused;
    public ActivityHostView adHolder;
    /**
     * City built by addLocationCity and posted inside the RefreshTask by finishAddCity, so it must
     * be set before that call.
     */
    public WeatherInfo currentCity;


    public final void addLocationCity(ItemData itemData) {
        LanguageProvider.ensureLocale(this);
        // A null list from settings is treated as empty, so the first city can still be added.
        List places = AppSettings.getLocalPlaceList();
        if (places == null) {
            places = new ArrayList<>();
        }
        // At most 10 saved places: with 10 already stored, the limit message is posted and nothing
        // is changed or saved.
        if (places.size() >= 10) {
            EventPoster.post(R.string.location_add_over_limit);
            return;
        }
        // A place whose key is already stored is rejected with a message instead of being added
        // twice.
        if (AppUtils.containsCity(places, itemData.getKey())) {
            EventPoster.post(R.string.location_city_exits);
            return;
        }
        currentCity = new WeatherInfo();
        currentCity.setLocationKey(itemData.getKey());
        // The country name falls back to the country code when empty. Any exception, such as from
        // a missing country, is printed, and the country name stays unset while the city is still
        // added.
        try {
            String countryName = itemData.getCountry().getName();
            if (TextUtils.isEmpty(countryName)) {
                countryName = itemData.getCountry().getCode();
            }
            currentCity.setCountryName(countryName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // The city name falls back to the item's general name when it is empty.
        String cityName = itemData.getCityName();
        if (TextUtils.isEmpty(cityName)) {
            cityName = itemData.getName();
        }
        currentCity.setCityName(cityName);
        // The area uses the same name-then-code fallback and the same exception handling as the
        // country.
        try {
            String areaName = itemData.getArea().getName();

            if (TextUtils.isEmpty(areaName)) {
                areaName = itemData.getArea().getCode();
            }
            currentCity.setAreaName(areaName);
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }

        // Coordinates are optional too: if reading them throws, latitude and longitude are left
        // unset.
        try {
            currentCity.setLatitude(itemData.getCoordinates().getLatitude());
            currentCity.setLongitude(itemData.getCoordinates().getLongitude());
        } catch (Exception ignored) {
            ignored.printStackTrace();
        }
        // An explicit null check here, unlike the try blocks above, so a missing country only
        // skips the country id.
        if (itemData.getCountry() != null) {
            currentCity.setCountryId(itemData.getCountry().getCode());
        }
        // The new city is put at the top of the list, and the whole list is written back before
        // either finishing path runs.
        AppUtils.addCityToTop(places, currentCity);
        AppSettings.setLocalPlaceList(places);
        // When the app is ready, the add completes at once. Otherwise the loading animation plays
        // and WeatherUtils2.loadText is started with a SearchCityAdListener for this activity.
        if (WeatherFineApplication.isReady()) {
            finishAddCity();
        } else {
            // Show the loading animation and block back navigation until locating is done
            locating = true;
            ((ActivityCityBinding) binding).weatherSvga.secondarySvga.load("other/loading.svga", new SvgaLoadingListener(this));
            ((ActivityCityBinding) binding).weatherSvga.secondarySvga.start();
            WeatherUtils2.loadText(SearchCityPageActivity.this, "LOCATE", 1, new SearchCityAdListener(SearchCityPageActivity.this));
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Builds the binding by hand. Each required view is looked up in turn, and missingId holds
        // the ID of the view being checked, so the first absent one is named in the exception.
        View root = getLayoutInflater().inflate(2131558442, null, false);
        int missingId = 2131362257;
        RecyclerView topCitiesList = (RecyclerView) ViewBindings.findChildViewById(root, 2131362257);
        // Breaking out of this labelled block jumps to the shared throw at the end, with missingId
        // naming the absent view; only a complete set of views reaches the return.
        missing: {
            if (topCitiesList != null) {
                missingId = 2131362337;
                View frameView = ViewBindings.findChildViewById(root, 2131362337);
                if (frameView != null) {
                    FrameLayout frameLayout = (FrameLayout) frameView;
                    LinearLayout hintLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362350);
                    if (hintLayout != null) {
                        View svgaView = ViewBindings.findChildViewById(root, 2131362354);
                        if (svgaView != null) {
                            WeatherSvgaView weatherSvgaView = (WeatherSvgaView) svgaView;
                            WeatherSvgaBinding weatherSvga = new WeatherSvgaBinding(weatherSvgaView, weatherSvgaView);
                            // The search input is a nested layout. Its three children are looked
                            // up inside it, and a missing child is reported by a separate throw
                            // that uses missingInputId.
                            View searchView = ViewBindings.findChildViewById(root, 2131362377);
                            if (searchView != null) {
                                int missingInputId = 2131361988;
                                ImageView firstImage = (ImageView) ViewBindings.findChildViewById(searchView, 2131361988);
                                if (firstImage != null) {
                                    missingInputId = 2131362804;
                                    ImageView secondImage = (ImageView) ViewBindings.findChildViewById(searchView, 2131362804);
                                    if (secondImage != null) {
                                        missingInputId = 2131362806;
                                        EditText editText = (EditText) ViewBindings.findChildViewById(searchView, 2131362806);
                                        if (editText != null) {
                                            SearchInputBinding searchInput = new SearchInputBinding((ConstraintLayout) searchView,
                                                    firstImage, secondImage, editText);
                                            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root,
                                                    2131362809);
                                            if (progressBar != null) {
                                                RecyclerView resultList = (RecyclerView) ViewBindings.findChildViewById(root,
                                                        2131362812);
                                                if (resultList != null) {
                                                    TextView actionText = (TextView) ViewBindings.findChildViewById(root,
                                                            2131362814);
                                                    if (actionText != null) {
                                                        return new ActivityCityBinding((ConstraintLayout) root, topCitiesList,
                                                                hintLayout, weatherSvga, searchInput, progressBar, resultList,
                                                                actionText);
                                                    }
                                                    missingId = 2131362814;
                                                    break missing;
                                                }
                                                missingId = 2131362812;
                                                break missing;
                                            }
                                            missingId = 2131362809;
                                            break missing;
                                        }
                                    }
                                }
                                // Reached only when a child of the search input is missing. For
                                // example, if the EditText is absent, missingInputId is 2131362806
                                // and that resource name is reported.
                                String resourceName = searchView.getResources().getResourceName(missingInputId);
                                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                            }
                            missingId = 2131362377;
                        } else {
                            missingId = 2131362354;
                        }
                    } else {
                        missingId = 2131362350;
                    }
                }
            }
        }
        // For example, if the ProgressBar is absent, missingId is 2131362809 and the message
        // carries that ID's resource name.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onSuccess(Object data) {
        // Search results from the query request; the data is cast to a List of ItemData. The
        // progress bar and the hint are hidden once results arrive.
        List<ItemData> list = (List<ItemData>) data;
        ((ActivityCityBinding) binding).progressBar.setVisibility(View.GONE);
        LanguageProvider.ensureLocale(this);
        // A fresh adapter for each result set replaces the previous one, with this activity set as
        // its host.
        ItemListAdapter cityListAdapter = new ItemListAdapter(list);
        cityListAdapter.host = this;
        ((ActivityCityBinding) binding).resultList.setAdapter(cityListAdapter);
        ((ActivityCityBinding) binding).hintLayout.setVisibility(View.GONE);
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // Only the search IME action is handled; other actions fall straight through to the false
        // return.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            // An empty box posts a message and refocuses the input instead of sending a request.
            if (TextUtils.isEmpty(textView.getText())) {
                EventPoster.post(R.string.location_no_input);
                ((ActivityCityBinding) binding).searchInput.editText.requestFocus();
            } else {
                String keyword = textView.getText().toString();
                ((ActivityCityBinding) binding).progressBar.setVisibility(View.VISIBLE);
                // The same timestamp goes into the ts parameter and into the signature, so both
                // come from one clock reading. The keyword is URI-encoded so spaces and symbols
                // survive in the query string.
                long ts = System.currentTimeMillis();
                String url = PredictUtils.getWeatherDomain() + "query_translate?lan=" + CurrentIndexFinder.getLanguage() + "&q=" + Uri.encode(keyword) + "&ts=" + ts + "&c=" + SignatureGenerator.getInstance().sign(ts);
                WeatherApiClient2.getInstance().request(url, new StormFetchCallback(this));
            }
        }
        // Returning false tells the framework the action was not consumed, so its default handling
        // still runs.
        return false;
    }

    @Override
    public final void setupListeners() {
        // Callback for the top-cities request. Failure and cancel do nothing, which leaves the
        // list empty.
        Callback callback = new Callback() {
            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(Object data) {
                // Builds an adapter over the returned list, with this activity as host, and gives
                // the list a separator decoration.
                List list1 = (List) data;
                ItemListAdapter itemListAdapter = new ItemListAdapter(list1);
                itemListAdapter.host = SearchCityPageActivity.this;
                ((ActivityCityBinding) binding).topCitiesList.addItemDecoration(new SeparatorItemDecoration(SearchCityPageActivity.this));
                ((ActivityCityBinding) binding).topCitiesList.setAdapter(itemListAdapter);
            }

            @Override
            public void onCanceled() {

            }
        };
        // Requests 50 top cities, signed with the current timestamp in the same way as the search
        // query.
        long timeStamp = System.currentTimeMillis();
        String topCityUrl = PredictUtils.getWeatherDomain() + "locations_top_cities?lan=" + CurrentIndexFinder.getLanguage() + "&n=50&ts=" + timeStamp + "&c=" + SignatureGenerator.getInstance().sign(timeStamp);
        WeatherApiClient2.getInstance().request(topCityUrl, new StormFetchCallback(callback));
    }

    /**
     * Wires up the search input's two images, its text watcher and editor action, and the action
     * text. SwitchCityTask is posted to the EditText's queue, so it runs on the UI thread after
     * this setup returns.
     */
    @Override
    public final void initViews() {
        ((ActivityCityBinding) binding).searchInput.firstImage.setOnClickListener(new ClickHandler2(this, 8));
        ((ActivityCityBinding) binding).searchInput.secondImage.setOnClickListener(new ClickActionListener(this, 10));
        ((ActivityCityBinding) binding).searchInput.editText.addTextChangedListener(this);
        ((ActivityCityBinding) binding).searchInput.editText.setOnEditorActionListener(this);
        ((ActivityCityBinding) binding).actionText.setOnClickListener(new ActionClickListener5(this, 10));
        ((ActivityCityBinding) binding).searchInput.editText.post(new SwitchCityTask(this, 11));
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Clearing the box hides the second image, brings back the hint and removes the results
        // adapter; any text shows the second image again.
        if (TextUtils.isEmpty(charSequence)) {
            ((ActivityCityBinding) binding).searchInput.secondImage.setVisibility(View.GONE);
            ((ActivityCityBinding) binding).hintLayout.setVisibility(View.VISIBLE);
            ((ActivityCityBinding) binding).resultList.setAdapter(null);
        } else {
            ((ActivityCityBinding) binding).searchInput.secondImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void afterTextChanged(Editable editable) {

    }

    /**
     * Runs when the search request fails: hides the progress bar, posts the no-city message and
     * refocuses the input for another try.
     */
    @Override
    public final void onFailure() {
        ((ActivityCityBinding) binding).progressBar.setVisibility(View.GONE);
        EventPoster.post(R.string.location_no_city);
        ((ActivityCityBinding) binding).searchInput.editText.requestFocus();
    }

    /**
     * Can be called more than once. The events are posted only on the first call, but finish runs
     * every time.
     */
    public final void finishAddCity() {
        // Post the add events only once, even if called repeatedly
        if (!addDone.getAndSet(true)) {
            EventBus.getDefault().post(new RefreshTask(currentCity, 1));
            EventBus.getDefault().post(new CloseActivityEvent());
        }
        finish();
    }

    @Override
    public final void onCanceled() {

    }

    @Override
    public final void onBackPressed() {
        // While locating is set, back presses are swallowed, so the loading step cannot be left
        // with the back key.
        if (locating) {
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An absent extra gives a null fromSource; LinkedHashMap accepts the null, so it is still
        // logged under func.
        fromSource = getIntent().getStringExtra("extra_from");
        LinkedHashMap map = new LinkedHashMap<>();
        map.put("func", fromSource);
        Analytics.getInstance().logEventWithParams("ADD_CITY_DETAIL_SHOW", 1, map, null);
    }

    @Override
    public final void onResume() {
        super.onResume();
        paused = false;
    }

    @Override
    public final void onPause() {
        super.onPause();
        paused = true;
    }
}

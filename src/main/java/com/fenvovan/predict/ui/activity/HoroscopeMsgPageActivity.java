/*
 * Shows one horoscope category in detail: a card with an icon, a title, four star ratings and
 * scrolling text, above a horizontal strip of days and a forecast list. createBinding builds the
 * view tree. setupListeners reads the list and chosen index from the launching intent and fills
 * the shared category names. initViews wires the click handlers and the day-strip listener.
 * Picking a day either reuses the horoscope JSON kept in PreferenceStore2 or requests a new one,
 * and picking an item changes selectedIndex; both paths end in refreshContent, which reads
 * categories and horoscopeList at the same index, and leaving with back posts the final index on
 * the EventBus.
 */
package com.fenvovan.predict.ui.activity;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActivityBinding;
import com.fenvovan.predict.AppContainer;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ActionClickListener;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.ForecastListBinding;
import com.fenvovan.predict.HeaderPanelBinding;
import com.fenvovan.predict.HoroscopeCallback;
import com.fenvovan.predict.HoroscopeCategory;
import com.fenvovan.predict.HoroscopeClickListener;
import com.fenvovan.predict.HoroscopeItem;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.JsonUtils;
import com.fenvovan.predict.LoadEvent;
import com.fenvovan.predict.NavClickListener;
import com.fenvovan.predict.PageEventListener;
import com.fenvovan.predict.PageSelectedEvent;
import com.fenvovan.predict.PredictUtils;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.RatingCardBinding;
import com.fenvovan.predict.RecyclerPanelBinding;
import com.fenvovan.predict.WeatherApiClient2;
import com.fenvovan.predict.WeatherUtils2;
import com.fenvovan.predict.WeekDayAdapter;
import com.ironsource.adapters.facebook.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class HoroscopeMsgPageActivity extends BaseBindingActivity {

    /**
     * Created in setupListeners only when an intent is present; initViews assigns its listener, so
     * setupListeners must have run first.
     */
    public WeekDayAdapter dateAdapter;
    /**
     * Holds HoroscopeCategory elements, cast on each read; it is the same list object as
     * AppContainer.categories, so every user of the container sees the same entries.
     */
    public ArrayList categories;
    /**
     * Comes from the intent extra, then is replaced by the cached list when a day matching the
     * stored date is picked; it is read at selectedIndex, in the same order as categories.
     */
    public List<HoroscopeItem> horoscopeList;
    /**
     * Shared index into both categories and horoscopeList; -1 makes refreshContent do nothing, and
     * the value is posted on the EventBus when the page is left.
     */
    public int selectedIndex;
    /**
     * Cancelled and cleared in onCleanup.
     */
    public Animation pendingAnimation;
    public ObjectAnimator progressAnimator;
    public static final int DEFAULT_POSITION = 0;

    /**
     * Receives day-strip events from dateAdapter; every method writes to the enclosing activity's
     * binding and fields.
     */
    public final class PageEventHandler implements PageEventListener {
        @Override
        public final void setPosition(int type) {
            // Types 0 and 1 each disable one navigation button without re-enabling the other; only
            // type 2 re-enables both, and any other value changes nothing.
            if (type == 0) {
                ((ActivityBinding) binding).navigation.previousButton.setEnabled(false);
            } else if (type == 1) {
                ((ActivityBinding) binding).navigation.nextButton.setEnabled(false);
            } else if (type == 2) {
                ((ActivityBinding) binding).navigation.previousButton.setEnabled(true);
                ((ActivityBinding) binding).navigation.nextButton.setEnabled(true);
            }
        }

        @Override
        public final void onDaySelected(LoadEvent event) {
            // The event time becomes an eight-digit year, month and day string in the device
            // locale, the same form that is compared with the stored date and passed to
            // buildFortuneUrl.
            String targetDate = new SimpleDateFormat("yyyyMMdd", Locale.getDefault()).format(new Date(event.timeMillis));
            ((ActivityBinding) binding).progressBar.setVisibility(View.VISIBLE);

            // A match means the JSON saved under CURRENT_HOROSCOPE already belongs to this day, so
            // no request is made, and showHoroscopes hides the progress bar shown just above.
            if (targetDate.equals(PreferenceStore2.getString("CURRENT_HOROSCOPE_DATE"))) {
                List<HoroscopeItem> cached = JsonUtils.parseList(
                        PreferenceStore2.getString("CURRENT_HOROSCOPE"), HoroscopeItem.class);
                horoscopeList = cached;
                showHoroscopes(cached);
            } else {
                // Otherwise the progress bar stays visible while the day's URL is fetched through
                // the shared client, with HoroscopeCallback given this activity to receive the
                // answer.
                WeatherApiClient2.getInstance().request(
                        PredictUtils.buildFortuneUrl(targetDate), new HoroscopeCallback(HoroscopeMsgPageActivity.this));
            }
        }

        /**
         * The forecast end image is clicked first, so its ActionClickListener runs while the old
         * index is still set; refreshContent then redraws the card for the new index.
         */
        @Override
        public final void onItemSelected(int index) {
            ((ActivityBinding) binding).forecast.imageEnd.performClick();
            selectedIndex = index;
            refreshContent();
        }
    }

    /**
     * Draws the card for selectedIndex: icon and subtitle from the category, then ratings and body
     * text from the horoscope at the same index. Both lists must hold an element at selectedIndex,
     * since the checks here only cover null, empty and -1.
     */
    public final void refreshContent() {
        if (categories != null && !categories.isEmpty() && selectedIndex != -1) {
            ((ActivityBinding) binding).card.thumbnail.setImageResource(
                    ((HoroscopeCategory) categories.get(selectedIndex)).iconRes);
            ((ActivityBinding) binding).card.subtitleText.setText(
                    ((HoroscopeCategory) categories.get(selectedIndex)).title);

            if (horoscopeList != null && !horoscopeList.isEmpty() && selectedIndex != -1) {
                // When the date info is null, the rating bars keep whatever values they showed
                // before.
                HoroscopeItem.DateInfo dateInfo = horoscopeList.get(selectedIndex).getDateInfo();
                if (dateInfo != null) {
                    String extra = dateInfo.getFirstRating();
                    String overall = dateInfo.getSecondRating();
                    String quality = dateInfo.getThirdRating();
                    String local = dateInfo.getFourthRating();
                    // Any rating that is not a plain integer, null included, makes parseInt throw;
                    // the exception is printed and no bar is set, so one bad value leaves all four
                    // unchanged. For example "4", "3", "x", "5" sets nothing, while "4", "3", "2",
                    // "5" gives 4, 3, 2 and 5 stars.
                    try {
                        int extraVal = Integer.parseInt(extra);
                        int overallVal = Integer.parseInt(overall);
                        int qualityVal = Integer.parseInt(quality);
                        int localVal = Integer.parseInt(local);
                        // Argument order follows setRatings: the first value goes to ratingExtra,
                        // the second to ratingOverall, the third to ratingQuality and the fourth
                        // to ratingLocal.
                        setRatings(extraVal, overallVal, qualityVal, localVal);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }

            // The scrolling movement method lets the user scroll the text inside the title view by
            // touch.
            if (horoscopeList != null && selectedIndex != -1 && !horoscopeList.isEmpty()) {
                ((ActivityBinding) binding).card.titleText.setText(horoscopeList.get(selectedIndex).getText());
                ((ActivityBinding) binding).card.titleText.setMovementMethod(ScrollingMovementMethod.getInstance());
            }
        }
    }

    @Override
    public final ViewBinding createBinding() {
        // Inflated without a parent; the root is later cast to ConstraintLayout for the binding.
        View root = getLayoutInflater().inflate(2131558435, null, false);
        // The view whose resources name the missing child
        View parent = root;
        // missingId is always set to the id about to be looked up, so when that lookup fails and
        // breaks out of the block, the exception names exactly that view.
        int missingId = 2131362337;
        // Each failed lookup breaks out of this labeled block to the throw below; only a complete
        // tree reaches the return inside it.
        lookup:
        {
            View frameView = ViewBindings.findChildViewById(root, 2131362337);
            if (frameView == null) {
                break lookup;
            }
            FrameLayout frame = (FrameLayout) frameView;

            missingId = 2131362343;
            View navigationView = ViewBindings.findChildViewById(root, 2131362343);
            if (navigationView == null) {
                break lookup;
            }
            // While searching inside a sub-panel, parent points at that panel, so the resource
            // name after the block is resolved from the view that was being searched; it goes back
            // to root before each top-level lookup.
            parent = navigationView;
            missingId = 2131361998;
            ConstraintLayout firstLayout = (ConstraintLayout) ViewBindings.findChildViewById(navigationView, 2131361998);
            if (firstLayout == null) {
                break lookup;
            }
            missingId = 2131362002;
            ConstraintLayout secondLayout = (ConstraintLayout) ViewBindings.findChildViewById(navigationView, 2131362002);
            if (secondLayout == null) {
                break lookup;
            }
            missingId = 2131362133;
            ImageView navigationImage = (ImageView) ViewBindings.findChildViewById(navigationView, 2131362133);
            if (navigationImage == null) {
                break lookup;
            }
            missingId = 2131362400;
            RecyclerView dateList = (RecyclerView) ViewBindings.findChildViewById(navigationView, 2131362400);
            if (dateList == null) {
                break lookup;
            }
            RecyclerPanelBinding navigation = new RecyclerPanelBinding((ConstraintLayout) navigationView,
                    firstLayout, secondLayout, navigationImage, dateList);

            parent = root;
            missingId = 2131362344;
            View cardView = ViewBindings.findChildViewById(root, 2131362344);
            if (cardView == null) {
                break lookup;
            }
            parent = cardView;
            missingId = 2131362035;
            ImageView firstImage = (ImageView) ViewBindings.findChildViewById(cardView, 2131362035);
            if (firstImage == null) {
                break lookup;
            }
            missingId = 2131362185;
            RatingBar firstRating = (RatingBar) ViewBindings.findChildViewById(cardView, 2131362185);
            if (firstRating == null) {
                break lookup;
            }
            missingId = 2131362186;
            // These text views must exist, but only their presence is checked; they are not passed
            // to the card binding.
            if ((TextView) ViewBindings.findChildViewById(cardView, 2131362186) == null) {
                break lookup;
            }
            missingId = 2131362242;
            RatingBar secondRating = (RatingBar) ViewBindings.findChildViewById(cardView, 2131362242);
            if (secondRating == null) {
                break lookup;
            }
            missingId = 2131362243;
            if ((TextView) ViewBindings.findChildViewById(cardView, 2131362243) == null) {
                break lookup;
            }
            missingId = 2131362252;
            ImageView secondImage = (ImageView) ViewBindings.findChildViewById(cardView, 2131362252);
            if (secondImage == null) {
                break lookup;
            }
            missingId = 2131362253;
            TextView firstText = (TextView) ViewBindings.findChildViewById(cardView, 2131362253);
            if (firstText == null) {
                break lookup;
            }
            missingId = 2131362254;
            TextView secondText = (TextView) ViewBindings.findChildViewById(cardView, 2131362254);
            if (secondText == null) {
                break lookup;
            }
            missingId = 2131362281;
            RatingBar thirdRating = (RatingBar) ViewBindings.findChildViewById(cardView, 2131362281);
            if (thirdRating == null) {
                break lookup;
            }
            missingId = 2131362282;
            if ((TextView) ViewBindings.findChildViewById(cardView, 2131362282) == null) {
                break lookup;
            }
            missingId = 2131362391;
            View separator = ViewBindings.findChildViewById(cardView, 2131362391);
            if (separator == null) {
                break lookup;
            }
            missingId = 2131362406;
            RatingBar fourthRating = (RatingBar) ViewBindings.findChildViewById(cardView, 2131362406);
            if (fourthRating == null) {
                break lookup;
            }
            missingId = 2131362407;
            if ((TextView) ViewBindings.findChildViewById(cardView, 2131362407) == null) {
                break lookup;
            }
            RatingCardBinding card = new RatingCardBinding((ConstraintLayout) cardView, firstImage,
                    firstRating, secondRating, secondImage, firstText, secondText, thirdRating, separator,
                    fourthRating);

            parent = root;
            missingId = 2131362349;
            View forecastView = ViewBindings.findChildViewById(root, 2131362349);
            if (forecastView == null) {
                break lookup;
            }
            parent = forecastView;
            missingId = 2131362251;
            RecyclerView forecastList = (RecyclerView) ViewBindings.findChildViewById(forecastView, 2131362251);
            if (forecastList == null) {
                break lookup;
            }
            missingId = 2131362386;
            ImageView forecastStartImage = (ImageView) ViewBindings.findChildViewById(forecastView, 2131362386);
            if (forecastStartImage == null) {
                break lookup;
            }
            missingId = 2131362780;
            ImageView forecastEndImage = (ImageView) ViewBindings.findChildViewById(forecastView, 2131362780);
            if (forecastEndImage == null) {
                break lookup;
            }
            ForecastListBinding forecast = new ForecastListBinding((LinearLayout) forecastView, forecastList,
                    forecastStartImage, forecastEndImage);

            parent = root;
            missingId = 2131362373;
            View headerView = ViewBindings.findChildViewById(root, 2131362373);
            if (headerView == null) {
                break lookup;
            }
            parent = headerView;
            missingId = 2131361988;
            ImageView headerImage = (ImageView) ViewBindings.findChildViewById(headerView, 2131361988);
            if (headerImage == null) {
                break lookup;
            }
            missingId = R.id.date;
            TextView dateText = (TextView) ViewBindings.findChildViewById(headerView, R.id.date);
            if (dateText == null) {
                break lookup;
            }
            RelativeLayout headerLayout = (RelativeLayout) headerView;
            missingId = 2131362968;
            TextView headerText = (TextView) ViewBindings.findChildViewById(headerView, 2131362968);
            if (headerText == null) {
                break lookup;
            }
            HeaderPanelBinding header = new HeaderPanelBinding(headerLayout, headerImage, dateText, headerText);

            parent = root;
            missingId = 2131362401;
            // The progress bar is looked up directly under the root, last, and becomes the binding
            // field that onDaySelected shows and showHoroscopes hides.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(root, 2131362401);
            if (progressBar == null) {
                break lookup;
            }
            return new ActivityBinding((ConstraintLayout) root, navigation, card, forecast, header, progressBar);
        }
        // Reached only through a break; a view of the wrong type fails earlier with a
        // ClassCastException at its cast.
        String resourceName = parent.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        ((ActivityBinding) binding).headerPanel.header.setOnClickListener(new HoroscopeClickListener(this, 0));
        // Day-strip events from dateAdapter go to a new PageEventHandler. Each click-listener
        // class below is reused with case 0 or 1, so one class serves two views.
        dateAdapter.listener = new PageEventHandler();
        ((ActivityBinding) binding).navigation.previousButton.setOnClickListener(new NavClickListener(this, 0));
        ((ActivityBinding) binding).navigation.nextButton.setOnClickListener(new ActionClickListener(this, 0));
        ((ActivityBinding) binding).forecast.recyclerView.setOnClickListener(new HoroscopeClickListener(this, 1));
        ((ActivityBinding) binding).card.icon.setOnClickListener(new NavClickListener(this, 1));
        ((ActivityBinding) binding).forecast.imageEnd.setOnClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void setupListeners() {
        // The container outlives this activity, so the category list is built once and reused by
        // later pages.
        AppContainer container = AppContainer.from(this);

        // Ensure categories are loaded for display names
        if (container.categories == null) {
            container.categories = new ArrayList<>();
        }
        // Filling only an empty list keeps the names from being added a second time when the page
        // is opened again.
        if (container.categories.isEmpty()) {
            String[] names = container.context.getResources().getStringArray(2130903043);
            container.fillCategories(container.categories, names);
        }
        this.categories = container.categories;

        ((ActivityBinding) binding).headerPanel.coverImage.setText(2131951647);
        ((ActivityBinding) binding).headerPanel.content.setText(getString(2131951906,
                DateUtils.formatDateTime(this, WeatherUtils2.toMillis(System.currentTimeMillis()), 524336),
                WeatherUtils2.getCalendarField(1)));

        Intent intent = getIntent();
        if (intent != null) {
            // The list arrives serialized in the extra; if it is absent, the field is null and
            // refreshContent skips the ratings and text. The position defaults to
            // DEFAULT_POSITION, 0, when none is passed.
            horoscopeList = (List<HoroscopeItem>) intent.getSerializableExtra("horoscope_list");
            selectedIndex = intent.getIntExtra("horoscope_position", DEFAULT_POSITION);
            // dateAdapter is created only inside this branch, so without an intent initViews would
            // find it null.
            dateAdapter = new WeekDayAdapter(((ActivityBinding) binding).navigation.recyclerView);
            // The days run in one row; the layout manager is set before the adapter.
            ((ActivityBinding) binding).navigation.recyclerView.setLayoutManager(
                    new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            ((ActivityBinding) binding).navigation.recyclerView.setAdapter(dateAdapter);
            // Draws the card once with the intent's data before any day is picked.
            refreshContent();
        }
    }

    /**
     * Receives the list for a day. The progress bar is hidden even for a null or empty list, and
     * the card is redrawn only when there is at least one item. The redraw reads horoscopeList,
     * not the argument, so the caller must store the list first, as onDaySelected does.
     */
    public final void showHoroscopes(List<HoroscopeItem> horoscopes) {
        ((ActivityBinding) binding).progressBar.setVisibility(View.GONE);
        if (horoscopes != null && !horoscopes.isEmpty()) {
            refreshContent();
        }
    }

    @Override
    public final void onCleanup() {
        super.onCleanup();
        // Cancelling and then nulling the field makes a second cleanup call do nothing.
        Animation animation = pendingAnimation;
        if (animation != null) {
            animation.cancel();
            pendingAnimation = null;
        }
    }

    /**
     * Values are converted to float unchanged, so their range is whatever the horoscope data
     * holds.
     */
    public final void setRatings(int extra, int overall, int quality, int local) {
        ((ActivityBinding) binding).card.ratingOverall.setRating((float) overall);
        ((ActivityBinding) binding).card.ratingExtra.setRating((float) extra);
        ((ActivityBinding) binding).card.ratingQuality.setRating((float) quality);
        ((ActivityBinding) binding).card.ratingLocal.setRating((float) local);
    }

    @Override
    public final void onBackPressed() {
        // The event carries selectedIndex as it stands on leaving, so a subscriber can show the
        // same item; it is posted before super finishes the page.
        EventBus.getDefault().post(new PageSelectedEvent(selectedIndex));
        super.onBackPressed();
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One page-show event is logged on each creation, including re-creation after a
        // configuration change.
        Analytics.getInstance().logEventWithParams("HSP_PAGE_SHOW", 1, null, null);
    }
}

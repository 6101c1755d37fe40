/*
 * Shows a daily check-in screen. It builds its view binding by hand and fills a seven-column grid
 * with weekday headings and the day numbers of the current week. It also sets button, icon and
 * title state from stored preferences. signCount is read in onCreate before the base onCreate
 * runs, and setupListeners uses it afterwards. The activity registers with the default EventBus
 * when created and closes itself on any PurchaseEvent; onCleanup unregisters it and destroys
 * signTask, and onLeave cancels running animators.
 */
package com.fenvovan.predict.ui.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.ActivityBinding2;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.BannerContainer;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.DayAdapter;
import com.fenvovan.predict.DayItem;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.FeatureFlags;
import com.fenvovan.predict.ForecastTipsBinding;
import com.fenvovan.predict.ItemWeatherBinding;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.PurchaseEvent;
import com.fenvovan.predict.SignWindowNativeAdListener;
import org.greenrobot.eventbus.Subscribe;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherUtils2;
import com.ironsource.adapters.facebook.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Objects;

public class SignWindowPageActivity extends BaseBindingActivity {

    public static final int SIGN_STATE_IDLE = 0;

    /**
     * Count stored under "SIGN_COUNT", with 2 when nothing is stored. It decides which tip icons
     * are hidden, and the title shows 3 minus this count, so a count of 1 shows 2.
     */
    public int signCount;
    /**
     * Weekday headings, as type 1, followed by seven day numbers, as type 2, in one list that is
     * handed to the adapter.
     */
    public ArrayList<DayItem> dayItems;
    public DayAdapter adapter;
    /**
     * Assigned by fadeOut and cancelled by onLeave only while it is still running.
     */
    public ObjectAnimator fadeAnimator;
    public ObjectAnimator animator;

    /**
     * Released and cleared in onCleanup so that a second cleanup call does nothing.
     */
    public BannerContainer signTask;

    // Inflates the layout and binds its views; throws if a required view is missing.
    @Override
    public final ViewBinding createBinding() {
        // The layout is inflated with no parent and is not attached, so the root becomes the
        // binding's own top view.
        View root = getLayoutInflater().inflate(2131558444, null, false);
        // missingId always holds the ID of the lookup currently being tried, so a failure reports
        // exactly that view.
        int missingId = 2131362336;
        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(root, 2131362336);
        // This labeled block lets a failure at any depth reach the single throw for root-level
        // views, either by falling out of the block or by the break further down.
        checkRoot:
        {
            if (adContainer != null) {
                missingId = 2131362337;
                View secondContainerView = ViewBindings.findChildViewById(root, 2131362337);
                if (secondContainerView != null) {
                    FrameLayout secondContainer = (FrameLayout) secondContainerView;
                    missingId = 2131362366;
                    View tipsView = ViewBindings.findChildViewById(root, 2131362366);
                    if (tipsView != null) {
                        // Views inside tipsView are searched within tipsView. Their failures use
                        // their own variable and tipsView's resources, kept apart from root-level
                        // failures.
                        int tipsMissingId = 2131362219;
                        Button firstButton = (Button) ViewBindings.findChildViewById(tipsView, 2131362219);
                        if (firstButton != null) {
                            tipsMissingId = 2131362846;
                            Button secondButton = (Button) ViewBindings.findChildViewById(tipsView, 2131362846);
                            if (secondButton != null) {
                                tipsMissingId = 2131362847;
                                ImageView firstIcon = (ImageView) ViewBindings.findChildViewById(tipsView, 2131362847);
                                if (firstIcon != null) {
                                    tipsMissingId = 2131362848;
                                    ImageView secondIcon = (ImageView) ViewBindings.findChildViewById(tipsView, 2131362848);
                                    if (secondIcon != null) {
                                        tipsMissingId = 2131362849;
                                        if ((ImageView) ViewBindings.findChildViewById(tipsView, 2131362849) != null) {
                                            tipsMissingId = 2131362850;
                                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(tipsView,
                                                    2131362850);
                                            if (recyclerView != null) {
                                                tipsMissingId = 2131362851;
                                                TextView firstText = (TextView) ViewBindings.findChildViewById(tipsView,
                                                        2131362851);
                                                if (firstText != null) {
                                                    tipsMissingId = 2131362852;
                                                    TextView secondText = (TextView) ViewBindings.findChildViewById(tipsView,
                                                            2131362852);
                                                    if (secondText != null) {
                                                        tipsMissingId = 2131362853;
                                                        if ((TextView) ViewBindings.findChildViewById(tipsView, 2131362853)
                                                                != null) {
                                                            tipsMissingId = 2131363296;
                                                            ImageView bottomIcon = (ImageView) ViewBindings.findChildViewById(tipsView,
                                                                    2131363296);
                                                            if (bottomIcon != null) {
                                                                // The tips binding is built only after all of its
                                                                // child lookups succeed. Two of the checked views
                                                                // are tested for presence but are not passed in.
                                                                ForecastTipsBinding tips = new ForecastTipsBinding((ConstraintLayout) tipsView,
                                                                        firstButton, secondButton, firstIcon, secondIcon, recyclerView, firstText,
                                                                        secondText, bottomIcon);
                                                                // The item row is looked up in root, not in
                                                                // tipsView, even though it is checked after the tips
                                                                // views.
                                                                View itemView = ViewBindings.findChildViewById(root,
                                                                        2131362378);
                                                                if (itemView != null) {
                                                                    // itemMissingId follows the same pattern for the
                                                                    // item row's children, reporting the last lookup
                                                                    // that was attempted.
                                                                    int itemMissingId = 2131361988;
                                                                    ImageView itemIcon = (ImageView) ViewBindings.findChildViewById(itemView,
                                                                            2131361988);
                                                                    if (itemIcon != null) {
                                                                        itemMissingId = R.id.date;
                                                                        TextView dateText = (TextView) ViewBindings.findChildViewById(itemView,
                                                                                R.id.date);
                                                                        if (dateText != null) {
                                                                            // The item row itself must be a RelativeLayout, or
                                                                            // this cast throws ClassCastException instead of the
                                                                            // missing-view error.
                                                                            RelativeLayout itemLayout = (RelativeLayout) itemView;
                                                                            TextView itemText = (TextView) ViewBindings.findChildViewById(itemView,
                                                                                    2131362968);
                                                                            if (itemText != null) {
                                                                                ItemWeatherBinding item = new ItemWeatherBinding(itemLayout, itemIcon,
                                                                                        dateText, itemText);
                                                                                return new ActivityBinding2((ConstraintLayout) root,
                                                                                        adContainer, tips, item);
                                                                            }
                                                                            // This is reached only when the text lookup fails.
                                                                            // Failures of the icon or the date keep the IDs that
                                                                            // were set before their lookups.
                                                                            itemMissingId = 2131362968;
                                                                        }
                                                                    }
                                                                    // For example, if the date view is missing,
                                                                    // itemMissingId still holds the date ID and the
                                                                    // message names that resource.
                                                                    String resourceName = itemView.getResources()
                                                                            .getResourceName(itemMissingId);
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(resourceName));
                                                                }
                                                                // When the item row itself is missing, itemView is
                                                                // null and cannot supply resources, so the code
                                                                // breaks out to the root-level throw instead.
                                                                missingId = 2131362378;
                                                                break checkRoot;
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
                        // Any failed lookup inside tipsView ends here, and tipsMissingId names the
                        // view that was being looked up.
                        String resourceName = tipsView.getResources().getResourceName(tipsMissingId);
                        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                    }
                }
            }
        }
        // Reached when the ad container, the second container, tipsView or the item row is
        // missing.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        // Read before super.onCreate so the value is already set when later setup code uses it.
        signCount = PreferenceStore2.getInt("SIGN_COUNT", 2);
        super.onCreate(savedInstanceState);

        // EventBus throws if the same subscriber registers twice, so registration happens only
        // when this activity is not already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void setupListeners() {
        ((ActivityBinding2) binding).item.descriptionText.setText(2131951652);
        // Abbreviated date text without the day of the month; the year from WeatherUtils2 is added
        // after a comma.
        String dateStr = DateUtils.formatDateTime(this, WeatherUtils2.toMillis(System.currentTimeMillis()), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_NO_MONTH_DAY | DateUtils.FORMAT_ABBREV_ALL);
        int year = WeatherUtils2.getCalendarField(Calendar.YEAR);

        ((ActivityBinding2) binding).item.temperatureText.setText(dateStr + "," + year);

        // Weekday headings from a string array. They need seven entries to fill exactly the first
        // grid row.
        String[] weekDays = getResources().getStringArray(2130903054);

        // Headings are added before the dates, so in the seven-column grid the first row holds the
        // names and the second row holds the day numbers.
        dayItems = new ArrayList<>();

        for (String weekDay : weekDays) {
            dayItems.add(new DayItem(weekDay, 1));
        }

        dayItems.addAll(getCurrentWeekItems());

        adapter = new DayAdapter(dayItems, ((ActivityBinding2) binding).tips.recyclerView);

        // Rows of seven, so each date falls under its weekday.
        ((ActivityBinding2) binding).tips.recyclerView.setLayoutManager(new GridLayoutManager(this, 7));

        ((ActivityBinding2) binding).tips.recyclerView.setAdapter(adapter);

        // Only the day-of-month field is compared. If the stored "SIGN_DATE" matches today's, the
        // second button is disabled and its label is replaced. The default of 0 never matches a
        // real date.
        if (PreferenceStore2.getInt("SIGN_DATE", 0) == WeatherUtils2.getCalendarField(Calendar.DATE)) {
            ((ActivityBinding2) binding).tips.secondButton.setEnabled(false);
            ((ActivityBinding2) binding).tips.secondButton.setText(2131952143);
        }

        // A count of 1 hides closeIcon, and a count of 2 also hides firstIcon. Any other count
        // leaves both icons visible.
        if (signCount == 1) {
            ((ActivityBinding2) binding).tips.closeIcon.setVisibility(View.INVISIBLE);
        } else if (signCount == 2) {
            ((ActivityBinding2) binding).tips.closeIcon.setVisibility(View.INVISIBLE);
            ((ActivityBinding2) binding).tips.firstIcon.setVisibility(View.INVISIBLE);
        }

        // firstButton is removed from the layout, not just hidden, when the purchase-status flag
        // is false.
        if (!FeatureFlags.isPurchaseStatus()) {
            ((ActivityBinding2) binding).tips.firstButton.setVisibility(View.GONE);
        }

        ((ActivityBinding2) binding).tips.titleText.setText(getString(2131952146, 3 - signCount));

        // The native ad under "SIGN" is requested only when the app is not ad-free. Its listener
        // holds this activity.
        if (!WeatherFineApplication.isAdFree()) {
            WeatherUtils2.loadText(this, "SIGN", 0, new SignWindowNativeAdListener(this));
        }
    }

    // Day-of-month items for the current week, starting on Sunday.
    @NonNull
    private ArrayList<DayItem> getCurrentWeekItems() {
        ArrayList<DayItem> items = new ArrayList<>();

        Calendar calendar = Calendar.getInstance();

        // Steps back one day at a time to Sunday. When today is Sunday the loop does not run; on a
        // Wednesday it steps back three days.
        while (calendar.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
            calendar.add(Calendar.DAY_OF_WEEK, -1);
        }

        // Walks Sunday through Saturday. Calendar rolls over month ends, so a week can read 29,
        // 30, 31, 1, 2, 3, 4.
        for (int i = 0; i < 7; i++) {
            DayItem dayItem = new DayItem(String.valueOf(calendar.get(Calendar.DAY_OF_MONTH)), 2);
            items.add(dayItem);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        return items;
    }

    /**
     * Throws NullPointerException for a null activity. Otherwise it returns an insertion-ordered
     * map whose only entry is "func" set to "sign".
     */
    public static LinkedHashMap<String, Object> buildSignParams(SignWindowPageActivity activity) {
        Objects.requireNonNull(activity);
        LinkedHashMap<String, Object> params = new LinkedHashMap<>();

        params.put("func", "sign");

        return params;
    }

    /**
     * Fades the view from opaque to transparent over 800 ms. A previous fadeAnimator is replaced
     * without being cancelled.
     */
    public final void fadeOut(View target) {
        fadeAnimator = ObjectAnimator.ofFloat(target, "alpha", 1f, 0f);
        fadeAnimator.setDuration(800L);
        fadeAnimator.start();
    }

    /**
     * Attaches the click listeners for the item image and both tip buttons. Each listener object
     * is given this activity.
     */
    @Override
    public final void initViews() {
        ((ActivityBinding2) binding).item.imageView.setOnClickListener(new ClickHandler2(this, 9));

        ((ActivityBinding2) binding).tips.secondButton.setOnClickListener(new ClickActionListener(this, 11));

        ((ActivityBinding2) binding).tips.firstButton.setOnClickListener(new ActionClickListener5(this, 12));
    }


    @Override
    public final void onCleanup() {
        // Base cleanup runs first, then the EventBus unregistration, which is guarded so that an
        // unregistered instance is skipped.
        super.onCleanup();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        if (signTask != null) {
            signTask.destroy();
            signTask = null;
        }
    }

    @Override
    public final void onLeave() {
        // Only a running animator is cancelled and cleared. One that has already finished keeps
        // its reference.
        if (fadeAnimator != null && fadeAnimator.isRunning()) {
            fadeAnimator.cancel();
            fadeAnimator = null;
        }

        // cancel runs before removeAllListeners, so the listeners still receive the cancel
        // callbacks before they are detached.
        if (animator != null && animator.isRunning()) {
            animator.cancel();
            animator.removeAllListeners();
            animator = null;
        }
    }

    /**
     * Any PurchaseEvent posted while this activity is registered closes the screen, whatever the
     * event contains.
     */
    @Subscribe
    public void onPurchaseEvent(PurchaseEvent event) {
        finish();
    }
}

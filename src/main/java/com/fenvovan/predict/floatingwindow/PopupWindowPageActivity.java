/*
 * Activity page showing a snapshot of current weather: two title strings, the date and time, the
 * location name, a forecast block, and a three-cell grid of humidity, UV and sand-and-dust values.
 * createBinding inflates the layout and checks its child views in a fixed order, throwing
 * NullPointerException with the resource name of the first missing one. setupListeners reads the
 * intent extras extra_has_data and extra_type into fields and fills the header texts. It then
 * either builds the grid and forecast or hides the data panels and shows the empty view. initViews
 * attaches the click listeners and reports hasData and type to TipsTimeHelper, and the back key is
 * ignored.
 */
package com.fenvovan.predict.floatingwindow;

import android.text.format.DateUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.common.widget.MarqueeTextView;
import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.CurrentConditions;
import com.fenvovan.predict.CurrentIndexFinder;
import com.fenvovan.predict.HourlyForecastInfo;
import com.fenvovan.predict.InfoItem;
import com.fenvovan.predict.ItemConsumer;
import com.fenvovan.predict.MarkerAnnotation;
import com.fenvovan.predict.PopupMessageCallback;
import com.fenvovan.predict.PopupTextUpdater;
import com.fenvovan.predict.PopupWindowBinding;
import com.fenvovan.predict.PreferenceStore2;
import com.fenvovan.predict.QuickInfoAdapter;
import com.fenvovan.predict.R;
import com.fenvovan.predict.StringBuilderWriter;
import com.fenvovan.predict.TipsTimeHelper;
import com.fenvovan.predict.WeatherCache;
import com.fenvovan.predict.WeatherFineApplication;
import com.fenvovan.predict.WeatherUtils;
import com.fenvovan.predict.WeatherUtils2;

import java.util.ArrayList;
import java.util.List;

@MarkerAnnotation
public class PopupWindowPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Value of the extra_type intent extra, read in setupListeners and passed to
     * TipsTimeHelper.onAlertShown; it is null when the extra is absent.
     */
    public String type;
    /**
     * Value of extra_has_data, defaulting to false; false selects the branch that hides the data
     * panels and shows the empty view.
     */
    public boolean hasData;
    /**
     * Raw list of InfoItem rows backing the grid, created only when hasData is true; otherwise it
     * stays null and setItemValue does nothing.
     */
    public ArrayList items;
    /**
     * Adapter over items, likewise created only in the hasData branch; the null check before
     * notifying it guards the case where it was never built.
     */
    public QuickInfoAdapter adapter;

    @Override
    public final ViewBinding createBinding() {
        // Inflated with no parent; the root is later cast to LinearLayout and passed to the
        // binding as its root view.
        View view = getLayoutInflater().inflate(2131558440, null, false);
        // id of the view currently being looked up, reported if it is missing
        int id = 2131362039;
        MarqueeTextView firstMarquee = ViewBindings.findChildViewById(view, 2131362039);
        if (firstMarquee != null) {
            id = 2131362047;
            ImageView firstImage = ViewBindings.findChildViewById(view, 2131362047);
            if (firstImage != null) {
                id = 2131362167;
                TextView firstText = ViewBindings.findChildViewById(view, 2131362167);
                if (firstText != null) {
                    id = 2131362198;
                    CheckBox checkBox = ViewBindings.findChildViewById(view, 2131362198);
                    if (checkBox != null) {
                        id = 2131362199;
                        RecyclerView itemList = ViewBindings.findChildViewById(view, 2131362199);
                        if (itemList != null) {
                            id = 2131362200;
                            TextView secondText = ViewBindings.findChildViewById(view, 2131362200);
                            if (secondText != null) {
                                id = 2131362201;
                                TextView thirdText = ViewBindings.findChildViewById(view, 2131362201);
                                if (thirdText != null) {
                                    id = 2131362202;
                                    MarqueeTextView secondMarquee = ViewBindings.findChildViewById(view,
                                            2131362202);
                                    if (secondMarquee != null) {
                                        id = 2131362203;
                                        TextView fourthText = ViewBindings.findChildViewById(view, 2131362203);
                                        if (fourthText != null) {
                                            id = 2131362204;
                                            ImageView secondImage = ViewBindings.findChildViewById(view,
                                                    2131362204);
                                            if (secondImage != null) {
                                                id = 2131362205;
                                                MarqueeTextView thirdMarquee = ViewBindings.findChildViewById(view,
                                                        2131362205);
                                                if (thirdMarquee != null) {
                                                    id = 2131362311;
                                                    LinearLayout firstLayout = ViewBindings.findChildViewById(view,
                                                            2131362311);
                                                    if (firstLayout != null) {
                                                        id = 2131362330;
                                                        // This text view is only checked for presence and is
                                                        // not passed to the binding.
                                                        if ((TextView) ViewBindings.findChildViewById(view, 2131362330)
                                                                != null) {
                                                            // The root cast happens before the remaining
                                                            // lookups, so a root of another type throws
                                                            // ClassCastException before any later missing view
                                                            // can be reported.
                                                            LinearLayout rootView = (LinearLayout) view;
                                                            id = 2131362395;
                                                            View childView = ViewBindings.findChildViewById(view,
                                                                    2131362395);
                                                            if (childView != null) {
                                                                id = 2131362632;
                                                                Button button = ViewBindings.findChildViewById(view,
                                                                        2131362632);
                                                                if (button != null) {
                                                                    id = 2131362834;
                                                                    LinearLayout secondLayout = ViewBindings.findChildViewById(view,
                                                                            2131362834);
                                                                    if (secondLayout != null) {
                                                                        id = 2131362928;
                                                                        // The RelativeLayout is only checked for presence
                                                                        // and is not kept.
                                                                        if ((RelativeLayout) ViewBindings.findChildViewById(view,
                                                                                2131362928) != null) {
                                                                            id = 2131362929;
                                                                            TextView fifthText = ViewBindings.findChildViewById(view,
                                                                                    2131362929);
                                                                            if (fifthText != null) {
                                                                                id = 2131362930;
                                                                                TextView sixthText = ViewBindings.findChildViewById(view,
                                                                                        2131362930);
                                                                                if (sixthText != null) {
                                                                                    id = 2131362931;
                                                                                    TextView seventhText = ViewBindings.findChildViewById(view,
                                                                                            2131362931);
                                                                                    if (seventhText != null) {
                                                                                        id = 2131362932;
                                                                                        TextView eighthText = ViewBindings.findChildViewById(view,
                                                                                                2131362932);
                                                                                        if (eighthText != null) {
                                                                                            id = 2131363331;
                                                                                            LinearLayout thirdLayout = ViewBindings.findChildViewById(view,
                                                                                                    2131363331);
                                                                                            if (thirdLayout != null) {
                                                                                                id = 2131363349;
                                                                                                LinearLayout fourthLayout = ViewBindings.findChildViewById(view,
                                                                                                        2131363349);
                                                                                                if (fourthLayout != null) {
                                                                                                    // Arguments are positional and several share a type,
                                                                                                    // so their order must match the PopupWindowBinding
                                                                                                    // constructor exactly; a swap would still compile
                                                                                                    // but bind the wrong view.
                                                                                                    return new PopupWindowBinding(rootView, firstMarquee, firstImage, firstText, checkBox,
                                                                                                            itemList, secondText, thirdText, secondMarquee, fourthText,
                                                                                                            secondImage, thirdMarquee, firstLayout, childView, button,
                                                                                                            secondLayout, fifthText, sixthText, seventhText, eighthText,
                                                                                                            thirdLayout, fourthLayout);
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
        }
        // Reached only when some lookup returned null; id then names the first missing view in the
        // checking order.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Each of the three listeners receives this activity plus a distinct numeric value in its
     * constructor. onAlertShown reads hasData and type, so those fields must already have been set
     * from the intent.
     */
    @Override
    public final void initViews() {
        ((PopupWindowBinding) binding).backButton.setOnClickListener(new ClickActionListener(this, 3));
        ((PopupWindowBinding) binding).refreshText.setOnClickListener(new ActionClickListener5(this, 3));
        ((PopupWindowBinding) binding).bottomAction.setOnClickListener(new ClickHandler2(this, 2));
        // Logged once as the page opens (after setupListeners read the extras); Refresh runs
        // setupListeners again for the content only.
        TipsTimeHelper.onAlertShown(hasData, true, this.type);
    }

    /**
     * Fills the page content rather than attaching listeners. It also reads the intent extras that
     * initViews later reports, and it rebuilds the grid list and adapter each time it runs.
     */
    @Override
    public final void setupListeners() {
        // Indices 0 and 1 of the returned array are read, so an array shorter than two elements
        // would throw ArrayIndexOutOfBoundsException.
        String[] titles = TipsTimeHelper.greetingForTime(this);
        ((PopupWindowBinding) binding).titleText.setText(titles[0]);
        ((PopupWindowBinding) binding).subtitleText.setText(titles[1]);

        // timeText is built as month-day, a space, the clock time followed by a space, and then
        // the formatted date; each part calls System.currentTimeMillis separately.
        StringBuilder builder = new StringBuilder();
        builder.append(WeatherUtils2.formatMonthDay(this, System.currentTimeMillis()));
        builder.append(" ");

        long currentTimeMillis = System.currentTimeMillis();
        // no explicit unit is given, so the stored preference decides
        int[] explicitUnit = new int[0];
        int timeFormat = PreferenceStore2.getInt("TIME_UNIT", 1);//12小时制 or,24小时制
        if (explicitUnit.length != 0) {
            timeFormat = explicitUnit[0];
        }
        // Units 0 and 1 differ only in the flags passed to DateUtils.formatDateTime. Any other
        // stored TIME_UNIT value adds no time part, leaving month-day, one space and the date.
        if (timeFormat == 0) {
            String timeNum = DateUtils.formatDateTime(WeatherFineApplication.instance, WeatherUtils2.toMillis(currentTimeMillis), 65);
            builder.append(timeNum);
            builder.append(" ");
        } else if (timeFormat == 1) {
            String timeNum = DateUtils.formatDateTime(WeatherFineApplication.instance, WeatherUtils2.toMillis(currentTimeMillis), 129);
            builder.append(timeNum);
            builder.append(" ");
        }

        // append returns the same builder, so lalala is builder itself holding the complete
        // string.
        StringBuilder lalala = builder.append(WeatherUtils2.formatDate(this, System.currentTimeMillis()));
        ((PopupWindowBinding) binding).timeText.setText(lalala);
        // When the cache has no location name, locationText keeps whatever text it already had.
        if (WeatherCache.getLocationName() != null) {
            ((PopupWindowBinding) binding).locationText.setText(WeatherCache.getLocationName());
        }

        // The extras are read after the header texts are set. A missing extra_has_data yields
        // false and so shows the empty state.
        this.hasData = getIntent().getBooleanExtra("extra_has_data", false);
        this.type = getIntent().getStringExtra("extra_type");

        // The data branch returns early, so the panel hiding further down runs only when hasData
        // is false.
        if (hasData) {
            this.items = new ArrayList();
            // The order defines the indices: 0 humidity, 1 ultraviolet, 2 sand and dust.
            // setItemValue and PopupMessageCallback (index 2) depend on it.
            items.add(new InfoItem(R.drawable.notification_content_humidity, R.string.widget_page_humidity));
            items.add(new InfoItem(R.drawable.notification_content_uv, R.string.widget_page_ultraviolet));
            items.add(new InfoItem(R.drawable.notification_content_sand, R.string.widget_page_sand));
            // A new list and adapter are created on every call, replacing any from an earlier run;
            // the grid has three columns, one per item.
            this.adapter = new QuickInfoAdapter(items, ((PopupWindowBinding) binding).itemList);
            ((PopupWindowBinding) binding).itemList.setLayoutManager(new GridLayoutManager(this, 3));
            ((PopupWindowBinding) binding).itemList.setAdapter(adapter);
            // When the summary is null, the forecast title, icon, detail and temperatures keep
            // their previous contents.
            HourlyForecastInfo forecastSummary = TipsTimeHelper.buildForecastSummary(0);
            if (forecastSummary != null) {
                ((PopupWindowBinding) binding).forecastTitle.setText(forecastSummary.iconPhrase);
                ((PopupWindowBinding) binding).forecastIcon.setImageResource(forecastSummary.iconResId);

                StringBuilder sb = new StringBuilder();
                // The wind speed comes first and the wind direction is appended after it.
                WeatherUtils.displayWindSpeed(forecastSummary.windSpeed, new StringBuilderWriter(sb));
                ((PopupWindowBinding) binding).forecastDetail.setText(sb.append(forecastSummary.windText));

                // Temperatures reach the views through callbacks: PopupTextUpdater receives the
                // maximum and ItemConsumer the minimum, each built around this activity.
                WeatherUtils.displayTemperature(forecastSummary.maxTemperature, new PopupTextUpdater(this));
                WeatherUtils.displayTemperature(forecastSummary.minTemperature, new ItemConsumer(this));
            }

            // Read directly from the static cache; when the list is null or empty, no grid values
            // are set and the items keep no value.
            List<CurrentConditions> list = WeatherCache.hourlyForecasts;
            if (list != null && !list.isEmpty()) {
                // The result of CurrentIndexFinder.find is used as an index into list, so it must
                // lie between 0 and size minus 1.
                CurrentConditions conditions = list.get(CurrentIndexFinder.find(list));

                // Any exception while reading the visibility leaves value at 0.0, so the callback
                // still receives a number.
                double value = 0.0;
                try {
                    value = conditions.getVisibility().getValue();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                WeatherUtils.displayDistance(value, new PopupMessageCallback(this));
                // The humidity is shown with a sign appended, for example 45 becomes "45%".
                setItemValue(0, conditions.getRelativeHumidity() + "%");
                // The UV text is stored as given, with no suffix added.
                setItemValue(1, conditions.getUvIndexText());

                // The adapter was created earlier in this branch. Notifying the whole range
                // redraws all three cells after setItemValue changed their items in place.
                if (this.adapter != null) {
                    QuickInfoAdapter infoAdapter = this.adapter;
                    infoAdapter.notifyItemRangeChanged(0, infoAdapter.getItemCount());
                }
            }
            return;
        }
        ((PopupWindowBinding) binding).dataPanelA.setVisibility(android.view.View.GONE);
        ((PopupWindowBinding) binding).actionLabel.setVisibility(android.view.View.INVISIBLE);
        ((PopupWindowBinding) binding).dataPanelB.setVisibility(android.view.View.GONE);
        ((PopupWindowBinding) binding).bottomAction.setVisibility(android.view.View.INVISIBLE);
        ((PopupWindowBinding) binding).emptyView.setVisibility(android.view.View.VISIBLE);
    }

    /**
     * Updates the item at index i in place, so the caller must notify the adapter afterwards for
     * the change to show. An index outside 0 to size minus 1 throws IndexOutOfBoundsException, and
     * the call does nothing while items is null or empty, as when hasData is false.
     */
    public final void setItemValue(int i, String value) {
        if (this.items == null || this.items.isEmpty()) {
            return;
        }
        InfoItem InfoItem = (InfoItem) this.items.get(i);
        InfoItem.value = value;
        // detail is reset to an empty string on every update, whatever it held before.
        InfoItem.detail = "";
    }

    /**
     * The empty body does not call super, so the back key has no effect on this page.
     */
    @Override
    public final void onBackPressed() {
    }
}

/*
 * Lists hourly conditions passed in the launching intent, together with the city name, in a
 * RecyclerView. setupListeners reads the extras hourly_list and city_name into fields and builds
 * the LayoutBinding adapter from them. When the list is null or empty it returns before any
 * adapter is set, leaving the list blank. The other methods cast this.binding to the
 * ListLayoutBinding that createBinding produces.
 */
package com.fenvovan.predict.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.Analytics;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.CurrentConditions;
import com.fenvovan.predict.CurrentIndexFinder;
import com.fenvovan.predict.LayoutBinding;
import com.fenvovan.predict.ListLayoutBinding;
import com.fenvovan.predict.SpacingItemDecoration2;
import com.fenvovan.predict.TitleBarBinding;

import java.util.List;

public class AboutHourlyPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Read from the serializable extra hourly_list; when it is null or empty, no adapter is
     * attached.
     */
    public List<CurrentConditions> hourlyList;
    public LayoutBinding adapter;
    /**
     * From the string extra city_name; it may be null and is passed as is to the adapter.
     */
    public String cityName;

    @Override
    public final void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.getInstance().logEventWithParams("HOURLY_PAGE_SHOW", 1, null, null);
    }

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558429, null, false);
        // i tracks the ID under lookup so the exception names the first missing view.
        int i = 2131362261;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131362261);
        if (recyclerView != null) {
            i = 2131362337;
            View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362337);
            if (findChildViewById != null) {
                FrameLayout frameLayout = (FrameLayout) findChildViewById;
                i = 2131362376;
                View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131362376);
                if (findChildViewById2 != null) {
                    return new ListLayoutBinding((ConstraintLayout) inflate, recyclerView, TitleBarBinding.bind(findChildViewById2));
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ((ListLayoutBinding) this.binding).contentBinding.backButton.setOnClickListener(new ActionClickListener5(this, 5));
    }

    /**
     * Adds nothing beyond the base class cleanup.
     */
    @Override
    public final void onCleanup() {
        super.onCleanup();
    }

    @Override
    public final void setupListeners() {
        ((ListLayoutBinding) this.binding).contentBinding.titleText.setText(2131951648);
        final Intent intent = getIntent();
        if (intent != null) {
            this.hourlyList = (List) intent.getSerializableExtra("hourly_list");
            this.cityName = intent.getStringExtra("city_name");
            final List<CurrentConditions> list = this.hourlyList;
            // An empty list is treated like a missing one: the method returns, so no item
            // decoration, CurrentIndexFinder or adapter is set up.
            if (list == null || list.isEmpty()) {
                return;
            }
            this.adapter = new LayoutBinding(this.hourlyList, this.cityName);
            ((ListLayoutBinding) this.binding).recyclerView.addItemDecoration(new SpacingItemDecoration2());
            CurrentIndexFinder.attach(((ListLayoutBinding) this.binding).recyclerView);
            ((ListLayoutBinding) this.binding).recyclerView.setAdapter(this.adapter);
        }
    }
}

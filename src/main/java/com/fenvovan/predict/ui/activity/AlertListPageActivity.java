/*
 * Shows the weather alerts passed in the launching intent as a vertical list. setupListeners reads
 * the serializable extra alert_list, wraps it in ItemsAdapter and gives it to the RecyclerView
 * together with a LinearLayoutManager. initViews attaches the back-button listener, and the title
 * text comes from a string resource.
 */
package com.fenvovan.predict.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.ItemsAdapter;
import com.fenvovan.predict.ListLayoutBinding;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WeatherAlert;

import java.util.List;

public class AlertListPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;
    public List<WeatherAlert> alerts;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558430, null, false);
        // i tracks the ID under lookup so the exception at the end names the first view not found.
        int i = 2131361941;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, 2131361941);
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
        ((ListLayoutBinding) this.binding).contentBinding.backButton.setOnClickListener(new ClickHandler2(this, 3));
    }

    @Override
    public final void setupListeners() {
        ((ListLayoutBinding) this.binding).contentBinding.titleText.setText(2131951645);
        final Intent intent = getIntent();
        // Without an intent nothing is shown: neither a layout manager nor an adapter is set on
        // the RecyclerView.
        if (intent != null) {
            // The extra is cast without checking its element type, so the contents are taken as
            // WeatherAlert only when the adapter reads them.
            this.alerts = (List<WeatherAlert>) intent.getSerializableExtra("alert_list");
            final ItemsAdapter itemsAdapter = new ItemsAdapter(this.alerts);
            ((ListLayoutBinding) this.binding).recyclerView.setLayoutManager(new LinearLayoutManager(this));
            ((ListLayoutBinding) this.binding).recyclerView.setAdapter(itemsAdapter);
        }
    }
}

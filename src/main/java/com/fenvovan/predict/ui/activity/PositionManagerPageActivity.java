/*
 * Shows the saved places list with drag-to-reorder and a compact mode, and closes itself when a
 * CloseActivityEvent arrives on the default EventBus. createBinding builds nested view bindings,
 * setupListeners loads the places and creates the adapter, and initViews wires the buttons and
 * attaches drag sorting to that adapter. The activity registers with EventBus on create and
 * unregisters on cleanup. Permission results are reported by posting the activity itself on the
 * same bus.
 */
package com.fenvovan.predict.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.ActivityHolder;
import com.fenvovan.predict.AppSettings;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.CloseActivityEvent;
import com.fenvovan.predict.CurrentIndexFinder;
import com.fenvovan.predict.DragSortCallback;
import org.greenrobot.eventbus.EventBus;
import com.fenvovan.predict.ForecastAdapter;
import com.fenvovan.predict.ItemClickListener;
import com.fenvovan.predict.LayoutBinding3;
import com.fenvovan.predict.MainPageBinding;
import com.fenvovan.predict.PositionManagerBinding;
import com.fenvovan.predict.PositionManagerClickListener;
import org.greenrobot.eventbus.Subscribe;
import com.fenvovan.predict.TitleBarBinding;

import java.util.ArrayList;
import java.util.List;

public class PositionManagerPageActivity extends BaseBindingActivity
        implements ItemClickListener {

    /**
     * Copy of the stored place list that the adapter shows; empty rather than null once
     * setupListeners has run.
     */
    public ArrayList items;
    public ForecastAdapter adapter;
    /**
     * Drives drag sorting on the recycler through DragSortCallback.
     */
    public ItemTouchHelper touchHelper;
    public static final int defaultMode = 0;

    @Override
    public final ViewBinding createBinding() {
        // The page view must exist before anything else; each child is then checked in order, and
        // the first missing ID is named in the exception.
        View root = getLayoutInflater().inflate(2131558438, null, false);
        View pageView = ViewBindings.findChildViewById(root, 2131361867);
        if (pageView == null) {
            String resourceName = root.getResources().getResourceName(2131361867);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        int missingId = 2131362337;
        View containerView = ViewBindings.findChildViewById(pageView, 2131362337);
        // Labeled block: a break leaves it for the final throw, which reports missingId against
        // the page view's resources.
        missing: {
            if (containerView != null) {
                FrameLayout container = (FrameLayout) containerView;
                missingId = 2131362360;
                View emptyView = ViewBindings.findChildViewById(pageView, 2131362360);
                if (emptyView != null) {
                    // Children of emptyView are tracked in emptyMissingId and reported against
                    // emptyView's resources, so the missing child is named rather than emptyView
                    // itself.
                    int emptyMissingId = R.id.icon;
                    if ((ImageView) ViewBindings.findChildViewById(emptyView, R.id.icon) != null) {
                        emptyMissingId = 2131362404;
                        if ((TextView) ViewBindings.findChildViewById(emptyView, 2131362404) != null) {
                            emptyMissingId = 2131362405;
                            if ((ImageView) ViewBindings.findChildViewById(emptyView, 2131362405) != null) {
                                emptyMissingId = 2131362691;
                                if ((TextView) ViewBindings.findChildViewById(emptyView, 2131362691) != null) {
                                    emptyMissingId = 2131362815;
                                    if ((TextView) ViewBindings.findChildViewById(emptyView, 2131362815) != null) {
                                        emptyMissingId = 2131362816;
                                        if ((ImageView) ViewBindings.findChildViewById(emptyView, 2131362816) != null) {
                                            LayoutBinding3 emptyBinding = new LayoutBinding3((ConstraintLayout) emptyView);
                                            // Children of the title bar are tracked in
                                            // titleMissingId and reported by their own throw
                                            // below.
                                            View titleBarView = ViewBindings.findChildViewById(pageView, 2131362375);
                                            if (titleBarView != null) {
                                                int titleMissingId = 2131361988;
                                                ImageView leftIcon = (ImageView) ViewBindings.findChildViewById(titleBarView,
                                                        2131361988);
                                                if (leftIcon != null) {
                                                    RelativeLayout titleBarLayout = (RelativeLayout) titleBarView;
                                                    titleMissingId = 2131362725;
                                                    ImageView deleteButton = (ImageView) ViewBindings.findChildViewById(titleBarView,
                                                            2131362725);
                                                    if (deleteButton != null) {
                                                        titleMissingId = 2131362729;
                                                        ImageView moveButton = (ImageView) ViewBindings.findChildViewById(titleBarView,
                                                                2131362729);
                                                        if (moveButton != null) {
                                                            titleMissingId = 2131362968;
                                                            TextView titleText = (TextView) ViewBindings.findChildViewById(titleBarView,
                                                                    2131362968);
                                                            if (titleText != null) {
                                                                TitleBarBinding titleBinding = new TitleBarBinding(titleBarLayout,
                                                                        leftIcon, deleteButton, moveButton, titleText);
                                                                ImageButton backButton = (ImageButton) ViewBindings.findChildViewById(pageView,
                                                                        2131362403);
                                                                if (backButton != null) {
                                                                    RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(pageView,
                                                                            2131362728);
                                                                    if (recycler != null) {
                                                                        MainPageBinding page = new MainPageBinding((ConstraintLayout) pageView,
                                                                                emptyBinding, titleBinding, backButton, recycler);
                                                                        // A binding is returned only when every lookup
                                                                        // succeeds; any null leaves the chain and ends in
                                                                        // one of the throws.
                                                                        return new PositionManagerBinding((ConstraintLayout) root, page);
                                                                    }
                                                                    // A missing recycler or back button sets missingId
                                                                    // and breaks out, reusing the page-level throw.
                                                                    missingId = 2131362728;
                                                                    break missing;
                                                                }
                                                                missingId = 2131362403;
                                                                break missing;
                                                            }
                                                        }
                                                    }
                                                }
                                                String resourceName = titleBarView.getResources().getResourceName(titleMissingId);
                                                throw new NullPointerException("Missing required view with ID: "
                                                        .concat(resourceName));
                                            }
                                            // The title bar is itself a child of the page view, so
                                            // its absence goes through the shared throw.
                                            missingId = 2131362375;
                                            break missing;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Reached when emptyView exists but one of its six checked children is
                    // missing.
                    String resourceName = emptyView.getResources().getResourceName(emptyMissingId);
                    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                }
            }
        }
        // Reached for a missing container, emptyView, title bar, back button or recycler;
        // missingId holds whichever was being checked.
        String resourceName = pageView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Called by EventBus for each posted CloseActivityEvent while this activity is registered.
     */
    @Subscribe
    public void onActivityEvent(CloseActivityEvent event) {
        finish();
    }

    /**
     * Both granted and denied results post the same ActivityHolder event carrying this activity.
     */
    @Override
    public final void onPermissionGranted() {
        EventBus.getDefault().post(new ActivityHolder(this));
    }

    @Override
    public final void onPermissionDenied() {
        EventBus.getDefault().post(new ActivityHolder(this));
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The isRegistered guard stops a second register call, since EventBus rejects registering
        // the same subscriber twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public final void onBackPressed() {
        // While the adapter is compact, back turns compact mode off and rebinds every row instead
        // of leaving; a second back then closes the page. Example: with 4 items, rows 0 to 3 are
        // rebound.
        if (adapter != null && adapter.isCompact) {
            adapter.isCompact = !adapter.isCompact;
            adapter.notifyItemRangeChanged(0, adapter.getItemCount());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCleanup() {
        super.onCleanup();
        // Unregistering here stops CloseActivityEvent from reaching an activity that is being torn
        // down.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public final void setupListeners() {
        ((PositionManagerBinding) binding).page.content.titleText.setText(2131951649);
        // A new list takes in the stored places; a null result leaves it empty.
        items = new ArrayList();
        List list = AppSettings.getLocalPlaceList();
        if (list != null) {
            items.addAll(list);
        }
        // With at least one place, the topBar view is hidden and the move button enabled; with
        // none, the topBar view stays visible and the move button is disabled.
        if (items != null && !items.isEmpty()) {
            ((PositionManagerBinding) binding).page.topBar.rootView.setVisibility(View.GONE);
        }
        ((PositionManagerBinding) binding).page.content.moveButton.setEnabled(items != null && !items.isEmpty());
        // The adapter is built here from items, and initViews reads this field to set up drag
        // sorting.
        adapter = new ForecastAdapter(items);
        // Row clicks are reported back to this activity through ItemClickListener.
        adapter.clickListener = this;
        CurrentIndexFinder.attach(((PositionManagerBinding) binding).page.recycler);
        ((PositionManagerBinding) binding).page.recycler.setAdapter(adapter);
    }

    @Override
    public final void initViews() {
        ((PositionManagerBinding) binding).page.content.backButton.setOnClickListener(new PositionManagerClickListener(this, 0));
        ((PositionManagerBinding) binding).page.content.deleteButton.setOnClickListener(new ActionClickListener5(this, 8));
        ((PositionManagerBinding) binding).page.content.moveButton.setOnClickListener(new ClickHandler2(this, 7));
        // DragSortCallback gets the adapter held at this moment, so setupListeners must already
        // have created it for drags to reach the list.
        touchHelper = new ItemTouchHelper(new DragSortCallback(adapter));
        touchHelper.attachToRecyclerView(((PositionManagerBinding) binding).page.recycler);
        ((PositionManagerBinding) binding).page.backButton.setOnClickListener(new PositionManagerClickListener(this, 1));
    }
}

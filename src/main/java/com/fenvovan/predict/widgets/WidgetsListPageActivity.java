/*
 * Lists six home-screen widget types in a RecyclerView, two for each size. createBinding checks
 * the container, title bar and list, then setupListeners builds the items and hands them, together
 * with the RecyclerView, to WidgetsListAdapter. initViews only wires the back button to finish().
 */
package com.fenvovan.predict.widgets;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WidgetItem;
import com.fenvovan.predict.WidgetsListAdapter;
import com.fenvovan.predict.WidgetsListBinding;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneLeftTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetOneRightTemper;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeMerge;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetThreeSplit;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoMiddleIcon;
import com.fenvovan.predict.widgets.appwidget.WeatherFineWidgetTwoRightIcon;

import java.util.ArrayList;

public class WidgetsListPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_INDEX = 0;


    public ArrayList widgetItems;


    @Override
    public final ViewBinding createBinding() {
        // missingId starts at the container's ID and changes only when a later lookup fails, so
        // the exception names the first missing view in the order container, title bar, list.
        View root = getLayoutInflater().inflate(2131558451, null, false);
        // 记录缺失的控件 ID，用于异常信息
        int missingId = 2131362337;
        View childFrame = ViewBindings.findChildViewById(root, 2131362337);
        if (childFrame != null) {
            FrameLayout frameContainer = (FrameLayout) childFrame;
            View titleBarView = ViewBindings.findChildViewById(root, 2131362376);
            if (titleBarView != null) {
                TitleBarBinding titleBar = TitleBarBinding.bind(titleBarView);
                RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(root, 2131363342);
                if (recyclerView != null) {
                    // The root must be a ConstraintLayout for this cast.
                    return new WidgetsListBinding((ConstraintLayout) root, titleBar, recyclerView);
                }
                missingId = 2131363342;
            } else {
                missingId = 2131362376;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        ((WidgetsListBinding) binding).titleBar.titleText.setText(2131951653);

        widgetItems = new ArrayList();
        // Each item pairs a preview drawable, a second drawable and a label shared by both widgets
        // of one size, and a widget class; both 4×1 entries, for example, share the second ID and
        // "4×1(5×1)".
        widgetItems.add(new WidgetItem(2131231541, 2131231147, "4×1(5×1)", WeatherFineWidgetOneRightTemper.class));
        widgetItems.add(new WidgetItem(2131231542, 2131231147, "4×1(5×1)", WeatherFineWidgetOneLeftTemper.class));


        widgetItems.add(new WidgetItem(2131231543, 2131231148, "4×2(5×2)", WeatherFineWidgetTwoMiddleIcon.class));
        widgetItems.add(new WidgetItem(2131231544, 2131231148, "4×2(5×2)", WeatherFineWidgetTwoRightIcon.class));


        widgetItems.add(new WidgetItem(2131231545, 2131231149, "4×3(5×3)", WeatherFineWidgetThreeMerge.class));
        widgetItems.add(new WidgetItem(2131231546, 2131231149, "4×3(5×3)", WeatherFineWidgetThreeSplit.class));


        // The adapter gets the RecyclerView itself as well as the list.
        WidgetsListAdapter adapter = new WidgetsListAdapter(widgetItems, ((WidgetsListBinding) binding).recyclerView);
        ((WidgetsListBinding) binding).recyclerView.setAdapter(adapter);
    }

    @Override
    public final void initViews() {
        ((WidgetsListBinding) binding).titleBar.backButton.setOnClickListener(v -> finish());
    }


}

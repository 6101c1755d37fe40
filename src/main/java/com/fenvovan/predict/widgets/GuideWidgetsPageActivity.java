/*
 * Shows a four-page guide in a ViewPager, with a row of indicator images kept in step with the
 * current page. createBinding checks each required view and builds a PagerLayoutBinding.
 * setupListeners fills the pages, sets the adapter and adds one indicator per page, and initViews
 * registers this activity as the page listener and wires the back button and the title view.
 * onPageSelected relies on that same page order to toggle the indicators and to restyle the title
 * view on the last page.
 */
package com.fenvovan.predict.widgets;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.FragmentTabAdapter;
import com.fenvovan.predict.PagerLayoutBinding;
import com.fenvovan.predict.TitleBarBinding;
import com.fenvovan.predict.WidgetDetailFragment;

import java.util.ArrayList;

public class GuideWidgetsPageActivity extends BaseBindingActivity implements ViewPager.OnPageChangeListener {
    public static final int DEFAULT_INDEX = 0;
    public int currentPage = DEFAULT_INDEX;

    /**
     * Holds the fragments in page order; pager page i and indicator i refer to the same entry, and
     * onPageSelected reads it, so it must be filled before any page event.
     */
    public ArrayList pages;


    @Override
    public final ViewBinding createBinding() {
        // missingId always names the view being looked up at each step, so the exception reports
        // the first required view that is absent; if the pager is missing, for example, its ID is
        // reported.
        View root = getLayoutInflater().inflate(2131558434, null, false);
        // 记录缺失的控件 ID，用于异常信息
        int missingId = 2131362232;
        TextView titleView = (TextView) ViewBindings.findChildViewById(root, 2131362232);
        if (titleView != null) {
            missingId = 2131362233;
            LinearLayout tabLayout = (LinearLayout) ViewBindings.findChildViewById(root, 2131362233);
            if (tabLayout != null) {
                missingId = 2131362240;
                ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(root, 2131362240);
                if (viewPager != null) {
                    missingId = 2131362337;
                    View childFrame = ViewBindings.findChildViewById(root, 2131362337);
                    if (childFrame != null) {
                        FrameLayout frameContainer = (FrameLayout) childFrame;
                        missingId = 2131362376;
                        View titleBarView = ViewBindings.findChildViewById(root, 2131362376);
                        if (titleBarView != null) {
                            TitleBarBinding contentBinding = TitleBarBinding.bind(titleBarView);
                            // Reached only when all five lookups succeed; the title bar gets its
                            // own nested binding, and the root must be a LinearLayout for the
                            // cast.
                            return new PagerLayoutBinding((LinearLayout) root, titleView, tabLayout, viewPager, contentBinding);
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void setupListeners() {
        ((PagerLayoutBinding) binding).contentBinding.titleText.setText(2131951653);
        // 初始化页面和对应的按钮等操作
        pages = new ArrayList();

        // Each page gets a label, a string resource and a drawable resource; the order here sets
        // both the page index and the indicator index.
        pages.add(WidgetDetailFragment.newInstance("-1-", 2131952312, 2131231471));
        pages.add(WidgetDetailFragment.newInstance("-2-", 2131952314, 2131231472));
        pages.add(WidgetDetailFragment.newInstance("-3-", 2131952313, 2131231473));
        pages.add(WidgetDetailFragment.newInstance("-4-", 2131952311, 2131231474));


        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager(), pages);
        ((PagerLayoutBinding) binding).viewPager.setAdapter(adapter);

        // 添加页面按钮到 LinearLayout中
        for (int i = 0; i < pages.size(); i++) {
            // 创建按钮并设置内边距

            ImageView checkBox = new ImageView(this);
            checkBox.setImageResource(2131231107);
            // Only the first indicator starts selected, matching the pager's initial page; the 10
            // px right padding spaces the indicators.
            checkBox.setSelected(i == DEFAULT_INDEX);
            checkBox.setPadding(0, 0, 10, 0);
            ((PagerLayoutBinding) binding).tabLayout.addView(checkBox);
        }
    }

    @Override
    public final void initViews() {
        ((PagerLayoutBinding) binding).viewPager.addOnPageChangeListener(this);

        ((PagerLayoutBinding) binding).contentBinding.backButton.setOnClickListener(v -> finish());
        ((PagerLayoutBinding) binding).titleView.setOnClickListener(new ClickActionListener(this, 16));
    }

    // 实现 ViewPager 的页面切换监听器
    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // 可以在这里处理页面滚动事件

    }

    @Override
    public final void onPageSelected(int position) {
        currentPage = position;
        // 当页面切换时，更新对应按钮的选中状态
        for (int i = 0; i < pages.size(); i++) {
            // Assumes child i of tabLayout is indicator i, so the layout must hold no other
            // children before them; afterwards exactly one indicator is selected.
            ImageView button = (ImageView) ((PagerLayoutBinding) binding).tabLayout.getChildAt(i);
            button.setSelected(i == currentPage);
        }

        // Index 3 is the last of the four pages and gets a background with different text and
        // color; every other page clears the background.
        if (currentPage == 3) {
            ((PagerLayoutBinding) binding).titleView.setBackgroundResource(2131231108);
            ((PagerLayoutBinding) binding).titleView.setText(2131952310);
            ((PagerLayoutBinding) binding).titleView.setTextColor(ContextCompat.getColor(this, 2131100566));
        } else {
            ((PagerLayoutBinding) binding).titleView.setBackground(null);
            ((PagerLayoutBinding) binding).titleView.setText(2131952309);
            ((PagerLayoutBinding) binding).titleView.setTextColor(ContextCompat.getColor(this, 2131099867));
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 可以在这里处理页面滚动状态变化事件
    }
}

/*
 * Supplies ViewPager pages from a list of WidgetDetailFragment instances.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * 用于填充 ViewPager 的 FragmentPagerAdapter
 * 重写{@link FragmentPagerAdapter#getItem(int)}方法，返回具体的{@link WidgetDetailFragment}
 * 重写{@link FragmentPagerAdapter#getCount()}方法，返回要填充的页面个数
 */
public final class FragmentTabAdapter extends FragmentPagerAdapter {

    /**
     * This holds the caller's list by reference without copying it.
     */
    public List<WidgetDetailFragment> pages;

    public FragmentTabAdapter(@NonNull FragmentManager manager, List<WidgetDetailFragment> list) {
        super(manager);
        pages = list;
    }

    @Override
    public final int getCount() {
        // A null list counts as zero pages, so the pager shows nothing rather than failing.
        return pages == null ? 0 : pages.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        // The position must fall within 0 to getCount() - 1.
        return this.pages.get(position);
    }
}

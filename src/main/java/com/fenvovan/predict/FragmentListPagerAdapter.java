/*
 * Pages over a list of weather detail fragments that can be swapped at runtime; a null list shows
 * no pages.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public final class FragmentListPagerAdapter extends FragmentPagerAdapter {

    public List<WeatherDetailFragment> fragments;

    @Override
    public final int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @NonNull
    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public final long getItemId(int position) {
        // Ids come from the fragment's hashCode, so a new fragment instance at the same position
        // gets a new id instead of reusing the one cached for the old fragment.
        return fragments.get(position).hashCode();
    }

    @Override
    public final boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return (object != null && ((WeatherDetailFragment) object).getView() == view);
    }

    public FragmentListPagerAdapter(@NonNull FragmentManager fm, List<WeatherDetailFragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public final int getItemPosition(@NonNull Object object) {
        int index = fragments.indexOf((WeatherDetailFragment) object);
        // Fragments no longer in the list report POSITION_NONE, so the pager removes them after a
        // data change.
        return index != -1 ? index : POSITION_NONE;
    }
}

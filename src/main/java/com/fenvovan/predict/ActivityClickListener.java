/*
 * Saves the dismissal first, then walks MainPage's fragment list and hides each fragment's
 * hourlyPanel root. That way, pages created later and pages already open both lose the guide.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvovan.predict.ui.activity.MainPage;

/**
 * The close button of the widget guide panel (kind 2, the only kind the page uses). Stores the
 * flag that WidgetPinUtils.shouldShowWidgetGuide reads, so later pages open without the panel,
 * and hides the panel on every weather page now open.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final int kind;

    public ActivityClickListener(FragmentActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // The flag is written before anything else, so it is stored even when no fragment is
        // updated.
        PreferenceStore2.putBoolean("MAIN_WIDGET_LAYOUT_STATE", true);
        // Any other activity type, or a MainPage whose list is still null, only gets the stored
        // flag.
        if (activity instanceof MainPage && ((MainPage) activity).weatherFragments != null) {
            for (WeatherDetailFragment fragment : ((MainPage) activity).weatherFragments) {
                // A fragment whose binding is null is skipped.
                if (fragment.binding != null) {
                    fragment.binding.hourlyPanel.root.setVisibility(View.GONE);
                }
            }
        }
    }
}

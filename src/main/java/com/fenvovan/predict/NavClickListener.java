/*
 * One listener class serves two views, chosen by kind. Kind 0 moves the date adapter's selection
 * back one day, stopping at index 0 and doing nothing when there is no adapter. Kind 1 makes the
 * card's end image visible and fades the panel in over 300 ms, keeping the animator on the
 * activity.
 */
package com.fenvovan.predict;

import android.animation.ObjectAnimator;
import android.view.View;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

/**
 * Clicks of the horoscope page. Kind 0, the day strip's previous arrow: chooses the day before.
 * Kind 1, the sign icon of the card: shows the panel under the card (ActionClickListener kind 1
 * hides it).
 */
public final class NavClickListener implements View.OnClickListener {
    public final HoroscopeMsgPageActivity activity;
    public final int kind;

    public NavClickListener(HoroscopeMsgPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WeekDayAdapter adapter = this.activity.dateAdapter;
                // At index 0 there is no earlier day, so the click is ignored.
                if (adapter != null && adapter.selectedIndex > 0) {
                    adapter.selectedIndex--;
                    // selectDay runs after the decrement, so it sees the new index.
                    adapter.selectDay(true);
                }
                return;
            }
            case 1: {
                ForecastListBinding panel = ((ActivityBinding) this.activity.binding).forecast;
                panel.imageEnd.setVisibility(View.VISIBLE);
                // The new animator replaces any earlier one stored on the activity, and
                // HoroscopeAnimatorListener receives its events.
                this.activity.progressAnimator = ObjectAnimator.ofFloat(panel.rootLayout, "alpha", 0f, 1f);
                this.activity.progressAnimator.setDuration(300L);
                this.activity.progressAnimator.addListener(new HoroscopeAnimatorListener(this.activity));
                this.activity.progressAnimator.start();
                return;
            }
            // Any other kind does nothing.
            default:
        }
    }
}

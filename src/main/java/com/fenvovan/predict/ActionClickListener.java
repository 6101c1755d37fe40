/*
 * Sends a click on the horoscope page to one of two actions chosen by kind, reading and changing
 * the activity's public state directly. Kind 0 uses dateAdapter; kind 1 uses binding and
 * pendingAnimation; any other kind is ignored.
 */
package com.fenvovan.predict;

import android.view.View;
import android.view.animation.AlphaAnimation;

import com.fenvovan.predict.ui.activity.HoroscopeMsgPageActivity;

/**
 * Clicks of the horoscope page. Kind 0, the day strip's next arrow: chooses the day after. Kind 1,
 * the end image of the panel under the card: hides that panel (NavClickListener kind 1 shows it).
 */
public final class ActionClickListener implements View.OnClickListener {
    public final HoroscopeMsgPageActivity activity;
    public final int kind;

    public ActionClickListener(HoroscopeMsgPageActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (this.kind) {
            case 0: {
                WeekDayAdapter adapter = this.activity.dateAdapter;
                // Stops at the last day: with 7 items and selectedIndex 6, 6 < 6 fails and the
                // click does nothing. A null adapter is skipped too.
                if (adapter != null && adapter.selectedIndex < adapter.getItemCount() - 1) {
                    adapter.selectedIndex++;
                    // The index is raised before selectDay runs, so selectDay works on the new
                    // day.
                    adapter.selectDay(true);
                }
                return;
            }
            case 1: {
                // The activity's binding is cast to ActivityBinding, so this kind works only while
                // the page uses that binding.
                ForecastListBinding panel = ((ActivityBinding) this.activity.binding).forecast;
                // The animation is stored on the activity so HoroscopeMsgAnimationListener and
                // later code can reach it. The panel fades from opaque to clear over 300 ms.
                this.activity.pendingAnimation = new AlphaAnimation(1f, 0f);
                this.activity.pendingAnimation.setDuration(300L);
                this.activity.pendingAnimation.setAnimationListener(new HoroscopeMsgAnimationListener(this.activity));
                panel.rootLayout.startAnimation(this.activity.pendingAnimation);
                return;
            }
            default:
        }
    }
}

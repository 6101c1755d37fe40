/*
 * One click listener class serves many screens. The constructor stores a target and a kind, and
 * onClick casts the target to the type that kind needs, so a mismatched target throws
 * ClassCastException on click. Most kinds close a dialog or activity or start another activity.
 * Kind 11 records a daily sign-in in PreferenceStore2, updates the page and posts a SignEvent, and
 * kind 16 steps the widget guide's pager.
 */
package com.fenvovan.predict;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.fenvovan.predict.ui.activity.SignWindowPageActivity;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.fenvovan.predict.widgets.GuideWidgetsPageActivity;
import com.fenvovan.predict.widgets.WidgetsListPageActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared click listener; kind decides how target is cast and what the click does. Kinds with no
 * case here do nothing.
 */
public final class ClickActionListener implements View.OnClickListener {
    /**
     * Its runtime type must match what the case for kind casts it to.
     */
    public final Object target;
    public final int kind;

    public ClickActionListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The close icon of a dialog.
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            // Back buttons of the popup, the 10-day, about and radar pages.
            case 3:
            case 6:
            case 7:
            case 9:
                ((Activity) this.target).finish();
                return;
            // The weather page's search button opens the city search from the main page, as the
            // main page's add-city button does.
            case 4: {
                FragmentActivity activity = (FragmentActivity) this.target;
                Intent intent = new Intent(activity, SearchCityPageActivity.class);
                intent.putExtra("extra_from", "Main");
                ActivityLauncher.startActivitySafely(activity, intent);
                return;
            }
            // "More" on the widget guide panel opens the widget list, as PageClickListener's
            // default does.
            case 5: {
                FragmentActivity activity = (FragmentActivity) this.target;
                // The event is logged before the page starts, so it is recorded even if starting
                // fails.
                Analytics.getInstance().logEventWithParams("HOME_WIDGET_CLICK_MORE", 1, null, null);
                ActivityLauncher.startActivity(activity, WidgetsListPageActivity.class);
                return;
            }
            // The city search's clear icon empties the input; the text watcher then hides the icon
            // and the results and shows the hint again.
            case 10: {
                SearchCityPageActivity activity = (SearchCityPageActivity) this.target;
                ((ActivityCityBinding) activity.binding).searchInput.editText.setText("");
                return;
            }
            // The gift page's close button.
            case 8:
                ((Activity) this.target).finish();
                return;
            // The sign-in page's button records today's sign-in. As the page checks when it opens,
            // there is one sign-in a day: a second one the same day is refused.
            case 11: {
                SignWindowPageActivity activity = (SignWindowPageActivity) this.target;
                // Only the Calendar.DATE field is stored and compared, not the year or month.
                int today = WeatherUtils2.getCalendarField(Calendar.DATE);
                if (PreferenceStore2.getInt("SIGN_DATE", 0) == today) {
                    return;
                }
                // The date is saved first, so a second tap during the animation returns at the
                // check above.
                PreferenceStore2.putInt("SIGN_DATE", today);
                // Each sign-in earns one more free radar day. Three sign-ins make a round; the
                // next visit starts a new one.
                activity.signCount++;
                // signCount keeps counting on the page while the stored count wraps: sign-ins 1, 2
                // and 3 store 1, 2 and 0.
                PreferenceStore2.putInt("SIGN_COUNT", activity.signCount % 3);
                PreferenceStore2.putInt("RADAR_FREE_DAY", AppSettings.getRadarFreeDay() + 1);
                ForecastTipsBinding tips = ((ActivityBinding2) activity.binding).tips;
                // Disabled at once so the button cannot be pressed again while the fade runs.
                tips.secondButton.setEnabled(false);
                tips.secondButton.setText(2131952143);
                // The check animation: the mark of this sign-in fades out, then the count left is
                // shown again (SignWindowAnimListener). The marks go in the order the page hides
                // them.
                View mark = activity.signCount == 1 ? tips.closeIcon : activity.signCount == 2 ? tips.firstIcon : tips.secondIcon;
                // The title is hidden and given its new count, 3 minus signCount (2 after the
                // first sign-in), before the fade, so it reappears already updated.
                tips.titleText.setVisibility(View.INVISIBLE);
                tips.titleText.setText(activity.getString(2131952146, 3 - activity.signCount));
                activity.animator = ObjectAnimator.ofFloat(mark, "alpha", 1f, 0f);
                activity.animator.setDuration(800L);
                activity.animator.addListener(new SignWindowAnimListener(activity));
                activity.animator.start();
                // Posted on the default EventBus so that other subscribers learn of the sign-in.
                EventBus.getDefault().post(new SignEvent());
                return;
            }
            // The storm page's unlock button shows the storm ad; the map unlocks once the ad has
            // been watched.
            case 12:
                ((StormInfoPageActivity) this.target).loadWindAd();
                return;
            // The widget guide's button turns to the next page; on the last page, "Add Now", it
            // closes the guide so the widget is added from the home screen as the pages show.
            case 16: {
                GuideWidgetsPageActivity activity = (GuideWidgetsPageActivity) this.target;
                // currentPage 3 ends the guide; any other page moves to currentPage + 1, for
                // example from 1 to 2.
                if (activity.currentPage == 3) {
                    activity.finish();
                } else {
                    ((PagerLayoutBinding) activity.binding).viewPager.setCurrentItem(activity.currentPage + 1);
                }
                return;
            }
            default:
        }
    }
}

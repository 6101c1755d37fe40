/*
 * One listener class serves many screens. The constructor keeps an untyped target and a kind, and
 * onClick casts target to the type that kind needs, so a wrong pairing fails with
 * ClassCastException only at click time. Most cases finish or dismiss the target, start another
 * page through ActivityLauncher.startActivitySafely, or call a method on the target that does the
 * real work.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;
import com.fenvovan.predict.ui.activity.AppAboutPageActivity;
import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.fenvovan.predict.ui.activity.SignWindowPageActivity;

import java.util.LinkedHashMap;

/**
 * Shared click listener; kind decides how target is cast and what the click does. Kinds with no
 * case here do nothing.
 */
public final class ActionClickListener5 implements View.OnClickListener {
    /**
     * Its type must match kind: a Dialog for 1, an Activity for 5, 7, 9, 11 and 14, a
     * HoroscopePresenter for 4, a WeatherDetailFragment for 15, and so on.
     */
    public final Object target;
    public final int kind;

    public ActionClickListener5(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // The exit dialog's "stay" button.
            case 1:
                ((Dialog) this.target).dismiss();
                return;
            // The tips page's refresh fills the page again from the cached weather.
            case 3:
                ((PopupWindowPageActivity) this.target).setupListeners();
                return;
            // The horoscope arrow that goes back to the first six signs; the counterpart of
            // ClickHandler kind 0.
            case 4: {
                HoroscopePresenter presenter = (HoroscopePresenter) this.target;
                // Both fields are set before bindAdapter, so the rebuilt adapter sees tab 0 and
                // weekly mode. onTabClick then runs with the clicked view, as a tap on the tab
                // would.
                presenter.tabIndex = 0;
                presenter.showingWeekly = true;
                presenter.bindAdapter();
                presenter.onTabClick(view);
                return;
            }
            // Back buttons of the hourly, feedback and web pages.
            case 5:
            case 7:
            case 14:
                ((Activity) this.target).finish();
                return;
            // The about page's privacy policy link.
            case 6:
                ((AppAboutPageActivity) this.target).openWebPage(2131951650, "https://app-site.example/privacy.html");
                return;
            // The place manager's add icon opens the city search; once a city is added there, the
            // search posts CloseActivityEvent and the manager closes too.
            case 8: {
                PositionManagerPageActivity activity = (PositionManagerPageActivity) this.target;
                // A LinkedHashMap keeps the event parameters in insertion order. The same
                // "ManagePlaces" source string goes into both the analytics event and the intent
                // extra, so the search page can tell where it was opened from.
                LinkedHashMap<String, Object> map = new LinkedHashMap<>();
                map.put("func", "ManagePlaces");
                Analytics.getInstance().logEventWithParams("CLICK_ADD_CITY", 1, map, null);
                Intent intent = new Intent(activity, SearchCityPageActivity.class);
                intent.putExtra("extra_from", "ManagePlaces");
                ActivityLauncher.startActivitySafely(activity, intent);
                return;
            }
            // The city search's action text searches for the typed text, as the keyboard's search
            // key does.
            case 10: {
                SearchCityPageActivity activity = (SearchCityPageActivity) this.target;
                EditText input = ((ActivityCityBinding) activity.binding).searchInput.editText;
                // Calls the activity's own editor-action handler with IME_ACTION_SEARCH and no key
                // event, so the text button and the keyboard key share one search path.
                activity.onEditorAction(input, EditorInfo.IME_ACTION_SEARCH, null);
                return;
            }
            // The settings page's back button goes through its back handling.
            case 11:
                ((Activity) this.target).onBackPressed();
                return;
            // The weather page's upgrade button opens the sign-in page, where free premium days
            // are earned.
            case 15: {
                WeatherDetailFragment fragment = (WeatherDetailFragment) this.target;
                // requireContext throws IllegalStateException if the fragment is not attached to
                // an activity when the click arrives.
                Intent intent = new Intent(fragment.requireContext(), SignWindowPageActivity.class);
                ActivityLauncher.startActivitySafely(fragment.requireContext(), intent);
                return;
            }
            // The radar page's share button shares the app's store link, as the menu's share row
            // does.
            case 9: {
                Activity activity = (Activity) this.target;
                // The link is the store page address, then the package name, then a string
                // resource appended after it.
                String shareUrl = "https://play.google.com/store/apps/details?id=" + activity.getPackageName() + activity.getString(2131951777);
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                intent.putExtra(Intent.EXTRA_TEXT, shareUrl);
                // FLAG_ACTIVITY_NEW_TASK starts the chosen share target in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                ActivityLauncher.startActivitySafely(activity, intent);
                return;
            }
            // The premium buttons of the sign-in page and of the storm page's unlock panel.
            case 12:
            case 13:
                // Both kinds start the same trial flow; target is not read.
                WindAlertTrial.start();
                return;
            default:
        }
    }
}

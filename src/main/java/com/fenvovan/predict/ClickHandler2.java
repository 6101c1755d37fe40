/*
 * One OnClickListener class serves many screens: the constructor stores a target object and a kind
 * number, and onClick switches on kind, casts target to the type that case expects and runs that
 * screen's action. The actions are closing the screen, opening a web page, sending feedback,
 * logging a click and asking for location, or toggling a list layout. Only the caller that builds
 * the handler pairs kind with target, so a mismatched pair fails with a ClassCastException when
 * the view is clicked, not when the handler is built.
 */
package com.fenvovan.predict;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.fenvovan.predict.dialog.ExitPageDialog;
import com.fenvovan.predict.dialog.ExitPageDialog.ExitMarker;
import com.fenvovan.predict.dialog.SplashPageDialog;
import com.fenvovan.predict.floatingwindow.PopupWindowPageActivity;
import com.fenvovan.predict.ui.activity.AlertListPageActivity;
import com.fenvovan.predict.ui.activity.AppAboutPageActivity;
import com.fenvovan.predict.ui.activity.FeedbackUsPageActivity;
import com.fenvovan.predict.ui.activity.MainPage;
import com.fenvovan.predict.ui.activity.PositionManagerPageActivity;
import com.fenvovan.predict.ui.activity.SearchCityPageActivity;
import com.fenvovan.predict.ui.activity.SignWindowPageActivity;
import com.fenvovan.predict.ui.activity.StormInfoPageActivity;
import com.fenvovan.predict.ui.activity.WebPage;
import com.fenvovan.predict.widgets.WidgetsListPageActivity;
import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;

/** Shared click listener; {@code kind} selects which screen action runs on {@code target}. */
public final class ClickHandler2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ClickHandler2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Kinds 3 and 8 through 11 and the default branch only finish their activity; any kind
        // outside 0 to 11 lands in default, which needs a WidgetsListPageActivity target.
        switch (kind) {
            case 0: {
                ExitPageDialog dialog = (ExitPageDialog) target;
                // The confirm event is logged before the marker check, so it is recorded even when
                // no marker is set and nothing else happens.
                Analytics.getInstance().logEventWithParams("EXIT_ALTER_SURE", 1, null, null);
                ExitMarker marker = dialog.marker;
                if (marker != null) {
                    // The marker must be a Dispatcher whose target is a MainPage, or this cast
                    // throws.
                    MainPage.onExitConfirmed((MainPage) ((Dispatcher) marker).target, dialog);
                }
                break;
            }
            case 1: {
                FragmentActivity activity = (FragmentActivity) target;
                // The page title is read from the activity's own resources by ID and passed with a
                // fixed link to SplashPageDialog.openWebPage.
                SplashPageDialog.openWebPage(activity, activity.getString(2131951644), "https://app-site.example/terms.html");
                break;
            }
            case 2: {
                BaseBindingActivity activity = (PopupWindowPageActivity) target;
                ((PopupWindowBinding) activity.binding).mainButton.performClick();
                break;
            }
            case 3: {
                Activity activity = (AlertListPageActivity) target;
                activity.finish();
                break;
            }
            case 4: {
                AppAboutPageActivity activity = (AppAboutPageActivity) target;
                activity.openWebPage(2131951650, "https://app-site.example/privacy.html");
                break;
            }
            case 5: {
                FeedbackUsPageActivity activity = (FeedbackUsPageActivity) target;
                String content = ((InputHolder) activity.binding).feedbackText.getText().toString();
                // Only an empty box is rejected: it sends nothing and leaves the screen open,
                // while text made only of spaces is still sent.
                if (!content.isEmpty()) {
                    HashMap headers = AdSizeUtil.buildRequestParams();
                    // The body is a JSON object with one content field, for example
                    // {"content":"hi"}.
                    JsonObject body = new JsonObject();
                    body.addProperty("content", content);
                    String json = body.toString();
                    WeatherApiClient client = WeatherApiClient.getInstance();
                    String urlKey = DeviceUtils.FEEDBACK_URL_KEY;
                    String defaultUrl = DeviceUtils.FEEDBACK_URL_DEFAULT;
                    // A URL stored in Prefs overrides the built-in default. The answer is
                    // ignored, so no listener is passed.
                    client.postData(PrefsWriter.prefs.getString(urlKey, defaultUrl), headers, null, json, false, null);
                    // The screen closes as soon as postData returns; no result is checked.
                    activity.finish();
                }
                break;
            }
            case 6: {
                BaseBindingActivity activity = (MainPage) target;
                LinkedHashMap<String, Object> params = new LinkedHashMap<>();
                // The only logged parameter is position=Main, which marks where the locate click
                // came from.
                params.put("position", "Main");
                Analytics.getInstance().logEventWithParams("CLICK_LOCATE", 1, params, null);
                activity.requestLocationPermissions();
                break;
            }
            case 7: {
                ForecastAdapter adapter = ((PositionManagerPageActivity) target).adapter;
                // If the adapter is not set yet, the click does nothing.
                if (adapter != null) {
                    adapter.isCompact = !adapter.isCompact;
                    // Flipping isCompact changes how every row draws, so the whole range from 0 to
                    // getItemCount() is marked changed, not a single item.
                    adapter.notifyItemRangeChanged(0, adapter.getItemCount());
                }
                break;
            }
            case 8: {
                Activity activity = (SearchCityPageActivity) target;
                activity.finish();
                break;
            }
            case 9: {
                Activity activity = (SignWindowPageActivity) target;
                activity.finish();
                break;
            }
            case 10: {
                Activity activity = (StormInfoPageActivity) target;
                activity.finish();
                break;
            }
            case 11: {
                Activity activity = (WebPage) target;
                activity.finish();
                break;
            }
            default: {
                Activity activity = (WidgetsListPageActivity) target;
                activity.finish();
                break;
            }
        }
    }
}

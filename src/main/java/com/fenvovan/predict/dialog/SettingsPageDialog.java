/*
 * Shows a non-cancelable settings dialog when the activity is non-null and not finishing. It
 * checks five required views, sets one text to either of two strings based on the enabled flag,
 * and shows the dialog before installing the layout and sizing the window. It then registers a
 * dismiss-on-destroy observer and a dismiss listener that gets the activity. The close view
 * dismisses through DialogClickListener, and the two action buttons get the callback and the
 * dialog.
 */
package com.fenvovan.predict.dialog;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener3;
import com.fenvovan.predict.ActionClickListener4;
import com.fenvovan.predict.DialogClickListener;
import com.fenvovan.predict.DismissListener;
import com.fenvovan.predict.Marker9;
import com.fenvovan.predict.WeatherUtils;

public final class SettingsPageDialog {

    /**
     * Create and show the dialog for settings page.
     */
    public static void show(FragmentActivity activity, boolean enabled, Marker9 onPcl) {
        // A null or finishing activity returns silently, while a missing view throws.
        if (activity != null && !activity.isFinishing()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setCancelable(false);
            LayoutInflater layoutInflater = LayoutInflater.from(activity);
            View pageSettings = layoutInflater.inflate(2131558550, null, false);
            // id always holds the ID of the view being looked up, so the exception reports the
            // right one.
            int id = 2131362048;
            ImageView closeButton = ViewBindings.findChildViewById(pageSettings, 2131362048);
            if (closeButton != null) {
                id = 2131362118;
                TextView settingText = ViewBindings.findChildViewById(pageSettings, 2131362118);
                if (settingText != null) {
                    id = 2131362682;
                    Button settingsButton = ViewBindings.findChildViewById(pageSettings, 2131362682);
                    if (settingsButton != null) {
                        id = 2131362967;
                        ImageView imgBg = ViewBindings.findChildViewById(pageSettings, 2131362967);
                        if (imgBg != null) {
                            id = 2131363366;
                            Button imperatetextView = ViewBindings.findChildViewById(pageSettings, 2131363366);

                            if (imperatetextView != null) {
                                LinearLayout root = (LinearLayout) pageSettings;
                                // The enabled flag only chooses which of the two string resources
                                // this text shows.
                                settingText.setText(enabled ? 2131951841 : 2131951840);
                                AlertDialog settingsPage = builder.create();
                                // Shown before setContentView because AlertDialog installs its own
                                // layout on first show; setting content afterwards replaces it.
                                settingsPage.show();
                                settingsPage.setContentView(root);
                                Window window = settingsPage.getWindow();
                                if (window != null) {
                                    window.setBackgroundDrawable(new ColorDrawable());
                                    window.setLayout(WeatherUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                }
                                // Dismisses the dialog once the activity is destroyed.
                                activity.getLifecycle().addObserver(new DialogDismissObserver(settingsPage));
                                // Here DismissListener gets the activity with selector 1, while
                                // ExitPageDialog passes it the dialog with 0.
                                settingsPage.setOnDismissListener(new DismissListener(activity, 1));
                                closeButton.setOnClickListener(new DialogClickListener(settingsPage, 1));
                                // The two action buttons share the callback and the dialog, but
                                // they use different listener classes and selectors.
                                settingsButton.setOnClickListener(new ActionClickListener4(onPcl, settingsPage, 1));
                                imperatetextView.setOnClickListener(new ActionClickListener3(onPcl, settingsPage, 0));
                                return;
                            }
                        }
                    }
                }
            }
            // Thrown only inside the non-null activity branch, when a lookup failed.
            throw new NullPointerException("Missing required view with ID: ".concat(pageSettings.getResources().getResourceName(id)));
        }
    }
}

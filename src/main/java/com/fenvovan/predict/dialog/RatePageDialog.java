/*
 * Shows a non-cancelable dialog with a rating bar for a FragmentActivity that is not finishing. It
 * first checks for seven required views and throws, naming the first one missing. It then builds a
 * binding and a dialog that closes when the activity is destroyed, and wires the later and action
 * texts to the dialog. It sets the rating bar's height to the pixel height of a decoded drawable.
 * Finally it shows the dialog, replaces its content with the layout, and sizes the window to 320dp
 * wide.
 */
package com.fenvovan.predict.dialog;

import android.graphics.BitmapFactory;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener4;
import com.fenvovan.predict.DialogClickListener;
import com.fenvovan.predict.RateBinding;
import com.fenvovan.predict.WeatherUtils;

public final class RatePageDialog {

    /**
     * Create and show the dialog for rate page.
     */
    public static void show(FragmentActivity activity) {
        // A finishing activity gets no dialog and nothing is thrown.
        if (activity.isFinishing()) {
            return;
        }
        AlertDialog.Builder builder2 = new AlertDialog.Builder(activity);
        // The back key cannot cancel the dialog, so it closes only through its own listeners or on
        // activity destroy.
        builder2.setCancelable(false);
        View dlRatePage = LayoutInflater.from(activity).inflate(2131558549, null, false);
        // Each step sets id before its lookup, so the exception names exactly the view that
        // returned null.
        int id = 2131362112;
        View closeButton = ViewBindings.findChildViewById(dlRatePage, 2131362112);
        if (closeButton != null) {
            id = 2131362113;
            ImageView imgBg = ViewBindings.findChildViewById(dlRatePage, 2131362113);
            if (imgBg != null) {
                id = 2131362114;
                TextView laterButton = ViewBindings.findChildViewById(dlRatePage, 2131362114);
                if (laterButton != null) {
                    id = 2131362116;
                    TextView rateUsText = ViewBindings.findChildViewById(dlRatePage, 2131362116);
                    if (rateUsText != null) {
                        id = 2131362117;
                        TextView imperativeText = ViewBindings.findChildViewById(dlRatePage, 2131362117);
                        if (imperativeText != null) {
                            id = 2131362118;
                            TextView feedbackText = ViewBindings.findChildViewById(dlRatePage, 2131362118);
                            if (feedbackText != null) {
                                id = 2131362764;
                                RatingBar ratingBar = ViewBindings.findChildViewById(dlRatePage, 2131362764);
                                if (ratingBar != null) {
                                    LinearLayout root = (LinearLayout) dlRatePage;
                                    // The background image, the rate-us text and the feedback text
                                    // are only checked for presence; the binding keeps the other
                                    // views.
                                    RateBinding binding = new RateBinding(root, closeButton, laterButton, imperativeText, ratingBar);
                                    AlertDialog dialog = builder2.create();
                                    // Dismisses the dialog when the activity is destroyed.
                                    activity.getLifecycle().addObserver(new DialogDismissObserver(dialog));
                                    laterButton.setOnClickListener(new DialogClickListener(dialog, 0));
                                    // This listener gets the whole binding, so it can read the
                                    // rating bar together with the dialog.
                                    imperativeText.setOnClickListener(new ActionClickListener4(binding, dialog, 0));
                                    // Decodes the full bitmap only to read its height, which
                                    // already includes density scaling; for example, a bitmap
                                    // decoded at 48px gives a rating bar 48px tall.
                                    int height = BitmapFactory.decodeResource(activity.getResources(), 2131231533).getHeight();
                                    ViewGroup.LayoutParams layoutParams = ratingBar.getLayoutParams();
                                    layoutParams.height = height;
                                    // The width follows the content, so only the height is forced.
                                    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                                    ratingBar.setLayoutParams(layoutParams);
                                    // The dialog is shown before its content is set, because
                                    // AlertDialog installs its own layout on first show and
                                    // setContentView afterwards replaces it.
                                    dialog.show();
                                    dialog.setContentView(root);
                                    Window window = dialog.getWindow();
                                    if (window != null) {
                                        window.setBackgroundDrawable(new ColorDrawable());
                                        // The transparent background lets the layout draw its own
                                        // shape, at 320dp wide in pixels.
                                        window.setLayout(WeatherUtils.dpToPx(320f), ViewGroup.LayoutParams.WRAP_CONTENT);
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup in the chain above returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(dlRatePage.getResources().getResourceName(id)));
    }
}

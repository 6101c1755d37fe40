/*
 * Shows the about screen: a fixed version string, a title, and back, privacy-policy and terms
 * controls. initViews attaches a listener to each control. openWebPage is the helper that starts
 * WebPage with a resolved title and a URL through ActivityLauncher.startActivitySafely.
 * createBinding requires seven views to exist but keeps only the root, the title bar and three
 * text views in AppAboutPageBinding.
 */
package com.fenvovan.predict.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.media.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fenvovan.predict.ActionClickListener5;
import com.fenvovan.predict.ActivityLauncher;
import com.fenvovan.predict.AppAboutPageBinding;
import com.fenvovan.predict.BaseBindingActivity;
import com.fenvovan.predict.ClickActionListener;
import com.fenvovan.predict.ClickHandler2;
import com.fenvovan.predict.TitleBarBinding;

public class AppAboutPageActivity extends BaseBindingActivity {
    public static final int DEFAULT_FLAG = 0;

    @Override
    public final ViewBinding createBinding() {
        View inflate = getLayoutInflater().inflate(2131558431, null, false);
        // Each lookup below sets i first, so the exception names the first ID not found; the views
        // that are checked but not passed to the binding still have to be present.
        int i = 2131361957;
        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, 2131361957);
        if (textView != null) {
            i = 2131361960;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, 2131361960);
            if (textView2 != null) {
                // The icon view's ID comes from the imported androidx.media R class rather than a
                // numeric literal, and it is also the ID reported if that view is missing.
                i = R.id.icon;
                ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.icon);
                if (imageView != null) {
                    i = 2131362337;
                    View findChildViewById = ViewBindings.findChildViewById(inflate, 2131362337);
                    if (findChildViewById != null) {
                        FrameLayout frameLayout = (FrameLayout) findChildViewById;
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        i = 2131362376;
                        View findChildViewById2 = ViewBindings.findChildViewById(inflate, 2131362376);
                        if (findChildViewById2 != null) {
                            TitleBarBinding titleBar = TitleBarBinding.bind(findChildViewById2);
                            i = 2131362738;
                            TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, 2131362738);
                            if (textView3 != null) {
                                i = 2131363299;
                                TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, 2131363299);
                                if (textView4 != null) {
                                    return new AppAboutPageBinding(constraintLayout, textView2, titleBar, textView3, textView4);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void initViews() {
        ((AppAboutPageBinding) this.binding).contentBinding.backButton.setOnClickListener(new ClickActionListener(this, 7));
        ((AppAboutPageBinding) this.binding).privacyPolicyLink.setOnClickListener(new ActionClickListener5(this, 6));
        ((AppAboutPageBinding) this.binding).termsLink.setOnClickListener(new ClickHandler2(this, 1));
    }

    /**
     * The title is resolved from titleRes here with getString, so WebPage receives plain text in
     * web_title; url goes through unchanged in web_url.
     */
    public final void openWebPage(final int titleRes, final String url) {
        final Intent intent = new Intent(this, WebPage.class);
        intent.putExtra("web_title", this.getString(titleRes));
        intent.putExtra("web_url", url);
        ActivityLauncher.startActivitySafely(this, intent);
    }

    /**
     * The version shown is the literal 1.1.2 set here, not a value read from the installed
     * package, so it has to be changed by hand when the version changes.
     */
    @Override
    public final void setupListeners() {
        ((AppAboutPageBinding) this.binding).versionText.setText("1.1.2");
        ((AppAboutPageBinding) this.binding).contentBinding.titleText.setText(2131951643);
    }
}

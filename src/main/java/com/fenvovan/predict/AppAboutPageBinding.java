/*
 * Holds direct references to the About page's views, so the activity can use them without lookups;
 * getRoot returns the constraint layout that the activity sets as its content.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of activity_app_about (AppAboutPageActivity): the version text, the title bar and
 * the privacy policy and terms links.
 */
public final class AppAboutPageBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView versionText;
    /**
     * This is a nested binding for the title bar, not a single view; reach its views through it.
     */
    @NonNull
    public final TitleBarBinding contentBinding;
    @NonNull
    public final TextView privacyPolicyLink;
    @NonNull
    public final TextView termsLink;

    /**
     * Every field is assigned once here and never reassigned, so all the references stay tied to
     * the one inflated layout.
     */
    public AppAboutPageBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView versionText, @NonNull TitleBarBinding contentBinding, @NonNull TextView privacyPolicyLink, @NonNull TextView termsLink) {
        this.rootLayout = rootLayout;
        this.versionText = versionText;
        this.contentBinding = contentBinding;
        this.privacyPolicyLink = privacyPolicyLink;
        this.termsLink = termsLink;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return this.rootLayout;
    }
}

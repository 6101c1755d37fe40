/*
 * Groups the four views of the privacy dialog that trade places while a request runs: each button
 * and the progress bar that stands in for it.
 */
package com.fenvovan.predict;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Views of the first-run privacy dialog. Browse swaps firstView for secondView, agree swaps
 * primaryView for secondaryView, each button for its own progress bar.
 */
public final class DialogViews {
    public final View firstView;
    public final View secondView;
    public final View primaryView;
    public final View secondaryView;

    /**
     * Of the eight views passed in, only the two buttons and their progress bars are kept.
     */
    public DialogViews(LinearLayout root, ProgressBar browseProgress, TextView termsLink, TextView privacyLink,
                       TextView messageText, TextView browseButton, TextView agreeButton, ProgressBar agreeProgress) {
        this.firstView = browseButton;
        this.secondView = browseProgress;
        this.primaryView = agreeButton;
        this.secondaryView = agreeProgress;
    }
}

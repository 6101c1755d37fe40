/*
 * Runnable that, for mode 0, shows the gift button of a page that is not finishing; for any other
 * mode it finishes the page.
 */
package com.fenvovan.predict;

import android.view.View;

import com.fenvovan.predict.ui.activity.GiftAdPageActivity;

public final class GiftAdTask implements Runnable {
    public final int mode;
    public final GiftAdPageActivity activity;
    public GiftAdTask(GiftAdPageActivity tempaldetails, int mode) {
        this.mode = mode;
        this.activity = tempaldetails;
    }
    @Override
    public final void run() {
        switch (mode) {
            case 0:
                final GiftAdPageActivity pageActivity = activity;
                int pageOpenCount = GiftAdPageActivity.DEFAULT_FLAG;
                // Skipped once the activity is finishing, so a run arriving after finish() does
                // not touch the views of a page being closed.
                if (!pageActivity.isFinishing()) {
                    ((GiftAdPageBinding)pageActivity.binding).giftButton.setVisibility(View.VISIBLE);
                }
                break;
            default:
                activity.finish();
                break;
        }
    }
}

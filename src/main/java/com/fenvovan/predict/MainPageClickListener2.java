/*
 * One listener class that serves two clicks on MainPage, chosen by the mode given to the
 * constructor. Mode 0 opens the binding's drawer from the start edge; any other value calls
 * fadeOut, but only while mIsAnimating is false, so taps during a running animation do nothing.
 */
package com.fenvovan.predict;

import android.view.View;

import androidx.core.view.GravityCompat;

import com.fenvovan.predict.ui.activity.MainPage;

public final class MainPageClickListener2 implements View.OnClickListener {
    public final MainPage page;
    public final int mode;

    public MainPageClickListener2(MainPage page, int i) {
        this.mode = i;
        this.page = page;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                int index = MainPage.defaultState;
                ((LayoutBinding2) this.page.binding).drawer.openDrawer(GravityCompat.START);
                return;
            default:
                if (!this.page.mIsAnimating) {
                    this.page.fadeOut();
                    return;
                }
                return;
        }
    }
}

/*
 * One listener object per grid cell, each holding its own position, so a single PageEventListener
 * learns through onItemSelected which cell was tapped.
 */
package com.fenvovan.predict;

import android.view.View;

/**
 * Click on one cell of a horoscope sign grid: reports the cell's position to the grid's listener.
 * A grid without a listener ignores the click.
 */
public final class SignItemClickListener implements View.OnClickListener {
    public final PageEventListener listener;
    public final int position;

    public SignItemClickListener(PageEventListener listener, int position) {
        this.listener = listener;
        // The position is fixed when the listener is made, so a recycled cell needs a new listener
        // when it is bound again.
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        if (this.listener != null) {
            this.listener.onItemSelected(this.position);
        }
    }
}

/*
 * Passes MediaPlayer errors on to the owning WebContainerView's onErrorListener.
 */
package com.fenvovan.predict;

import android.media.MediaPlayer;

public final class MediaErrorForwarder implements MediaPlayer.OnErrorListener {

    public final WebContainerView owner;

    public MediaErrorForwarder(WebContainerView webContainerView) {
        this.owner = webContainerView;
    }

    public final boolean onError(MediaPlayer mediaPlayer, int i, int i2) {
        // Read at each error, so a listener set later still gets it; with none set, false tells
        // MediaPlayer the error was not handled.
        MediaPlayer.OnErrorListener onErrorListener = this.owner.onErrorListener;
        if (onErrorListener != null) {
            return onErrorListener.onError(mediaPlayer, i, i2);
        }
        return false;
    }
}

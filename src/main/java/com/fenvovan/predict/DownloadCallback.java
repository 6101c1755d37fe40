/*
 * Handles the end of a file download for a DownloadHost. On failure it dispatches two error events
 * and closes the host's view. On success it opens the downloaded file in that view through a file
 * URL. It then reads the placement's SettingsModel from the repository and, when it and the host's
 * playback state both exist, saves the state with the settings' disabled flag inverted.
 */
package com.fenvovan.predict;

import java.io.File;

public final class DownloadCallback implements FileCallbacks.Listener {
    public final DownloadHost host;

    public final File file;

    public DownloadCallback(DownloadHost downloadHost, File file) {
        this.host = downloadHost;
        this.file = file;
    }

    @Override
    public final void onComplete(boolean z) {
        if (!z) {
            // Error 27 is sent before error 10, and both are sent before the view closes.
            DownloadHost.dispatchEvent(this.host, new ErrorEvent(27));
            DownloadHost.dispatchEvent(this.host, new ErrorEvent(10));
            this.host.view.close();
            return;
        }
        this.host.view.loadContent("file://" + this.file.getPath());
        DownloadHost downloadHost2 = this.host;
        SettingsModel settings = (SettingsModel) downloadHost2.repository.load(
                downloadHost2.placement.getId(), SettingsModel.class
        ).get();
        if (settings != null) {
            PlaybackState playbackState = downloadHost2.playbackState;
            if (playbackState != null) {
                // enabled is the inverse of the stored disabled flag, and the state is saved only
                // when settings and playback state are both non-null.
                playbackState.enabled = !settings.disabled;
                downloadHost2.repository.save(playbackState, downloadHost2.saveListener, false);
            }
        }
    }
}

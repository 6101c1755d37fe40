/*
 * Wraps a DownloadHost so that running it makes that host's target view visible.
 */
package com.fenvovan.predict;

public final class ShowViewRunnable implements Runnable {
    public final DownloadHost target;

    public ShowViewRunnable(DownloadHost downloadHost) {
        this.target = downloadHost;
    }

    @Override
    public final void run() {
        target.targetView.setVisibility(true);
    }
}

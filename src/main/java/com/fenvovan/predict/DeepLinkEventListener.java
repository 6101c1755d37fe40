/*
 * Turns open-type callbacks into analytics: only a DEEP_LINK open logs the deeplinkSuccess event,
 * with a null bundle, and other open types are ignored.
 */
package com.fenvovan.predict;

public final class DeepLinkEventListener implements DeepLinkListener {
    public final Analytics analytics;

    public DeepLinkEventListener(Analytics analytics) {
        super();
        this.analytics = analytics;
    }

    @Override
    public final void handleOpenType(DeepLinkListener.OpenType v) {
        if (v == DeepLinkListener.OpenType.DEEP_LINK) {
            analytics.logEventBundle("deeplinkSuccess", null);
        }
    }
}

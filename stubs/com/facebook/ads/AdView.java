// Stand-in for Meta Audience Network's banner AdView, only for its load config builder type (a shell: nothing in the app builds one).
package com.facebook.ads;

public final class AdView {
    private AdView() {
    }

    public interface AdViewLoadConfigBuilder extends Ad.LoadConfigBuilder {
    }
}

// Stand-in for Meta Audience Network's full-screen ad type and its show config (shells: nothing in the app builds one).
package com.facebook.ads;

public interface FullScreenAd extends Ad {
    interface ShowAdConfig {
    }
}

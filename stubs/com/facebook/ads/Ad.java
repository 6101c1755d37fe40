// Stand-in for Meta Audience Network's Ad type and its load config types (shells: nothing in the app builds one).
package com.facebook.ads;

public interface Ad {
    interface LoadAdConfig {
    }

    interface LoadConfigBuilder {
        LoadAdConfig build();

        LoadConfigBuilder withBid(String bid);
    }
}

/*
 * Thin static wrappers over the ad view's load-config builder, each marked with a benchmark
 * annotation that warns at 1 ms and fails at 5 ms.
 */
package com.fenvovan.predict;

import com.facebook.ads.Ad;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.bench.Benchmark;

public final class AdLoadHelper {
    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadAdConfig toLoadConfig(AdView.AdViewLoadConfigBuilder builder) {
        // Turns the builder into the finished config an ad load takes.
        return builder.build();
    }

    @Benchmark(failAtMillis = 5, warnAtMillis = 1)
    public static Ad.LoadConfigBuilder withBid(AdView.AdViewLoadConfigBuilder builder, String bid) {
        // Returns the builder call's result so further options can be chained after the bid.
        return builder.withBid(bid);
    }
}

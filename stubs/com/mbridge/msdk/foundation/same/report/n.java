// Stand-in for Mintegral's report record com.mbridge.msdk.foundation.same.report.n and its builder; the stand-in sends no reports.
package com.mbridge.msdk.foundation.same.report;

public final class n {
    public final String key;

    n(String key) {
        this.key = key;
    }

    public static final class a {
        private final String key;

        public a(String key) {
            this.key = key;
        }

        public n a() {
            return new n(key);
        }
    }
}

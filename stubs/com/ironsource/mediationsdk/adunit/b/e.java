// Stand-in for IronSource's ad unit event helper com.ironsource.mediationsdk.adunit.b.e, built over an event reporter d.
package com.ironsource.mediationsdk.adunit.b;

public final class e {
    public final d reporter;

    public e(d reporter) {
        this.reporter = reporter;
    }
}

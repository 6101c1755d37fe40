// Stand-in for IronSource's ad unit event helper com.ironsource.mediationsdk.adunit.b.g, built over an event reporter d.
package com.ironsource.mediationsdk.adunit.b;

public final class g {
    public final d reporter;

    public g(d reporter) {
        this.reporter = reporter;
    }
}

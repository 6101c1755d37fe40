// Stand-in for IronSource's ad unit event helper com.ironsource.mediationsdk.adunit.b.i, built over an event reporter d.
package com.ironsource.mediationsdk.adunit.b;

public final class i {
    public final d reporter;

    public i(d reporter) {
        this.reporter = reporter;
    }
}

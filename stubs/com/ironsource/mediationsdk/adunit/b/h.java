// Stand-in for IronSource's ad unit event helper com.ironsource.mediationsdk.adunit.b.h, built over an event reporter d.
package com.ironsource.mediationsdk.adunit.b;

public final class h {
    public final d reporter;

    public h(d reporter) {
        this.reporter = reporter;
    }
}

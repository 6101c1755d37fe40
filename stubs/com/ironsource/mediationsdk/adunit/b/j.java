// Stand-in for IronSource's ad unit event helper com.ironsource.mediationsdk.adunit.b.j, built over an event reporter d.
package com.ironsource.mediationsdk.adunit.b;

public final class j {
    public final d reporter;

    public j(d reporter) {
        this.reporter = reporter;
    }
}

// Stand-in for IronSource's ad unit event helper com.ironsource.mediationsdk.adunit.b.a, built over an event reporter d.
package com.ironsource.mediationsdk.adunit.b;

public final class a {
    public final d reporter;

    public a(d reporter) {
        this.reporter = reporter;
    }
}

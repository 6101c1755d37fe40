// Stand-in for IronSource's test suite UI listener com.ironsource.mediationsdk.testSuite.c.a.
package com.ironsource.mediationsdk.testSuite.c;

public interface a {
    void onUIReady();
}

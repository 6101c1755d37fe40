// Stand-in for IronSource's test suite view com.ironsource.mediationsdk.testSuite.a_2 (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.testSuite;

import android.view.ViewGroup;

public final class a_2 {
    public ViewGroup a3;

    public TestSuiteActivity UYepV() { throw new UnsupportedOperationException("IronSource stand-in"); }
}

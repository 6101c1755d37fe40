// Stand-in for IronSource's test suite web view wrapper com.ironsource.mediationsdk.testSuite.e.b (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.testSuite.e;

import android.view.View;

public final class b {
    public View b_3;
    public View c;

    public void a() { throw new UnsupportedOperationException("IronSource stand-in"); }
}

// Stand-in for IronSource's integration test suite screen (a shell: nothing in the app runs it).
package com.ironsource.mediationsdk.testSuite;

import android.app.Activity;
import android.view.ViewGroup;

public final class TestSuiteActivity extends Activity {
    public static int ci;

    public com.ironsource.mediationsdk.testSuite.e.b mWebViewWrapper;
    public ViewGroup mContainer;

    public static ViewGroup.LayoutParams UYepV() { throw new UnsupportedOperationException("IronSource stand-in"); }

    public ViewGroup getContainer() {
        return mContainer;
    }
}

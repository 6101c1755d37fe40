// Stand-in for Vungle's activity callbacks com.vungle.warren.UYepV$a3 (a shell: nothing in the app runs it).
package com.vungle.warren;

import android.app.Activity;

public final class UYepV$a3 {
    public Activity this$0;
}

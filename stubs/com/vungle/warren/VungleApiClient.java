// Stand-in for Vungle's API client (a shell: nothing in the app runs it).
package com.vungle.warren;

import android.content.Context;

public final class VungleApiClient {
    public static String uj2jH_2;

    public String Y_2;

    public VungleApiClient(Context context, Object cacheManager, Object repository, Object injector, Object platform) {
    }
}

/*
 * Consumer that copies a non-null string it receives into the VungleApiClient field Y_2. A null
 * value leaves that field unchanged.
 */
package com.fenvovan.predict;

import androidx.core.util.Consumer;

import com.vungle.warren.VungleApiClient;

public final class VungleUserAgentSetter implements Consumer {
    public final VungleApiClient apiClient;

    public VungleUserAgentSetter(VungleApiClient vungleApiClient) {
        this.apiClient = vungleApiClient;
    }

    @Override
    public final void accept(Object obj) {
        // The cast throws ClassCastException if the value passed in is not a String.
        String str = (String) obj;
        if (str == null) {
            String unused = VungleApiClient.uj2jH_2;
        } else {
            this.apiClient.Y_2 = str;
        }
    }
}

/*
 * Holds a static id-to-text map; initMessages only posts the app_get_success string resource
 * through EventPoster.
 */
package com.fenvovan.predict;

import java.util.HashMap;

public final class MessageCache {
    public static final HashMap<Integer, String> messages = new HashMap<>();
    public static void initMessages() {
        EventPoster.post(R.string.app_get_success);
    }
}

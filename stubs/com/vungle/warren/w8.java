// Stand-in for Vungle's class com.vungle.warren.w8 (a shell: nothing in the app runs it).
package com.vungle.warren;

public final class w8 {
    public w8(Object analytics, Object readyCollection, Object host, Object apiClient, Object loadListener, Object runtimeState, Object config) {
    }
}

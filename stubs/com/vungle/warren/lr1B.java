// Stand-in for Vungle's class com.vungle.warren.lr1B (a shell: nothing in the app runs it).
package com.vungle.warren;

public final class lr1B {
    public lr1B(Object host, Object timeSource, Object store, Object scheduler, Object gson, Object settings) {
    }
}

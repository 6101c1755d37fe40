// Stand-in for IronSource's hashing helper com.ironsource.sdk.utils.c (a shell: nothing in the app runs it).
package com.ironsource.sdk.utils;

public final class c {
    public static String a(String input) { throw new UnsupportedOperationException("IronSource stand-in"); }
}

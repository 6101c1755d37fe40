// Stand-in for Vungle's class com.vungle.warren.SZrum (a type only).
package com.vungle.warren;

public final class SZrum {
}

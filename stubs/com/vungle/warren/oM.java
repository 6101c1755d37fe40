// Stand-in for Vungle's class com.vungle.warren.oM (a type only).
package com.vungle.warren;

public final class oM {
}

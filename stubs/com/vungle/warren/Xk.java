// Stand-in for Vungle's class com.vungle.warren.Xk (a type only).
package com.vungle.warren;

public final class Xk {
}

// Stand-in for IronSource's ad view callback com.ironsource.sdk.h.c (a type only).
package com.ironsource.sdk.h;

public interface c {
}

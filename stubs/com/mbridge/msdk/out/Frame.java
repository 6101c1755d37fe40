// Stand-in for Mintegral's native ad frame (a type only; the stand-in loads no frames).
package com.mbridge.msdk.out;

public final class Frame {
}

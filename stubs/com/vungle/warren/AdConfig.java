// Stand-in for Vungle's ad config: settings flags (bit 0: start muted), an ordinal view count and an orientation.
package com.vungle.warren;

public class AdConfig {
    public int UYepV;
    public boolean Xk;
    private int ordinalViewCount;
    private int adOrientation;

    public void d1Cw(int ordinalViewCount) {
        this.ordinalViewCount = ordinalViewCount;
    }

    public void ci(int adOrientation) {
        this.adOrientation = adOrientation;
    }
}

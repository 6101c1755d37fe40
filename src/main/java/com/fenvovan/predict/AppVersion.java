/*
 * Holds the fixed version 1.8.10 and packs it into one int code, which equality, hashing and
 * ordering all use instead of the three parts. Each part takes eight bits, so 1.8.10 gives (1 <<
 * 16) + (8 << 8) + 10 = 65536 + 2048 + 10 = 67594.
 */
package com.fenvovan.predict;

public final class AppVersion implements Comparable {

    public final int major = 1;
    public final int minor = 8;
    public final int patch = 10;

    public static final AppVersion CURRENT = new AppVersion();
    public final int code;

    public AppVersion() {
        boolean majorInRange;
        boolean minorInRange;
        boolean inRange = true;
        // Field initializers run before this body, so the checks see 1, 8 and 10. A part outside
        // IntRange(0, 255) would spill into another part's bits, so the constructor throws instead
        // of building a code.
        if (new IntRange(0, 255).contains(major)) {
            majorInRange = true;
        } else {
            majorInRange = false;
        }
        if (majorInRange) {
            if (new IntRange(0, 255).contains(minor)) {
                minorInRange = true;
            } else {
                minorInRange = false;
            }
            if (minorInRange) {
                if (!new IntRange(0, 255).contains(patch)) {
                    inRange = false;
                }
            } else {
                inRange = false;
            }
        } else {
            inRange = false;
        }
        if (inRange) {
            this.code = (major << 16) + (minor << 8) + patch;
        } else {
            throw new IllegalArgumentException(("Version components are out of range: " + toString()).toString());
        }
    }

    @Override
    public int compareTo(Object other) {
        AppVersion version = (AppVersion) other;
        Preconditions.checkNotNullParameter(version, "other");
        // Every code passed the range check, so it stays below 2^24 and the difference cannot
        // overflow.
        return this.code - version.code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        AppVersion version = other instanceof AppVersion ? (AppVersion) other : null;
        if (version == null) {
            return false;
        }
        return this.code == version.code;
    }

    @Override
    public int hashCode() {
        return this.code;
    }

    @Override
    public String toString() {
        return major + "." + minor + "." + patch;
    }
}

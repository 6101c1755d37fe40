package com.fenvovan.predict;

import androidx.annotation.NonNull;

/**
 * Orders pairs of integer priorities by the first value and breaks ties with the second. For
 * example, (1, 5) sorts after (1, 3) because the first values match and 5 is greater than 3.
 */
public final class AssetPriority implements Comparable<Object> {
    public final Integer firstPriority;
    public final Integer secondPriority;

    @NonNull
    @Override
    public String toString() {
        return "AssetPriority{" +
                "firstPriority=" + this.firstPriority +
                ", secondPriority=" + this.secondPriority +
                "}";
    }

    public AssetPriority(
            final int first,
            final int second
    ) {
        firstPriority = first;
        secondPriority = second;
    }

    @Override
    public int compareTo(final Object other) {
        // When the other object is not an AssetPriority, this one always compares as less.
        if (!(other instanceof AssetPriority)) {
            return -1;
        }
        AssetPriority casted_other = (AssetPriority) other;
        int res1 = this.firstPriority.compareTo(casted_other.firstPriority);
        return (res1 == 0) ? this.secondPriority.compareTo(casted_other.secondPriority) : res1;
    }
}

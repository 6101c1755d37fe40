/*
 * Runnable that sorts by getPriority in descending order, so higher priorities come first.
 */
package com.fenvovan.predict;

import androidx.annotation.NonNull;

public abstract class PrioritizedTask implements Comparable, Runnable {
    public abstract Integer getPriority();

    @Override
    public final int compareTo(@NonNull Object obj) {
        if (obj instanceof PrioritizedTask) {
            Integer priority = getPriority();
            // Operands are swapped: this 5 against other 2 gives 2.compareTo(5) = -1, placing this
            // first.
            return ((PrioritizedTask) obj).getPriority().compareTo(priority);
        }
        return -1;
    }
}

/*
 * Immutable pair of a link target and a flag saying whether it is an applink.
 */
package com.fenvovan.predict;

public final class ClassifiedLink {
    public final boolean isApplink;
    public final String target;
    public ClassifiedLink(String target, boolean isApplink) {
        this.target = target;
        this.isApplink = isApplink;
    }

    @Override
    public final String toString() {
        // For example, target "x" with the flag false prints Unclassified(x), and a null target
        // prints only the label.
        String str = this.isApplink ? "Applink" : "Unclassified";
        return this.target == null ? str : str + "(" + this.target + ")";
    }
}

/*
 * Immutable name and flag pair with value-based equality. Two instances are equal when both the
 * name and the flag match.
 */
package com.fenvovan.predict;

public final class GateKeeper {

    public final boolean value;
    public final String name;

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("GateKeeper(name=").append(this.name).append(", value=").append(this.value).append(')').toString();
    }

    public GateKeeper(String name, boolean value) {
        Preconditions.checkNotNullParameter(name, "name");
        this.name = name;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GateKeeper)) {
            return false;
        }
        GateKeeper other = (GateKeeper) obj;
        if (!Preconditions.areEqual(this.name, other.name)) {
            return false;
        }
        return this.value == other.value;
    }

    @Override
    public final int hashCode() {
        // The hash is `31 * name.hashCode()` plus 1 when `value` is true; for example, a name
        // hashing to h gives 31h + 1 for true and 31h for false.
        int hashCode = this.name.hashCode() * 31;
        boolean flag = this.value;
        int bit = flag ? 1 : 0;
        if (bit != 0) {
            bit = 1;
        }
        return hashCode + bit;
    }
}

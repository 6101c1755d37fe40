package com.fenvovan.predict;

/**
 * Each call builds a new adapter for its slot from the given context.
 */
public final class AdapterFactory extends AdFactory {
    @Override public final AdResult createSlotA(AdContext AdContext) {
        return new SlotAAdapter(AdContext);
    }

    @Override public final AdResult createSlotB(AdContext AdContext) {
        return new SlotBAdapter(AdContext);
    }

    @Override public final AdResult createSlotC(AdContext AdContext) {
        return new SlotCAdapter(AdContext);
    }

    @Override public final AdResult createSlotD(AdContext AdContext) {
        return new SlotDAdapter(AdContext);
    }

    @Override public final AdResult createSlotE(AdContext AdContext) {
        return new SlotEAdapter(AdContext);
    }

    @Override public final AdResult createSlotF(AdContext AdContext) {
        return new SlotFAdapter(AdContext);
    }

    /**
     * Always returns null, so callers must handle an absent result for this slot.
     */
    @Override public final AdResult createNothing(AdContext AdContext) {
        return null;
    }
}

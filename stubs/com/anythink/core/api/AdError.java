// Stand-in for AnyThink's ad error: a code and a description.
package com.anythink.core.api;

public final class AdError {
    /** Code this stand-in reports for a load without fill. */
    public static final String NO_FILL = "no_fill";

    private final String code;
    private final String desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getDesc() {
        return desc;
    }
}

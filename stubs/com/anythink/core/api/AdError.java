// Stand-in for AnyThink: a load or show error (code and description).
package com.anythink.core.api;

public class AdError {
    /** Codes of the stand-in's refusals: no placement id, no activity, shown before loaded. */
    public static final String NO_PLACEMENT = "4001", NO_ACTIVITY = "4002", NOT_READY = "4003";

    private final String code, desc;

    public AdError(String code, String desc) {
        this.code = code;
        this.desc = desc;
    }

    public String getCode() {
        return code;
    }

    public String getFullErrorInfo() {
        return "code[" + code + "] desc[" + desc + "]";
    }
}

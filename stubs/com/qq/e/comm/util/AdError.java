// Stand-in for GDT: a load or show error (code and message).
package com.qq.e.comm.util;

public class AdError {
    /** Codes of the stand-in's refusals: no position id, no context. */
    public static final int ERROR_NO_POS_ID = 4001, ERROR_NO_CONTEXT = 4002;

    private final int errorCode;
    private final String errorMsg;

    public AdError() {
        this(0, "");
    }

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    /** The refusal of a request, or null if the SDK would take it. */
    public static AdError refusal(Object context, String posId) {
        if (posId == null || posId.isEmpty()) return new AdError(ERROR_NO_POS_ID, "posId is empty");
        return context == null ? new AdError(ERROR_NO_CONTEXT, "context is null") : null;
    }
}

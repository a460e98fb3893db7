// Stand-in for ByteDance GroMore: a load or show error (code and message).
package com.bytedance.msdk.api;

public class AdError {
    /** Codes of the stand-in's refusals: no ad unit id, no activity, shown before loaded. */
    public static final int ERROR_CODE_NO_AD_UNIT = 40001, ERROR_CODE_NO_ACTIVITY = 40002, ERROR_CODE_NOT_READY = 40003;

    public final int code;
    public final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}

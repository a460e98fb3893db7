/*
 * Immutable error code and message pair, exposed through getters; toString prints both under the
 * label VivoAdError.
 */
package ad.loader2;

import androidx.annotation.NonNull;

public class VivoAdError2 {

    private int code;
    private String msg;

    public VivoAdError2(int code, String message) {
        this.code = code;
        this.msg = message;
    }

    @NonNull
    @Override
    public String toString() {
        return "VivoAdError{" +
                "code=" + code +
                ", msg='" + msg + '\'' +
                '}';
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }



}

// Stand-in for vivo ad SDK: the template engine's error for a bad expression.
package com.vivo.advv.vaf.virtualview.core;

public class ELIllegalArgumentException extends Exception {
    public ELIllegalArgumentException(String message) {
        super(message);
    }
}

// Stand-in for vivo ad SDK: the SecBox error for a failed key or encryption.
package com.vivo.secboxsdk;

public class SecBoxCipherException extends Exception {
    public SecBoxCipherException(String message) {
        super(message);
    }
}

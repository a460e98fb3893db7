// Stand-in for vivo ad SDK: the download manager's error that stops a download (status and message).
package com.vivo.ic.dm;

public class StopRequestException extends Exception {
    public final int status;

    public StopRequestException(int status, String message) {
        super(message);
        this.status = status;
    }
}

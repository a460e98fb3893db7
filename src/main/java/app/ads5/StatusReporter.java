/*
 * Receives status changes as one of the integer codes zero to five, plus events tagged with a
 * source and type.
 */
package app.ads5;

public interface StatusReporter {
    int STATUS_IDLE = 0;
    int STATUS_LOADING = 1;
    int STATUS_RUNNING = 2;
    int STATUS_PAUSED = 3;
    int STATUS_ERROR = 4;
    int STATUS_DONE = 5;
    void reportStatus(int newStatus);
    void reportEvent(String source, String type, String msg);
}

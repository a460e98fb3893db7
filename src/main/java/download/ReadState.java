/*
 * Read lifecycle states, including waits for pending IO before cancel, completion or failure.
 */
package download;

public enum ReadState {
    PENDING,
    RUNNING,
    WAITING_IO_TO_CANCEL,
    WAITING_IO_TO_READ_COMPLETE,
    WAITING_IO_TO_FAILED,
    SUCCESS,
    FAILED,
    CANCEL;

}

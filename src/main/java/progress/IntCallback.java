package progress;

/**
 * Receives a progress value (0 to 100).
 */
public interface IntCallback {
    /**
     * Nothing here clamps the value; implementers get whatever the caller reports.
     */
    void onProgress(int progress);
}

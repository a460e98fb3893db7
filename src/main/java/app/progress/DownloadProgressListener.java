package app.progress;

/**
 * Hears how the game resource update goes: percent done, total bytes, and state changes.
 */
public interface DownloadProgressListener {
    /**
     * Called with the part done as a percent, not in bytes; the byte count comes through
     * onTotalBytes.
     */
    void onProgressUpdate(int percent);

    void onTotalBytes(long total);

    void onStateChanged(int state);
}

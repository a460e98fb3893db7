package app.download;

/**
 * One task of the download manager, as its listeners and batches are handed it.
 */
public class DownloadInfo {
    public long id;
    public String url;
    public String path;
    /**
     * A new task starts with status 190 until something changes it.
     */
    public int status = 190;

    public long getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }
}

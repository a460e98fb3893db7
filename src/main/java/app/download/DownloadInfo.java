package app.download;

/**
 * One task of the download manager, as its listeners and batches are handed it.
 */
public class DownloadInfo {
}

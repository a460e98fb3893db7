/*
 * Enumerates download and install stages, from not started to installed.
 */
package ad.remote.report;

/**
 * Enum representing download status.
 */
public enum DownloadStatus {
    DOWNLOAD,
    WAITING,
    DOWNLOADING,
    PAUSE,
    RESUME,
    DOWNLOADED,
    DOWNLOADFAILED,
    INSTALLING,
    INSTALL,
    INSTALLED
}

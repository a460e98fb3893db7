package app.strategy;

/**
 * How a download goes on after an error; the download listener is told of it on each retry.
 */
public interface DownloadError {
}

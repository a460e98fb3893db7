/*
 * Runnable that runs one LogUploader upload pass on its own thread and writes any exception to
 * AppLogger.
 */
package app.log2;

public final class LogSendTask implements Runnable {

    public final LogUploader collector;

    public LogSendTask(final LogUploader collector) {
        this.collector = collector;
    }

    @Override
    public final void run() {
        try {
            LogUploader.runUpload(collector);
        } catch (Exception e) {
            AppLogger.logException(e);
        }
    }
}

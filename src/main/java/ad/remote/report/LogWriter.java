package ad.remote.report;

/**
 * One link of the SDK's log chain: prints a line or a record, then hands it to the next link.
 */
public interface LogWriter {
    LogWriter setNext(LogWriter next);

    LogWriter print(String log, String tag);

    void log(LogRecord record, int level, String tag);
}

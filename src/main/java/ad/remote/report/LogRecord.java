package ad.remote.report;

/**
 * One log line: the logger's tag, its level and the caller's tag, with the message.
 */
public class LogRecord {
    private final String loggerTag;
    private final int level;
    private final String tag;
    private String message;

    public LogRecord(String loggerTag, int level, String tag) {
        this.loggerTag = loggerTag;
        this.level = level;
        this.tag = tag;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // Until setMessage is called, the line ends in "null".
        return loggerTag + " " + level + " " + tag + ": " + message;
    }
}

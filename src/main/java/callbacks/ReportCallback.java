package callbacks;

/**
 * Receives the code a finished task reports.
 */
public interface ReportCallback {
    /**
     * Takes the reported code as it is; nothing here checks or parses it.
     */
    void handle(String code);
}

package collect;

/**
 * Sends one log report to the log server; true when the server took it.
 */
public interface LogCollector {
    /**
     * One call sends one report. A false answer means the server did not take it.
     */
    boolean logCollect(String info);
}

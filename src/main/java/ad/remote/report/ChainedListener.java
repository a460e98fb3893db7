/*
 * Base for chained log writers: setNext installs a new successor and returns the one it replaced.
 */
package ad.remote.report;

public abstract class ChainedListener implements LogWriter {

    public LogWriter next;

    @Override
    public LogWriter setNext(LogWriter next) {
        LogWriter current = this.next;
        this.next = next;
        return current;
    }
}

package ad.remote.report;

/**
 * Where a chained reporter's reports end up.
 */
public interface ReportSink {
}

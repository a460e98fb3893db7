package ad.remote.report;

/**
 * Reporter that can be chained and given extra parameters.
 */
public interface ChainableReporter {

    /**
     * Delivers errorCode and errorMessage to the given sink, along with any parameters added
     * through withParams.
     */
    void report(ReportSink sink, int errorCode, String errorMessage);

    /**
     * Chains another reporter to this one.
     * @param nextReporter The next reporter to chain
     * @return The resulting reporter
     */
    ChainableReporter chain(ChainableReporter nextReporter);

    /**
     * Adds a parameter to the report.
     * @param key Parameter name
     * @param value Parameter value
     * @return The resulting reporter
     */
    ChainableReporter withParams(String key, String value);
}

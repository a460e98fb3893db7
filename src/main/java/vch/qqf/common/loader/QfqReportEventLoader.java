/*
 * Reporting hook with three overloads that add one or two data strings to the event, type, action
 * and value.
 */
package vch.qqf.common.loader;

/**
 * Where QfqReportEvent reports go.
 */
public interface QfqReportEventLoader {
    void reportEvent(String event, String type, String action, String value);

    void reportEvent(String event, String type, String action, String value, String data);

    void reportEvent(String event, String type, String action, String value, String data, String data2);
}

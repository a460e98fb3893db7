package logging;

/**
 * How much of an HTTP exchange HttpLogger writes: nothing, the request and status lines, or also
 * the headers.
 */
public enum LogLevel {
    /**
     * The order is not used; HttpLogger checks only for NONE and HEADERS.
     */
    NONE, BASIC, HEADERS
}

/*
 * Integer status codes placed in results returned to remote callers.
 */
package ad.remote.report;

public interface AdConstants {

    int STATUS_NONE = 0;

    int STATUS_LIMIT = 10;
}

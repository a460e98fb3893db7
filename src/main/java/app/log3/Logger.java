/*
 * Logging backend with five levels. Each level takes a tag and a message, with or without a
 * throwable. A warning that takes only a throwable is also offered. VideoLog sends all of its
 * output through this type, so the backend can be swapped.
 */
package app.log3;

public interface Logger {
    int debug(String tag, String msg);

    int debug(String tag, String msg, Throwable tr);

    int error(String tag, String msg);

    int error(String tag, String msg, Throwable tr);

    int info(String tag, String msg);

    int info(String tag, String msg, Throwable tr);

    int verbose(String tag, String msg);

    int verbose(String tag, String msg, Throwable tr);

    int warn(String tag, String msg);

    int warn(String tag, String msg, Throwable tr);

    int warnThrowable(String tag, Throwable tr);
}

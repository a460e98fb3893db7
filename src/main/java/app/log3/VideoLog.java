/*
 * Static logging facade for the video playback code. Every method delegates to one shared Logger,
 * which starts as an AndroidLogger and can be replaced through setLogger. Most methods append a
 * hyphen and the calling thread's id to the tag, so that entries from different threads can be
 * told apart. The one-argument forms use the fixed tag VideoPlayer.
 */
package app.log3;

public class VideoLog {
    private static final boolean ENABLED = true;
    /**
     * Shared by all methods, so replacing it changes the output of every later call, from any
     * caller.
     */
    private static Logger logger = new AndroidLogger();
    public static final String TAG = "VideoPlayer";

    /**
     * No method checks logger before use, so passing null makes every later logging call throw a
     * NullPointerException.
     */
    public static void setLogger(Logger customLogger) {
        logger = customLogger;
    }

    public static void logInfo(String msg) {
        logInfoTag(TAG, msg);
    }

    public static void logInfoTag(String tag, String msg) {
        // With the tag VideoPlayer on a thread whose id is 12, the emitted tag is VideoPlayer-12.
        logger.info(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void logInfoThrowable(String tag, String msg, Throwable t) {
        logger.info(tag + "-" + Thread.currentThread().getId(), msg, t);
    }

    public static void logDebug(String msg) {
        logDebugTag(TAG, msg);
    }

    public static void logDebugTag(String tag, String msg) {
        logger.debug(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void logDebugThrowable(String tag, String msg, Throwable t) {
        logger.debug(tag + "-" + Thread.currentThread().getId(), msg, t);
    }

    public static void logVerbose(String msg) {
        logVerboseTag(TAG, msg);
    }

    /**
     * Behaves exactly like logVerboseTag.
     */
    public static void logVerboseTagged(String tag, String msg) {
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void logVerboseTag(String tag, String msg) {
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void logVerboseThrowable(String tag, String msg, Throwable t) {
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg, t);
    }

    public static void logWarnThrowable(String tag, Throwable t) {
        logger.warnThrowable(tag + "-" + Thread.currentThread().getId(), t);
    }

    public static void logWarnAndVerbose(String tag, String msg, Throwable t) {
        // The warn entry uses the tag as given, without the thread-id suffix. The verbose entry
        // that follows does carry the suffix, and it repeats the message without the throwable.
        logger.warn(tag, msg, t);
        logger.verbose(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void logError(String msg) {
        logErrorTag(TAG, msg);
    }

    public static void logErrorTag(String tag, String msg) {
        logger.error(tag + "-" + Thread.currentThread().getId(), msg);
    }

    public static void logErrorThrowable(String msg, Throwable t) {
        // Takes the message first and uses the default tag, while logErrorTagThrowable takes the
        // tag first.
        logErrorTagThrowable(TAG, msg, t);
    }

    public static void logErrorTagThrowable(String tag, String msg, Throwable t) {
        logger.error(tag + "-" + Thread.currentThread().getId(), msg, t);
    }
}

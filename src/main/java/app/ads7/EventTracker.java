/*
 * track() has an empty body, so its calls record nothing.
 */
package app.ads7;

public final class EventTracker {

    public static void track(String eventName, long elapsedMs) {
    }
}

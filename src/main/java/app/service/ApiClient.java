/*
 * Returns ContextService's class name for any argument; logEvent discards the event name.
 */
package app.service;

public final class ApiClient {

    public static String getOwnerName(ContextService optional) {
        return ContextService.class.getName();
    }

    public static void logEvent(String eventName) {

    }

}

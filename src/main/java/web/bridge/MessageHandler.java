/*
 * Handles a named page message, given its decoded payload and a reply callback.
 */
package web.bridge;

import java.util.Map;

public interface MessageHandler {
    void handle(Map<String, Object> map, ResultCallback resultCallback);
}

/*
 * Receives the reply map for a call or a handler message.
 */
package web.bridge;

import java.util.Map;

public interface ResultCallback {
    void call(Map<String, Object> map);
}

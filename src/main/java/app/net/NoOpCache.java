/*
 * Implements Cache with every operation doing nothing, so nothing is ever stored and callers
 * behave as if caching were off.
 */
package app.net;

import app.http.Cache;

public class NoOpCache implements Cache {
    /**
     * Ignores its arguments and returns the same fixed value on every call.
     */
    public static float scaleFor(boolean initialized, long count, float max) {
        return 0.029253483F;
    }

    public static boolean isEnabled(boolean rememberDecision, float threshold) {
        return false;
    }

    @Override
    public void clear() {

    }

    @Override
    public Entry get(String key) {
        // Always null, so every lookup is a cache miss.
        return null;
    }

    @Override
    public void initialize() {

    }

    @Override
    public void invalidate(String key, boolean fullExpire) {

    }

    @Override
    public void put(String key, Entry entry) {

    }

    @Override
    public void remove(String key) {

    }
}

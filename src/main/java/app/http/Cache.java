package app.http;

/**
 * A store of responses by request key.
 */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    void initialize();

    void invalidate(String key, boolean fullExpire);

    void remove(String key);

    void clear();

    /** One stored response. */
    class Entry {
    }
}

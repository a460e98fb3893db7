package app.text;

/**
 * Strings of a template by id, and ids by string.
 */
public interface StringSource {
    String getString(int id);

    boolean hasText(String text);

    boolean hasId(int id);

    int lookupId(String text, boolean includeLoaded);

    int getId(String text);
}

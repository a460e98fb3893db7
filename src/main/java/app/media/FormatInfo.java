/*
 * Read-only key lookup into a media format, with key names for height, MIME type and width.
 */
package app.media;

public interface FormatInfo {
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_MIME = "mime";
    public static final String KEY_WIDTH = "width";

    int getInt(String name);

    String getString(String name);
}

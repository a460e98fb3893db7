/*
 * Mutable key and value pair of strings, with no validation, so either may be null.
 */
package app.text;

public class ValueHolder {
    /**
     * The fields are public, so direct writes and the setters both change the same state.
     */
    public String key;
    public String value;

    public void setValue(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}

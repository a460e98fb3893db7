/*
 * supports is checked against the raw class; a null deserialize result defers to the next adapter.
 */
package app.json2;

import java.lang.reflect.Type;

public interface JsonDeserializer {
    Object deserialize(Object obj, Type type);

    boolean supports(Class<?> cls);
}

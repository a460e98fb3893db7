/*
 * Passes values that TypeUtils.isPrimitiveType accepts through unchanged in both directions; the
 * requested type is never used for coercion.
 */
package app.json2;

import java.lang.reflect.Type;

import app.types.TypeUtils;

public final class PrimitiveAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        return obj;
    }

    @Override
    public final Object serialize(Object obj) {
        return obj;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return TypeUtils.isPrimitiveType(cls);
    }
}

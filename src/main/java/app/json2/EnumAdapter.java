/*
 * Converts enum constants to and from their declared names.
 */
package app.json2;

import java.lang.reflect.Type;

public final class EnumAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        // Matching is exact and case-sensitive; an unknown name throws IllegalArgumentException.
        return Enum.valueOf((Class) type, obj.toString());
    }

    @Override
    public final Object serialize(Object obj) {
        // Uses name(), so toString overrides do not change the output.
        return ((Enum) obj).name();
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Enum.class.isAssignableFrom(cls);
    }
}

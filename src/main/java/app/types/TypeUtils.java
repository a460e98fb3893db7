package app.types;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Class lookups for the JSON mapper.
 */
public final class TypeUtils {

    /** The class behind a type: List for List<String>, String[] for a generic array of String. */
    public static Class<?> getRawType(Type type) {
        if (type instanceof Class) {
            return (Class<?>) type;
        }
        if (type instanceof ParameterizedType) {
            return getRawType(((ParameterizedType) type).getRawType());
        }
        if (type instanceof GenericArrayType) {
            // A zero-length array is made only to get its class.
            return Array.newInstance(getRawType(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        // Type variables and wildcards fall back to Object.
        return Object.class;
    }

    /** Values written as they are: primitives, their boxes and text. */
    public static boolean isPrimitiveType(Class<?> cls) {
        // Any Number subclass counts, BigDecimal too; CharSequence covers String and
        // StringBuilder.
        return cls.isPrimitive() || Number.class.isAssignableFrom(cls) || cls == Boolean.class
                || cls == Character.class || CharSequence.class.isAssignableFrom(cls);
    }
}

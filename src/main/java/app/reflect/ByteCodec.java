package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import app.types.TypeUtils;

/**
 * Generic type lookups for property resolution.
 */
public final class ByteCodec {

    public static Class<?> getRawClass(Type type) {
        return TypeUtils.getRawType(type);
    }

    /** Whether the type, or a superclass of it, carries type arguments. */
    public static boolean isGenericParamType(Type type) {
        return getGenericParamType(type) != null;
    }

    /** The nearest parameterized type: the type itself or its nearest generic superclass; else null. */
    public static Type getGenericParamType(Type type) {
        if (type instanceof ParameterizedType) {
            return type;
        }
        // Object, interfaces and primitives have no superclass, which ends the walk with null.
        if (type instanceof Class && ((Class<?>) type).getSuperclass() != null) {
            // A superclass without type arguments comes back as a Class, so the walk goes on up.
            return getGenericParamType(((Class<?>) type).getGenericSuperclass());
        }
        return null;
    }

    /**
     * Replaces, in args, each variable of params by the matching entry of values; true when one
     * was replaced.
     */
    public static boolean resolveArguments(Type[] args, TypeVariable<?>[] params, Type[] values) {
        // A null array leaves args untouched and reports no change.
        if (args == null || params == null || values == null) {
            return false;
        }
        boolean changed = false;
        for (int i = 0; i < args.length; i++) {
            // Entries beyond the shorter of params and values are ignored.
            for (int j = 0; j < params.length && j < values.length; j++) {
                // args is changed in place; a replaced entry is compared again with the later
                // params.
                if (params[j].equals(args[i])) {
                    args[i] = values[j];
                    changed = true;
                }
            }
        }
        return changed;
    }
}

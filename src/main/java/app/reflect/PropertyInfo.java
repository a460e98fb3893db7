/*
 * Describes one property of a class, reached through a field, an accessor method or both, and
 * works out its raw and generic type plus flags that callers read directly. The second constructor
 * resolves type variables against a concrete subclass or parameterized type, first through the
 * superclass chain and then through resolveType, which can also be called on its own. Instances
 * sort by order and then name, carry a 64-bit name hash, and read or write values by reflection
 * through get and set.
 */
package app.reflect;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import app.annotation.FieldOptions;
import app.enums.EnumMarker;

public class PropertyInfo implements Comparable<PropertyInfo> {

    public final Class<?> declaringClass;

    public final String name;

    public final Method method;

    public final Field field;

    /**
     * getAnnotation prefers this getter annotation over the setter one, and the chosen annotation
     * supplies format and alternateNames.
     */
    private final FieldOptions getterAnnotation;

    private final FieldOptions setterAnnotation;

    public final Type genericType;

    public final Class<?> rawType;

    public final int position;

    /**
     * Both constructors fill this from the name with the same FNV-1a loop, so equal names always
     * give equal hashes.
     */
    public final long hash;

    /**
     * When true, get reads the field directly instead of invoking the method; set does not consult
     * this flag.
     */
    public final boolean usesField;

    public final boolean isTransient;

    public final boolean isEnum;

    /**
     * True for getter-style methods and final fields; the first constructor always leaves it
     * false.
     */
    public final boolean isReadOnly;

    public final String format;

    public final String[] alternateNames;

    /**
     * Sort key for compareTo; both constructors clamp it to at least 0.
     */
    private int order = 0;

    /**
     * Builds a field-based property from types that are already resolved. The method stays null,
     * both annotations are null, format is null, alternateNames is empty, and usesField only
     * reflects whether a field was passed.
     */
    public PropertyInfo(
            final String name,
            final Class<?> declaringClass,
            final Class<?> rawType,
            final Type genericType,
            final Field field,
            final int order,
            final int position) {
        // Negative orders become 0, so an order of -5 sorts exactly like order 0, with ties broken
        // by name.
        this.order = order < 0 ? 0 : order;
        this.name = name;
        this.declaringClass = declaringClass;
        this.rawType = rawType;
        this.genericType = genericType;
        this.method = null;
        this.field = field;
        this.position = position;
        // Enums that implement EnumMarker are not flagged as enums.
        this.isEnum = rawType.isEnum() && !EnumMarker.class.isAssignableFrom(rawType);
        this.setterAnnotation = this.getterAnnotation = null;
        if (field != null) {
            int modifiers = field.getModifiers();
            this.usesField = true;
            this.isTransient = Modifier.isTransient(modifiers);
        } else {
            this.usesField = false;
            this.isTransient = false;
        }

        this.isReadOnly = false;
        // 64-bit FNV-1a hash of the name
        long hash = -3750763034362895579L;
        for (int i = 0; i < name.length(); i++) {
            hash ^= (long) name.charAt(i);
            hash *= 1099511628211L;
        }
        this.hash = hash;
        this.format = null;
        this.alternateNames = new String[0];
    }

    /**
     * Takes the property's types from the method when one is given, otherwise from the field.
     * clazz and type describe the concrete class being inspected and are used only to resolve
     * generics, and useNameToResolve decides whether generic types are kept at all.
     */
    public PropertyInfo(
            final String name,
            final Method method,
            final Field field,
            Class<?> clazz,
            Type type,
            int order,
            int position,
            final FieldOptions setterAnnotation,
            final FieldOptions getterAnnotation,
            final boolean useNameToResolve) {

        this.order = order >= 0 ? order : 0;
        this.name = name;
        this.method = method;
        this.field = field;

        this.setterAnnotation = setterAnnotation;
        this.getterAnnotation = getterAnnotation;
        this.position = position;
        // Needs both annotation fields assigned first, because getAnnotation reads them.
        FieldOptions ann = this.getAnnotation();
        String fmt = null;
        if (ann != null) {
            fmt = ann.format();
            // A blank format, for example three spaces, is stored as null.
            if (fmt.trim().length() == 0) {
                fmt = null;
            }

            this.alternateNames = ann.alternateNames();
        } else {
            this.alternateNames = new String[0];
        }

        this.format = fmt;
        if (field != null) {
            int modifiers = field.getModifiers();
            // Bit 1 is Modifier.PUBLIC. When a method is present, the field is read directly only
            // if it is public and the method's return type equals the field's type.
            this.usesField = method == null || ((modifiers & 1) != 0 && method.getReturnType() == field.getType());
            // Bit 128 is Modifier.TRANSIENT.
            this.isTransient = (modifiers & 128) != 0;
        } else {
            this.usesField = false;
            this.isTransient = false;
        }

        // 64-bit FNV-1a hash of the name
        long hash = -3750763034362895579L;
        for (int i = 0; i < name.length(); i++) {
            hash ^= (long) name.charAt(i);
            hash *= 1099511628211L;
        }
        this.hash = hash;

        Class<?> fieldClass;
        Type fieldType;
        // A method with exactly one parameter is treated as a setter; any other parameter count is
        // treated as a getter and makes the property read-only.
        if (method != null) {
            Class<?>[] parameterTypes = method.getParameterTypes();
            if (parameterTypes.length == 1) {
                fieldClass = parameterTypes[0];
                // For a Class, String or primitive parameter, or when useNameToResolve is false,
                // the raw class is used as the type, so no generic resolution follows.
                if (fieldClass != Class.class && fieldClass != String.class && !fieldClass.isPrimitive()
                        && useNameToResolve) {
                    fieldType = method.getGenericParameterTypes()[0];
                } else {
                    fieldType = fieldClass;
                }
                this.isReadOnly = false;
            } else {
                fieldClass = method.getReturnType();
                // A getter keeps its generic return type only when useNameToResolve is set and the
                // return type is not Class.
                if (fieldClass == Class.class || !useNameToResolve) {
                    fieldType = fieldClass;
                } else {
                    fieldType = method.getGenericReturnType();
                }
                this.isReadOnly = true;
            }

            this.declaringClass = method.getDeclaringClass();
        } else {
            fieldClass = field.getType();
            // Unlike the method branches, this one also skips generic lookup for enums; since
            // method is null here, field must be non-null.
            if (!fieldClass.isPrimitive() && fieldClass != String.class && !fieldClass.isEnum() && useNameToResolve) {
                fieldType = field.getGenericType();
            } else {
                fieldType = fieldClass;
            }

            this.declaringClass = field.getDeclaringClass();
            // A final field counts as read-only.
            this.isReadOnly = Modifier.isFinal(field.getModifiers());
        }

        // Resolve a type variable declared on a superclass through the generic superclass chain of clazz
        if (clazz != null && fieldClass == Object.class && fieldType instanceof TypeVariable) {
            TypeVariable tv = (TypeVariable) fieldType;
            Type[] typeArgs;
            // The starting arguments come from type only when it is parameterized; otherwise only
            // the superclass chain supplies them.
            if (type instanceof ParameterizedType) {
                typeArgs = ((ParameterizedType) type).getActualTypeArguments();
            } else {
                typeArgs = null;
            }

            // Walks upward from clazz and stops before the declaring class. For class Base<T> { T
            // value; } and Child extends Base<String>, the only step is Child, whose generic
            // superclass Base<String> gives [String].
            for (Class<?> current = clazz;
                    current != null && current != Object.class && current != this.declaringClass;
                    current = current.getSuperclass()) {
                Type genericSuperclass = current.getGenericSuperclass();
                if (genericSuperclass instanceof ParameterizedType) {
                    Type[] superTypeArgs = ((ParameterizedType) genericSuperclass).getActualTypeArguments();
                    // Passes in the arguments gathered from the level below along with this
                    // class's type parameters; superTypeArgs then replaces typeArgs for the next
                    // step up.
                    ByteCodec.resolveArguments(superTypeArgs, current.getTypeParameters(), typeArgs);
                    typeArgs = superTypeArgs;
                }
            }

            Type resolved = null;
            if (typeArgs != null) {
                // The type variable's position among the declaring class's parameters selects the
                // argument. In the Base<T> example, T is index 0, which gives String.
                TypeVariable[] typeParameters = this.declaringClass.getTypeParameters();
                for (int i = 0; i < typeParameters.length; i++) {
                    if (tv.equals(typeParameters[i])) {
                        resolved = typeArgs[i];
                        break;
                    }
                }
            }

            // If no argument matched, the type variable falls through to resolveType below.
            if (resolved != null) {
                this.rawType = ByteCodec.getRawClass(resolved);
                this.genericType = resolved;
                // The resolved raw class decides whether the property is an enum.
                this.isEnum = this.rawType.isEnum() && !EnumMarker.class.isAssignableFrom(this.rawType);
                // Returning here skips resolveType and the later enum check, because this branch
                // has already set every remaining final field.
                return;
            }
        }

        // Only non-Class types need resolving; when no type is given, clazz itself serves as the
        // target.
        if (!(fieldType instanceof Class)) {
            Type resolvedType = resolveType(clazz, type == null ? clazz : type, fieldType);
            // fieldClass changes only when resolveType returned a new Class or ParameterizedType;
            // a type variable left unresolved keeps its erased class.
            if (resolvedType != fieldType) {
                if (resolvedType instanceof ParameterizedType) {
                    fieldClass = ByteCodec.getRawClass(resolvedType);
                } else if (resolvedType instanceof Class) {
                    fieldClass = ByteCodec.getRawClass(resolvedType);
                }
            }
            fieldType = resolvedType;
        }

        this.genericType = fieldType;
        this.rawType = fieldClass;
        boolean enumFlag;
        // Arrays are excluded explicitly here, as are enums that implement EnumMarker.
        if (!this.rawType.isArray() && this.rawType.isEnum() && !EnumMarker.class.isAssignableFrom(this.rawType)) {
            enumFlag = true;
        } else {
            enumFlag = false;
        }

        this.isEnum = enumFlag;
    }

    /**
     * Substitutes type variables in field using the type arguments known from target and clazz,
     * and returns field itself when nothing can be substituted. Variables are matched by name, not
     * by identity.
     */
    public static Type resolveType(Class<?> clazz, Type target, Type field) {
        if (clazz == null || target == null) {
            return field;
        }
        // For a generic array such as T[] where T resolves to String, the result is the plain
        // array class String[], not a GenericArrayType.
        if (field instanceof GenericArrayType) {
            Type comp = ((GenericArrayType) field).getGenericComponentType();
            Type resolved = resolveType(clazz, target, comp);
            if (comp != resolved) {
                return Array.newInstance(ByteCodec.getRawClass(resolved), 0).getClass();
            }
            return field;
        }
        // Apart from arrays, nothing is resolved unless ByteCodec.isGenericParamType accepts
        // target.
        if (!ByteCodec.isGenericParamType(target)) {
            return field;
        }
        if (field instanceof TypeVariable) {
            // The variable is looked up among the raw class's parameters and replaced by the
            // argument at the same index. With no match, none of the checks below apply and field
            // is returned.
            ParameterizedType targetType = (ParameterizedType) ByteCodec.getGenericParamType(target);
            Class<?> targetClass = ByteCodec.getRawClass(targetType);
            TypeVariable variable = (TypeVariable) field;
            for (int i = 0; i < targetClass.getTypeParameters().length; i++) {
                if (targetClass.getTypeParameters()[i]
                        .getName()
                        .equals(variable.getName())) {
                    return targetType.getActualTypeArguments()[i];
                }
            }
        }
        if (field instanceof ParameterizedType) {
            ParameterizedType fieldType = (ParameterizedType) field;
            Type[] args = fieldType.getActualTypeArguments();
            ParameterizedType declType = null;
            TypeVariable[] tvars = null;
            // A parameterized target supplies arguments for clazz's own parameters; otherwise
            // clazz's generic superclass supplies them for the superclass's parameters. If neither
            // exists, declType stays null and the loop below does nothing.
            if (target instanceof ParameterizedType) {
                declType = (ParameterizedType) target;
                tvars = clazz.getTypeParameters();
            } else {
                if (clazz.getGenericSuperclass() instanceof ParameterizedType) {
                    declType = (ParameterizedType) clazz.getGenericSuperclass();
                    tvars = clazz.getSuperclass().getTypeParameters();
                }
            }
            boolean replacedAny = false;
            Type[] dargs = null;
            // Only direct type-variable arguments are replaced. For Map<K, List<V>> resolved
            // against Pair<String, Integer>, K becomes String but List<V> is left unchanged.
            for (int i = 0; i < args.length && declType != null; i++) {
                Type arg = args[i];
                if (arg instanceof TypeVariable) {
                    TypeVariable targs = (TypeVariable) arg;
                    for (int j = 0; j < tvars.length; j++) {
                        if (tvars[j].getName().equals(targs.getName())) {
                            replacedAny = true;
                            if (dargs == null) {
                                dargs = declType.getActualTypeArguments();
                            }
                            args[i] = dargs[j];
                        }
                    }
                }
            }
            if (replacedAny) {
                // The new type keeps the owner and raw type; for example, List<T> resolved against
                // Box<String> becomes List<String>.
                return new ParameterizedTypeImpl(args, fieldType.getOwnerType(), fieldType.getRawType());
            }
        }
        return field;
    }

    public String toString() {
        return this.name;
    }

    public Object get(Object target) throws IllegalAccessException, InvocationTargetException {
        // Reads the field when usesField is set; otherwise it invokes the method with no
        // arguments, as a getter expects.
        return this.usesField ? this.field.get(target) : this.method.invoke(target);
    }

    public int compareTo(PropertyInfo other) {
        // Lower order comes first, and equal orders fall back to String.compareTo on the names, so
        // "age" sorts before "name" when both have order 0.
        return this.order < other.order ? -1 : (this.order > other.order ? 1 : this.name.compareTo(other.name));
    }

    public FieldOptions getAnnotation() {
        // The getter's annotation wins when both accessors carry one.
        return this.getterAnnotation != null ? this.getterAnnotation : this.setterAnnotation;
    }

    public boolean isSameAs(PropertyInfo info) {
        // Two distinct instances count as the same when their order and name match, even if they
        // come from different classes.
        return info == this || this.compareTo(info) == 0;
    }

    public void set(Object obj, Object value) throws java.lang.IllegalAccessException, InvocationTargetException {
        // Unlike get, set uses the method whenever one exists and falls back to the field only
        // when the method is null.
        if (this.method != null) {
            this.method.invoke(obj, value);
        } else {
            this.field.set(obj, value);
        }
    }

}

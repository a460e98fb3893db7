/*
 * Reflection fallback for both directions, supporting every class so it acts as the catch-all.
 * deserialize builds the class through its no-argument constructor and fills non-static fields up
 * the superclass chain from a b instance via JsonMapper; serialize collects non-null field values,
 * reduced by JsonUtils, into a TreeMap.
 */
package app.json2;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.Map;
import java.util.TreeMap;

import org.json.alipay.b;

public final class ObjectTypeAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        try {
            // Inputs of any other class give null, letting JsonMapper.convert move on.
            if (!obj.getClass().equals(b.class)) {
                return null;
            }
            b jSONObject = (b) obj;
            Class cls = (Class) type;
            // Needs an accessible no-argument constructor; otherwise the reflective exception
            // propagates.
            Object newInstance = cls.newInstance();
            for (; !cls.equals(Object.class); cls = cls.getSuperclass()) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        String name = field.getName();
                        // The type parameter is reused for each field's generic type, which
                        // carries element types such as List<String> into the nested convert.
                        type = field.getGenericType();
                        if (jSONObject.b(name) && !Modifier.isStatic(field.getModifiers())) {
                            field.setAccessible(true);
                            // Fields without a matching entry keep their constructor defaults; a
                            // null result for a primitive field makes set throw.
                            field.set(newInstance, JsonMapper.convert(jSONObject.a(name), type));
                        }
                    }
                }
            }
            return newInstance;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final Object serialize(Object obj) {
        try {
            // Keys are sorted by name rather than kept in declaration order, and a superclass
            // field sharing a subclass field's name is put later and replaces it.
            Map result = new TreeMap();
            Class cls = obj.getClass();
            while (true) {
                Field[] declaredFields = cls.getDeclaredFields();
                if (cls.equals(Object.class)) {
                    return result;
                }
                if (declaredFields != null && declaredFields.length > 0) {
                    for (Field field : declaredFields) {
                        Object plainValue = null;
                        if (field != null && obj != null && !"this$0".equals(field.getName())
                                && !Modifier.isStatic(field.getModifiers())) {
                            boolean isAccessible = field.isAccessible();
                            field.setAccessible(true);
                            Object value = field.get(obj);
                            // Null fields are left out; each value recurses through toPlainValue,
                            // so reference cycles recurse until the stack overflows.
                            if (value != null) {
                                field.setAccessible(isAccessible);
                                plainValue = JsonUtils.toPlainValue(value);
                            }
                        }
                        if (plainValue != null) {
                            result.put(field.getName(), plainValue);
                        }
                    }
                }
                cls = cls.getSuperclass();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return true;
    }

    // Rethrows checked reflection exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

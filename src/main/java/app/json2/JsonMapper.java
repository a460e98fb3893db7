/*
 * Turns JSON text or already-parsed values into objects of a requested type by trying registered
 * deserializers in list order. fromJson wraps bracketed text in a and braced text in b before
 * calling convert; each adapter's supports sees the raw class of the type, and the first non-null
 * result wins.
 */
package app.json2;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;
import org.json.alipay.b;

import app.types.TypeUtils;

public final class JsonMapper {
    /**
     * A shared, mutable registry read on every convert call; ObjectTypeAdapter accepts every
     * class, so entries added after it are reached only when it returns null.
     */
    public static List<JsonDeserializer> deserializers = new ArrayList();

    static {
        deserializers.add(new PrimitiveAdapter());
        deserializers.add(new EnumAdapter());
        deserializers.add(new DateAdapter());
        deserializers.add(new AppVersionProvider());
        deserializers.add(new SetTypeAdapter());
        deserializers.add(new ListAdapter());
        deserializers.add(new ArrayAdapter());
        deserializers.add(new ObjectTypeAdapter());
    }

    public static final <T> T convert(Object obj, Type type) {
        for (JsonDeserializer next : deserializers) {
            if (next.supports(TypeUtils.getRawType(type))) {
                Object deserialize = next.deserialize(obj, type);
                if (deserialize != null) {
                    return (T) deserialize;
                }
            }
        }
        // Reached when no adapter supports the type or every supporting one returned null.
        return null;
    }

    public static final Object fromJson(String str, Type type) {
        // Whitespace-only text passes this check, then trims to an empty string that goes to
        // convert as is.
        if (str == null || str.length() == 0) {
            return null;
        }
        Object obj;
        String trim = str.trim();
        if (trim.startsWith("[") && trim.endsWith("]")) {
            obj = new a(trim);
        } else if (trim.startsWith("{") && trim.endsWith("}")) {
            obj = new b(trim);
        } else {
            obj = trim;
        }
        return convert(obj, type);
    }
}

/*
 * Turns objects into JSON text in two steps: toPlainValue reduces the object through the ordered
 * serializer list, then toJson wraps the reduced value according to its kind. Objects that reach
 * ObjectTypeAdapter become sorted maps, and arrays become lists.
 */
package app.json2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.json.alipay.a;
import org.json.alipay.b;

import app.types.TypeUtils;

public final class JsonUtils {
    /**
     * SetTypeAdapter is absent because it only deserializes; entries after ObjectTypeAdapter are
     * never reached, since it supports every class and returns a map or throws.
     */
    public static List<JsonSerializer> serializers = new ArrayList();

    static {
        serializers.add(new PrimitiveAdapter());
        serializers.add(new EnumAdapter());
        serializers.add(new DateAdapter());
        serializers.add(new AppVersionProvider());
        serializers.add(new ListAdapter());
        serializers.add(new ArrayAdapter());
        serializers.add(new ObjectTypeAdapter());
    }

    public static String toJson(Object str) {
        if (str == null) {
            return null;
        }
        Object plainValue = toPlainValue(str);
        if (TypeUtils.isPrimitiveType(plainValue.getClass())) {
            // Primitive-like values go through b.c using their string form.
            return b.c(plainValue.toString());
        }
        if (Collection.class.isAssignableFrom(plainValue.getClass())) {
            return new a((List) plainValue).toString();
        }
        // A TreeMap produced by ObjectTypeAdapter lands here and is wrapped in b.
        if (Map.class.isAssignableFrom(plainValue.getClass())) {
            return new b((Map) plainValue).toString();
        }
        throw new IllegalArgumentException("Unsupported Class : " + plainValue.getClass());
    }

    public static Object toPlainValue(Object str) {
        if (str == null) {
            return null;
        }
        // Order decides the result: the first supporting serializer with a non-null result wins.
        for (JsonSerializer jsonSerializer : serializers) {
            if (jsonSerializer.supports(str.getClass())) {
                Object serialize = jsonSerializer.serialize(str);
                if (serialize != null) {
                    return serialize;
                }
            }
        }
        throw new IllegalArgumentException("Unsupported Class : " + str.getClass());
    }
}

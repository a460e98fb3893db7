/*
 * Converts between an a value and a Java List. deserialize converts indices 0 to a() - 1 through
 * JsonMapper.convert; serialize copies any Collection into an ArrayList through
 * JsonUtils.toPlainValue, keeping iteration order.
 */
package app.json2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.json.alipay.a;

/**
 * Collections to and from JSON arrays; elements use the first type argument.
 */
public final class ListAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        // Anything whose class is not exactly a gives null.
        if (!obj.getClass().equals(a.class)) {
            return null;
        }
        a array = (a) obj;
        // For List<Long> elements convert to Long, while a raw type gives Object.class.
        Type elementType = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
        List list = new ArrayList();
        for (int i = 0; i < array.a(); i++) {
            list.add(JsonMapper.convert(array.a(i), elementType));
        }
        return list;
    }

    @Override
    public final Object serialize(Object obj) {
        List list = new ArrayList();
        for (Object item : (Collection) obj) {
            list.add(JsonUtils.toPlainValue(item));
        }
        return list;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Collection.class.isAssignableFrom(cls);
    }
}

/*
 * Builds a HashSet from an instance of class a, converting each element to the set's first type
 * argument through JsonMapper.
 */
package app.json2;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.Set;

import org.json.alipay.a;

public final class SetTypeAdapter implements JsonDeserializer {
    @Override
    public final Object deserialize(Object toJsonValue, Type type) {
        if (!toJsonValue.getClass().equals(a.class)) {
            return null;
        }
        a jsonArray = (a) toJsonValue;
        Set hashSet = new HashSet();
        // Raw Set types fall back to Object as the element type.
        if (type instanceof ParameterizedType) {
            type = ((ParameterizedType) type).getActualTypeArguments()[0];
        } else {
            type = Object.class;
        }
        for (int i = 0; i < jsonArray.a(); i++) {
            // Elements equal after conversion collapse, so the set can be smaller than the input,
            // and their order is not kept.
            hashSet.add(JsonMapper.convert(jsonArray.a(i), type));
        }
        return hashSet;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Set.class.isAssignableFrom(cls);
    }
}

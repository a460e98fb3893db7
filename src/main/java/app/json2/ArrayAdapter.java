/*
 * Converts Java arrays into lists of plain values for JsonUtils, and builds typed arrays from
 * instances of class a for JsonMapper, converting each element through the same registries.
 */
package app.json2;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.alipay.a;

public final class ArrayAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        Object result = null;
        // Only an input of exactly class a is handled; anything else returns null so
        // JsonMapper.convert tries the next deserializer.
        if (!obj.getClass().equals(a.class)) {
            return result;
        }
        a jsonArray = (a) obj;
        if (type instanceof GenericArrayType) {
            throw new IllegalArgumentException("Does not support generic array!");
        }
        Class componentType = ((Class) type).getComponentType();
        int length = jsonArray.a();
        result = Array.newInstance(componentType, length);
        for (int i = 0; i < length; i++) {
            // Array.set unboxes into primitive arrays, so an element that converts to null throws
            // IllegalArgumentException when the component type is primitive.
            Array.set(result, i, JsonMapper.convert(jsonArray.a(i), componentType));
        }
        return result;
    }

    @Override
    public final Object serialize(Object obj) {
        int length = Array.getLength(obj);
        List list = new ArrayList();
        for (int i = 0; i < length; i++) {
            // Null elements stay null in the list.
            list.add(JsonUtils.toPlainValue(Array.get(obj, i)));
        }
        return list;
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return cls.isArray();
    }
}

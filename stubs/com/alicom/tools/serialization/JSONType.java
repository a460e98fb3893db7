// Stand-in for the Alicom tools: names the type to read JSON into, through an anonymous subclass's type argument.
package com.alicom.tools.serialization;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class JSONType<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}

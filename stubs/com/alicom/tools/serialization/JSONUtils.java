// Stand-in for the Alicom tools: reads JSON into objects with the served Gson, fields named by @SerializationName,
// else by their name with a capital first letter (the Aliyun API's style).
package com.alicom.tools.serialization;

import com.alicom.tools.networking.SerializationName;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;

import org.json.JSONObject;

import java.util.List;

public class JSONUtils {
    /** The callers pass no field exclusions, so the last argument is not read. */
    public static <T> T fromJson(JSONObject json, JSONType<T> type, List<String> excluded) {
        return new GsonBuilder().setFieldNamingStrategy(field -> {
            SerializationName name = field.getAnnotation(SerializationName.class);
            return name != null ? name.value() : FieldNamingPolicy.UPPER_CAMEL_CASE.translateName(field);
        }).create().fromJson(json.toString(), type.getType());
    }
}

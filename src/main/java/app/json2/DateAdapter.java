/*
 * Maps a Date to its epoch milliseconds and back.
 */
package app.json2;

import java.lang.reflect.Type;
import java.util.Date;

public final class DateAdapter implements JsonDeserializer, JsonSerializer {
    @Override
    public final Object deserialize(Object obj, Type type) {
        // The input must be a Long, not an Integer, or the cast throws; the result is always a
        // plain java.util.Date.
        return new Date(((Long) obj).longValue());
    }

    @Override
    public final Object serialize(Object obj) {
        return Long.valueOf(((Date) obj).getTime());
    }

    @Override
    public final boolean supports(Class<?> cls) {
        return Date.class.isAssignableFrom(cls);
    }
}

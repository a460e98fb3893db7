/*
 * JsonUtils uses the first supporting serializer whose result is non-null.
 */
package app.json2;

public interface JsonSerializer {
    Object serialize(Object obj);

    boolean supports(Class<?> cls);
}

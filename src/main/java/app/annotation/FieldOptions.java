package app.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * How the JSON mapper reads and writes a field or accessor: its value format and other names.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface FieldOptions {
    // Value format the mapper applies; empty by default.
    String format() default "";

    // Extra names the mapper matches besides the field's own; none by default.
    String[] alternateNames() default {};
}

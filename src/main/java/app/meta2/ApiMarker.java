/*
 * Documented marker annotation that is kept in class files but cannot be read through runtime
 * reflection.
 */
package app.meta2;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Documented
@Retention(RetentionPolicy.CLASS)
public @interface ApiMarker {
}

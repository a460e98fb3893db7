// Stand-in for androidx's NonNull under the app's obfuscated names: marks a value that must not be null.
package u14bb;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Unlike androidx's NonNull, which may also mark local variables, annotation types and packages,
 * this stub allows only parameters, methods and fields.
 */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.PARAMETER, ElementType.METHOD, ElementType.FIELD})
public @interface ud95_2 {
}

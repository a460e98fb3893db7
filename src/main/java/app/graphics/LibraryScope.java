/*
 * An empty marker interface whose use RestrictTo limits to the same library.
 */
package app.graphics;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public interface LibraryScope{

}

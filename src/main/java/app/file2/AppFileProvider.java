/*
 * Inherits all FileProvider behavior unchanged; its one static method returns a fixed float.
 */
package app.file2;

import androidx.core.content.FileProvider;

public class AppFileProvider extends FileProvider {
    public static float getDensityScale(int index, long seed) {
        return 0.5378308F;
    }

}

/*
 * Contract for deleting a cached file, which may fail with IOException.
 */
package app.cache4;

import java.io.File;
import java.io.IOException;

public interface FileEvictor {
    void remove(File file) throws IOException;
}

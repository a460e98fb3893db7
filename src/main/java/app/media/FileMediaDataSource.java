/*
 * Serves random-access reads from a local file as a MediaDataSource. The constructor opens the
 * file read-only and caches its length. readAt repositions only when needed and then reads. close
 * releases the file and zeroes the size, after which both readAt and getSize return 0.
 */
package app.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class FileMediaDataSource implements MediaDataSource {
    private RandomAccessFile file;
    private long size;

    public FileMediaDataSource(File file) {
        try {
            this.file = new RandomAccessFile(file, "r");
            this.size = this.file.length();
        } catch (Throwable t) {
            // Any failure to open the file, such as FileNotFoundException, is rethrown unchanged,
            // even though the constructor declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int readAt(long position, byte[] buffer, int offset, int size) throws IOException {
        if (this.file == null) {
            return 0;
        }
        // Repositions only when the requested position differs from the file pointer, so
        // sequential reads continue without a seek.
        if (this.file.getFilePointer() != position) {
            this.file.seek(position);
        }
        // A zero-length request still seeks first, so the pointer ends up at position either way.
        if (size == 0) {
            return 0;
        }
        // Returns the count actually read, which may be less than size, or -1 at end of file, as
        // RandomAccessFile.read defines.
        return this.file.read(buffer, offset, size);
    }

    @Override
    public long getSize() {
        return this.size;
    }

    @Override
    public void close() throws IOException {
        this.size = 0;
        if (this.file != null) {
            this.file.close();
            this.file = null;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original exception propagates as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

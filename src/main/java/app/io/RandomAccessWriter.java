/*
 * Contract for a writer that can seek, resize and write a file, then flush and force its data to
 * storage.
 */
package app.io;

import java.io.IOException;

public interface RandomAccessWriter {
    void close() throws IOException;

    void seek(long j) throws IOException, IllegalAccessException;

    void setLength(long j) throws IOException, IllegalAccessException;

    void write(byte[] bArr, int i, int i2) throws IOException;

    void flushAndSync() throws IOException;
}

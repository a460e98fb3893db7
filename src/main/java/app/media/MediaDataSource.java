/*
 * Random-access byte source of known size, which the reader closes when done.
 */
package app.media;

import java.io.IOException;

public interface MediaDataSource {
    void close() throws IOException;

    long getSize();

    int readAt(long position, byte[] buffer, int offset, int size) throws IOException;
}

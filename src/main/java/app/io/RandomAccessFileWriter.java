/*
 * Writes a file at arbitrary offsets by pairing a RandomAccessFile, which owns the file pointer
 * and length, with a buffered stream over the same file descriptor for writes. Because both share
 * one descriptor, buffered bytes land at whatever pointer position is current when they are
 * flushed, so seek flushes first. The nested factory lets FileWriterProvider create these writers.
 */
package app.io;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;

import storage.FileWriterProvider;

public class RandomAccessFileWriter implements RandomAccessWriter {
    private final RandomAccessFile file;
    private final FileDescriptor fd;
    private final BufferedOutputStream output;

    public static class RandomAccessFileWriterFactory implements FileWriterProvider.FileWriterFactory {
        @Override
        public RandomAccessWriter create(File f) throws IOException {
            return new RandomAccessFileWriter(f);
        }

        @Override
        public boolean isSupported() {
            return true;
        }
    }

    public RandomAccessFileWriter(File file) throws IOException {
        this.file = new RandomAccessFile(file, "rw");
        fd = this.file.getFD();
        this.output = new BufferedOutputStream(new FileOutputStream(this.file.getFD()));
    }

    @Override
    public void close() throws IOException {
        output.close();
        file.close();
    }

    @Override
    public void seek(long pos) throws IOException {
        // Flushing before moving the pointer writes pending bytes at their old position instead of
        // after the seek.
        output.flush();
        file.seek(pos);
    }

    @Override
    public void setLength(long length) throws IOException {
        file.setLength(length);
    }

    @Override
    public void write(byte[] bArr, int offset, int length) throws IOException {
        output.write(bArr, offset, length);
    }

    @Override
    public void flushAndSync() throws IOException {
        output.flush();
        fd.sync();
    }
}

package storage;

import java.io.File;
import java.io.IOException;

import app.io.RandomAccessWriter;

/**
 * Hands out the writers that store files.
 */
public class FileWriterProvider {

    public interface FileWriterFactory {
        RandomAccessWriter create(File file) throws IOException;

        /**
         * create may still fail with IOException for a given file.
         */
        boolean isSupported();
    }
}

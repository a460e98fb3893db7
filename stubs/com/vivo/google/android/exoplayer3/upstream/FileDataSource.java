// Stand-in for vivo ExoPlayer fork: the file data source; only its error type.
package com.vivo.google.android.exoplayer3.upstream;

import java.io.IOException;

public class FileDataSource {
    public static class FileDataSourceException extends IOException {
        public FileDataSourceException(IOException cause) {
            super(cause);
        }
    }
}

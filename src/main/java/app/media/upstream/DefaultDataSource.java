/*
 * Picks a source on each open. Asset paths, file paths and content uris are read here through an
 * InputStream, and any other uri is delegated whole to upstream. current records which one was
 * opened, and read, getUri and close all follow it, so open must come before read, and close
 * resets it. The local branch keeps a byte budget in bytesRemaining and reports start, bytes and
 * end to the optional listener, turning I/O failures into FileDataSourceException.
 */
package app.media.upstream;

import android.content.Context;
import android.net.Uri;

import com.vivo.google.android.exoplayer3.l5;
import com.vivo.google.android.exoplayer3.n5;
import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;
import com.vivo.google.android.exoplayer3.upstream.FileDataSource;
import com.vivo.google.android.exoplayer3.upstream.cache.CacheDataSink;
import com.vivo.google.android.exoplayer3.y5;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

import app.media.cache.DataSource;

/**
 * Reads files, assets ("asset:///name" or "file:///android_asset/name") and content uris itself,
 * and every other uri through the upstream source.
 */
public class DefaultDataSource implements DataSource {
    private final Context context;
    private final TransferListener<? super DataSource> listener;
    private final DataSource upstream;

    private DataSource current;
    private InputStream local;
    private String scheme;
    private Uri uri;
    private long bytesRemaining;
    private boolean opened;

    public DefaultDataSource(Context context, TransferListener<? super DataSource> listener, DataSource upstream) {
        // Only the application context is kept, so an activity passed in is not held.
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws l5.a, n5.a, p5, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
        uri = dataSpec.uri;
        // A uri with no scheme is read as a plain file path.
        scheme = uri.getScheme() == null ? "file" : uri.getScheme();
        String path = uri.getPath();
        boolean asset = "asset".equals(scheme) || ("file".equals(scheme) && path != null && path.startsWith("/android_asset/"));
        if (!asset && !"file".equals(scheme) && !"content".equals(scheme)) {
            current = upstream;
            return upstream.open(dataSpec);
        }
        current = this;
        try {
            if (asset) {
                scheme = "asset";
                local = context.getAssets().open(path.startsWith("/android_asset/") ? path.substring(15) : path.substring(1));
            } else if ("content".equals(scheme)) {
                local = context.getContentResolver().openInputStream(uri);
            } else {
                local = new FileInputStream(path);
            }
            // Skipping less than position means the stream ended early, which is raised as an
            // error. A null stream from the resolver fails the same way.
            if (local == null || local.skip(dataSpec.position) < dataSpec.position) {
                throw new IOException("cannot open " + uri + " at " + dataSpec.position);
            }
            // The length comes from the spec when given. Otherwise available() is used, and it is
            // taken even at 0 for files, while any other stream reporting 0 gets -1, meaning read
            // until end of stream.
            bytesRemaining = dataSpec.length != -1 ? dataSpec.length
                    : local.available() > 0 || "file".equals(scheme) ? local.available() : -1;
        } catch (IOException e) {
            throw localError(e);
        }
        opened = true;
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesRemaining;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, y5.a {
        if (current != this) {
            return current.read(buffer, offset, length);
        }
        if (length == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int read;
        try {
            // Each read is capped at the remaining budget; with -1 there is no cap and only end of
            // stream stops it.
            read = local.read(buffer, offset, bytesRemaining == -1 ? length : (int) Math.min(length, bytesRemaining));
        } catch (IOException e) {
            throw localError(e);
        }
        if (read == -1) {
            return -1;
        }
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        if (listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return current == null || current == this ? uri : current.getUri();
    }

    @Override
    public void close() throws l5.a, n5.a, u5.d, FileDataSource.FileDataSourceException, CacheDataSink.CacheDataSinkException {
        DataSource source = current;
        // current is cleared first, so a second close finds null and does nothing.
        current = null;
        if (source != this) {
            if (source != null) {
                source.close();
            }
            return;
        }
        try {
            if (local != null) {
                local.close();
            }
        } catch (IOException e) {
            throw localError(e);
        } finally {
            // This runs even when closing throws: the stream is dropped and onTransferEnd is sent
            // at most once per open.
            local = null;
            if (opened) {
                opened = false;
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
        }
    }

    private FileDataSource.FileDataSourceException localError(IOException e) {
        return new FileDataSource.FileDataSourceException(e);
    }
}

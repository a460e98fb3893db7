/*
 * Opens one connection per open call and follows redirects itself when cross-protocol ones are
 * allowed. It accepts only a 2xx response whose content type passes the predicate, then positions
 * the stream and records how many bytes remain. read serves bytes until that count runs out, and
 * close releases the stream and connection. The calls go open, read, close, and they share the
 * connection, stream, counters and opened flag.
 */
package app.media.upstream;

import android.net.Uri;

import com.vivo.google.android.exoplayer3.p5;
import com.vivo.google.android.exoplayer3.u5;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;
import java.util.function.Predicate;

import app.media.cache.DataSource;

/**
 * Reads a range of an http(s) resource. open fails with p5 carrying the response code (-1 when
 * there was no response); read and close fail with u5.d.
 */
public class DefaultHttpDataSource implements DataSource {
    private static final int MAX_REDIRECTS = 20;

    private final String userAgent;
    private final Predicate<String> contentTypePredicate;
    private final TransferListener<? super DataSource> listener;
    private final int connectTimeoutMillis;
    private final int readTimeoutMillis;
    private final boolean allowCrossProtocolRedirects;
    private final u5.ue04 requestProperties;

    private HttpURLConnection connection;
    private InputStream input;
    private Uri uri;
    private long bytesToRead;
    private long bytesRead;
    private boolean opened;

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DataSource> listener,
            int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, u5.ue04 requestProperties) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.allowCrossProtocolRedirects = allowCrossProtocolRedirects;
        this.requestProperties = requestProperties;
    }

    @Override
    public long open(DataSpec dataSpec) throws p5 {
        // Set first so getUri reports this resource even if open fails.
        uri = dataSpec.uri;
        int code = -1;
        try {
            URL url = new URL(dataSpec.uri.toString());
            for (int redirects = 0; ; redirects++) {
                connection = (HttpURLConnection) url.openConnection();
                connection.setConnectTimeout(connectTimeoutMillis);
                connection.setReadTimeout(readTimeoutMillis);
                // HttpURLConnection never follows a redirect that switches protocol. So when those
                // are allowed it is told to stop following, and this loop handles Location itself.
                connection.setInstanceFollowRedirects(!allowCrossProtocolRedirects);
                // Added before Range and User-Agent, so those two replace any same-named header
                // given here.
                if (requestProperties != null) {
                    for (Map.Entry<String, String> p : requestProperties.properties.entrySet()) {
                        connection.setRequestProperty(p.getKey(), p.getValue());
                    }
                }
                // E.g. position 100, length 50 sends bytes=100-149; length -1 sends bytes=100-;
                // position 0 with length -1 sends no Range.
                if (dataSpec.position != 0 || dataSpec.length != -1) {
                    connection.setRequestProperty("Range", "bytes=" + dataSpec.position + "-"
                            + (dataSpec.length == -1 ? "" : dataSpec.position + dataSpec.length - 1));
                }
                connection.setRequestProperty("User-Agent", userAgent);
                code = connection.getResponseCode();
                String location = connection.getHeaderField("Location");
                // At most 20 redirects are followed, and a response still in 300–308 after that
                // fails the 2xx check below.
                if (!allowCrossProtocolRedirects || code < 300 || code > 308 || location == null || redirects == MAX_REDIRECTS) {
                    break;
                }
                connection.disconnect();
                // Location is resolved against the current URL, so a relative path works.
                url = new URL(url, location);
            }
            if (code < 200 || code > 299
                    || (contentTypePredicate != null && !contentTypePredicate.test(connection.getContentType()))) {
                closeConnection();
                throw new p5(code);
            }
            input = connection.getInputStream();
            // A 200 carries the whole body, so the first position bytes are skipped here. Any
            // other 2xx, such as 206, is taken to begin at position.
            long skip = code == 200 ? dataSpec.position : 0;
            while (skip > 0) {
                long skipped = input.skip(skip);
                // A skip with no progress ends up as a p5, with the connection closed.
                if (skipped <= 0) {
                    throw new IOException("cannot skip to " + dataSpec.position);
                }
                skip -= skipped;
            }
            long contentLength = connection.getContentLengthLong();
            // E.g. no length asked, Content-Length 1000, position 100: this gives 900 after a 200,
            // 1000 after a 206, and -1 when Content-Length is unknown.
            bytesToRead = dataSpec.length != -1 ? dataSpec.length
                    : contentLength == -1 ? -1 : contentLength - (code == 200 ? dataSpec.position : 0);
            bytesRead = 0;
        } catch (p5 e) {
            throw e;
        } catch (IOException e) {
            closeConnection();
            throw new p5(code);
        }
        // Set only on success, so close sends onTransferEnd only after onTransferStart.
        opened = true;
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        return bytesToRead;
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws u5.d {
        if (length == 0) {
            return 0;
        }
        if (bytesToRead != -1) {
            if (bytesRead == bytesToRead) {
                return -1;
            }
            // E.g. 900 to read, 850 done and length 4096 gives 50. The int cast holds because the
            // result never exceeds length.
            length = (int) Math.min(length, bytesToRead - bytesRead);
        }
        int read;
        try {
            read = input.read(buffer, offset, length);
        } catch (IOException e) {
            throw new u5.d("read " + uri, e);
        }
        if (read == -1) {
            return -1;
        }
        bytesRead += read;
        if (listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return uri;
    }

    @Override
    public void close() throws u5.d {
        try {
            if (input != null) {
                input.close();
            }
        } catch (IOException e) {
            throw new u5.d("close " + uri, e);
        } finally {
            // Runs even if closing the stream throws, so the connection is dropped and
            // onTransferEnd is sent at most once per open.
            input = null;
            closeConnection();
            if (opened) {
                opened = false;
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
        }
    }

    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}

/*
 * Pairs a response body stream with its header map so parsing receives both together.
 */
package ad.http;

import java.io.InputStream;
import java.util.Map;

public class ByteCodec {
    public final Map<String, String> headers;
    public final InputStream stream;

    public ByteCodec(InputStream stream, Map<String, String> headers) {
        this.headers = headers;
        this.stream = stream;
    }
}

package ad.http;

import java.util.Map;

/** One ad HTTP request: where it goes, how, and what its response becomes. Method 1 is GET, 2 is POST. */
public abstract class LazySingleton {

    public abstract String getUrl();

    public int getMethod() {
        // GET unless a subclass overrides this.
        return 1;
    }

    public Map<String, String> getParams() {
        // Null means the request has no parameters.
        return null;
    }

    public String getCharset() {
        return "UTF-8";
    }

    public boolean isEncrypted() {
        // Requests are plain unless a subclass overrides this.
        return false;
    }

    public boolean hasEncryptKey() {
        return false;
    }

    /** Reads the response while its stream is open. */
    public abstract Object parse(ByteCodec response) throws Exception;

    /** Takes the parsed result when it is not null. */
    public void handle(Object result) {
    }
}

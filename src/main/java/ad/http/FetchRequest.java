package ad.http;

import app.archive.ImageCacheManager;

/** Downloads a material URL into the ad cache; the result is the cached file's path. */
public class FetchRequest extends LazySingleton {

    private final String url;
    private final FetchCallback<String> callback;

    public FetchRequest(String url, FetchCallback<String> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Object parse(ByteCodec response) throws Exception {
        // The stream is stored while it is still open, as parse requires. The returned path is
        // what handle receives.
        return ImageCacheManager.getInstance().put(url, response.stream);
    }

    @Override
    public void handle(Object result) {
        // With a null callback, the download only fills the cache.
        if (callback != null) {
            callback.onResult((String) result);
        }
    }
}

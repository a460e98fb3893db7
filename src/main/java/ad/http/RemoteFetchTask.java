package ad.http;

import java.io.File;

import app.archive.ImageCacheManager;

/** Downloads a video material into the ad cache; the result tells its size. */
public class RemoteFetchTask extends LazySingleton {

    public static class Result {
        public long contentLength;
    }

    private final String url;
    private final FetchCallback<Result> callback;

    public RemoteFetchTask(String url, FetchCallback<Result> callback) {
        this.url = url;
        this.callback = callback;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public Object parse(ByteCodec response) throws Exception {
        Result result = new Result();
        result.contentLength = new File(ImageCacheManager.getInstance().put(url, response.stream)).length();
        return result;
    }

    @Override
    public void handle(Object result) {
        if (callback != null) {
            callback.onResult((Result) result);
        }
    }
}

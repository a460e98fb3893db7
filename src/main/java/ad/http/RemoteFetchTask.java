package ad.http;

import java.io.File;

/** Downloads a video material into the ad cache as FetchRequest does; the result tells its size. */
public class RemoteFetchTask extends FetchRequest {

    public static class Result {
        public long contentLength;
    }

    public RemoteFetchTask(String url, final FetchCallback<Result> callback) {
        super(url, new FetchCallback<String>() {
            @Override
            public void onResult(String path) {
                Result result = new Result();
                // The size comes from the cached file, not from a header. File.length() is 0 when
                // no file exists at the path.
                result.contentLength = new File(path).length();
                if (callback != null) {
                    callback.onResult(result);
                }
            }
        });
    }
}

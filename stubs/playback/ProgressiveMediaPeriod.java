// Stand-in for vivo ExoPlayer fork: the period of a progressive source: its extractor holder, loader thread and handler; the stand-in starts no load.
package playback;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.vivo.google.android.exoplayer3.v5;

import app.media.cache.DataSource;
import media.Extractor;
import media.source.MediaSource;
import media.source.ProgressiveMediaSource;

public class ProgressiveMediaPeriod implements MediaPeriod {
    public final ExtractorHolder extractorHolder;
    public final v5 loader = new v5("Loader:ExtractorMediaPeriod");
    public final Handler handler = new Handler(Looper.getMainLooper());
    public boolean released;

    public static class ExtractorHolder {
        public ExtractorHolder(Extractor[] extractors) {
        }
    }

    public ProgressiveMediaPeriod(Uri uri, DataSource dataSource, Extractor[] extractors, int bufferSize, Handler eventHandler,
            ProgressiveMediaSource.ErrorListener errorListener, MediaSource.SourceInfoListener sourceListener, MediaPeriodId id, String customCacheKey) {
        this.extractorHolder = new ExtractorHolder(extractors);
    }
}

// Stand-in for vivo ExoPlayer fork: the MP4 extractor; it reads nothing.
package media;

public class Mp4Extractor implements Extractor {
    public Mp4Extractor(TimestampAdjuster timestampAdjuster) {
    }
}

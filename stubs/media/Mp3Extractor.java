// Stand-in for vivo ExoPlayer fork: the MP3 extractor; it reads nothing.
package media;

public class Mp3Extractor implements Extractor {
    public Mp3Extractor(int mode, TimestampAdjuster timestampAdjuster, StreamFormats formats) {
    }
}

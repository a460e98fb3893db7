// Stand-in for vivo ExoPlayer fork: the TS extractor; it reads nothing.
package media;

public class TsExtractor implements Extractor {
    public TsExtractor(PayloadReaderFactory payloadReaderFactory, int flags) {
    }
}

// Stand-in for vivo ExoPlayer fork: the TS extractor; it keeps its settings and reads nothing.
package media;

public class TsExtractor implements Extractor {
    public final PayloadReaderFactory payloadReaderFactory;
    public final int flags;

    public TsExtractor(PayloadReaderFactory payloadReaderFactory, int flags) {
        this.payloadReaderFactory = payloadReaderFactory;
        this.flags = flags;
    }
}

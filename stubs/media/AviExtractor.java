// Stand-in for vivo ExoPlayer fork: the AVI extractor; it keeps its settings and reads nothing.
package media;

public class AviExtractor implements Extractor {
}

// Stand-in for vivo ExoPlayer fork: the AVI extractor; it reads nothing.
package media;

public class AviExtractor implements Extractor {
}

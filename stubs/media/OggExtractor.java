// Stand-in for vivo ExoPlayer fork: the Ogg extractor; it keeps its settings and reads nothing.
package media;

public class OggExtractor implements Extractor {
}

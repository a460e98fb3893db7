// Stand-in for vivo ExoPlayer fork: the Ogg extractor; it reads nothing.
package media;

public class OggExtractor implements Extractor {
}

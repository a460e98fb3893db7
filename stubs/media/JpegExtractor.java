// Stand-in for vivo ExoPlayer fork: the JPEG (motion photo) extractor; it reads nothing.
package media;

public class JpegExtractor implements Extractor {
}

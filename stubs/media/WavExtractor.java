// Stand-in for vivo ExoPlayer fork: the WAV extractor; it reads nothing.
package media;

public class WavExtractor implements Extractor {
}

// Stand-in for vivo ExoPlayer fork: the WAV extractor; it keeps its settings and reads nothing.
package media;

public class WavExtractor implements Extractor {
}

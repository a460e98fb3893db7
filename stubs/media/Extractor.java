// Stand-in for vivo ExoPlayer fork: a container-format extractor; the stand-in player reads no media, so it declares nothing.
package media;

public interface Extractor {
}

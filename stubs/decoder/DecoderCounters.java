// Stand-in for vivo ExoPlayer fork: the counts of a decoder's work.
package decoder;

public final class DecoderCounters {
}

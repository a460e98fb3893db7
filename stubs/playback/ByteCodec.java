// Stand-in for vivo ExoPlayer fork: the player a media source is prepared for.
package playback;

public interface ByteCodec {
}

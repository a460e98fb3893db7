// Stand-in for vivo ExoPlayer fork: the format of one track of a track group.
package playback;

public class Format2 {
}

// Stand-in for vivo ExoPlayer fork: a subtitle cue.
package text;

public class Cue {
}

// Stand-in for vivo ExoPlayer fork: argument checks.
package playback;

public final class Assertions {
    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

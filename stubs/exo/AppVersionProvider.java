// Stand-in for vivo ExoPlayer fork: the timeline the player reports with a source.
package exo;

public class AppVersionProvider {
}
